/*
 * Inflates and binds one dashboard row for a Monitor using the row_bad_dashboard layout. from
 * inflates the binding without attaching it to the parent and leaves attachment to RecyclerView.
 * bind hands the monitor to the binding and routes the row's clicks to the optional listener.
 */
package karo.studio.negahbansite.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import karo.studio.core.transferObjects.Monitor
import karo.studio.negahbansite.R
import karo.studio.negahbansite.databinding.RowBadDashboardBinding
import karo.studio.negahbansite.interfaces.MonitorItemActionListener

class DashboardBadViewHolder  private constructor(private val binding: RowBadDashboardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Monitor,listener: MonitorItemActionListener?){
        binding.monitor=item
        // The lock image gets an unlock handler only when is_locked equals 1; with a null
        // listener, both clicks do nothing.
        if(item.is_locked==1){
            binding.imgLockBad.setOnClickListener {
                listener?.onClickUnLock(item)
            }
        }
        binding.viewRowDashboard.setOnClickListener {
            listener?.onClickItem(item = item)
        }
    }
    companion object{
        fun from(parent: ViewGroup): DashboardBadViewHolder{
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<RowBadDashboardBinding>(layoutInflater, R.layout.row_bad_dashboard,parent,false)
            return DashboardBadViewHolder(binding)
        }
    }
}
