/*
 * Inflates and binds one dashboard row for a Monitor using the row_good_dashboard layout. from
 * inflates the binding without attaching it to the parent, and RecyclerView attaches it later.
 * bind sets the monitor variable and forwards clicks to the optional listener.
 */
package karo.studio.negahbansite.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import karo.studio.core.transferObjects.Monitor
import karo.studio.negahbansite.R
import karo.studio.negahbansite.databinding.RowGoodDashboardBinding
import karo.studio.negahbansite.interfaces.MonitorItemActionListener

class DashboardGoodViewHolder  private constructor(private val binding: RowGoodDashboardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Monitor,listener: MonitorItemActionListener?){
        binding.monitor=item
        // Only a monitor whose is_locked is exactly 1 gets an unlock click on imgLockGood; a null
        // listener ignores it.
        if(item.is_locked==1){
            binding.imgLockGood.setOnClickListener {
                listener?.onClickUnLock(item)
            }
        }
        binding.viewRowDashboard.setOnClickListener {
            listener?.onClickItem(item = item)
        }
    }
    companion object{
        fun from(parent: ViewGroup): DashboardGoodViewHolder{
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<RowGoodDashboardBinding>(layoutInflater, R.layout.row_good_dashboard,parent,false)
            return DashboardGoodViewHolder(binding)
        }
    }
}
