/*
 * Shows a list of Monitor items, using DashboardBadViewHolder to create and fill each row. The
 * holder also gets the click listener, if one is set.
 */
package karo.studio.negahbansite.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import karo.studio.core.transferObjects.Monitor
import karo.studio.negahbansite.interfaces.MonitorItemActionListener
import karo.studio.negahbansite.viewholders.DashboardBadViewHolder

class DashboardBadAdapter : RecyclerView.Adapter<DashboardBadViewHolder>() {

    /**
     * Assigning a new list redraws every row at once with notifyDataSetChanged.
     */
    var monitor = arrayListOf<Monitor>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Stays null until setDashboardItemActionListener is called. Rows bound before that point get
     * null and keep it until they are bound again.
     */
    private var listener: MonitorItemActionListener? = null

    fun setDashboardItemActionListener(listener: MonitorItemActionListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardBadViewHolder =
        DashboardBadViewHolder.from(parent)

    override fun onBindViewHolder(holder: DashboardBadViewHolder, position: Int) {
        holder.bind(monitor[position] , listener)
    }

    override fun getItemCount(): Int = monitor.size

}
