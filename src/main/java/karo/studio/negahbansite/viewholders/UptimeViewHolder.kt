/*
 * Inflates and binds a row that shows one Uptime item. All of the display comes from the
 * row_uptime layout's binding to the uptime variable, and the row handles no clicks. from inflates
 * the layout without attaching it to the parent, so RecyclerView can attach it later.
 */
package karo.studio.negahbansite.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import karo.studio.core.transferObjects.Uptime
import karo.studio.negahbansite.R
import karo.studio.negahbansite.databinding.RowUptimeBinding

class UptimeViewHolder private constructor(private val binding: RowUptimeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Uptime){
        binding.uptime=item
    }
    companion object{
        fun from(parent: ViewGroup): UptimeViewHolder{
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<RowUptimeBinding>(layoutInflater, R.layout.row_uptime,parent,false)
            return UptimeViewHolder(binding)
        }
    }
}
