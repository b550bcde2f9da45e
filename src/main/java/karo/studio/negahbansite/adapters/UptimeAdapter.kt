/*
 * Shows Uptime items, using UptimeViewHolder to create and fill each row. Rows take no listener,
 * so the list is display-only.
 */
package karo.studio.negahbansite.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import karo.studio.core.transferObjects.Uptime
import karo.studio.negahbansite.viewholders.UptimeViewHolder

class UptimeAdapter : RecyclerView.Adapter<UptimeViewHolder>() {

    /**
     * Assigning a new list redraws every row with notifyDataSetChanged.
     */
    var uptime = arrayListOf<Uptime>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UptimeViewHolder =
        UptimeViewHolder.from(parent)

    override fun onBindViewHolder(holder: UptimeViewHolder, position: Int) {
        holder.bind(uptime[position])
    }

    override fun getItemCount(): Int = uptime.size

}
