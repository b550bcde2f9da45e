/*
 * Shows Licence items, using LicenceViewHolder to create and fill each row. The listener it holds
 * carries row clicks back to whoever registered it.
 */
package karo.studio.negahbansite.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import karo.studio.core.transferObjects.Licence
import karo.studio.negahbansite.interfaces.LicenceItemActionListener
import karo.studio.negahbansite.viewholders.LicenceViewHolder

class LicenceAdapter : RecyclerView.Adapter<LicenceViewHolder>() {

    /**
     * Assigning a new list redraws every row at once with notifyDataSetChanged.
     */
    var licence = arrayListOf<Licence>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Stays null until setLicenceItemActionListener is called. Rows bound before that point get
     * null.
     */
    private var listener: LicenceItemActionListener? = null

    fun setLicenceItemActionListener(listener: LicenceItemActionListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LicenceViewHolder =
        LicenceViewHolder.from(parent)

    override fun onBindViewHolder(holder: LicenceViewHolder, position: Int) {
        holder.bind(licence[position] , listener)
    }

    override fun getItemCount(): Int = licence.size

}
