/*
 * Binds one licence row by setting the binding variable, writing text straight into several views,
 * choosing a period label and loading a logo from a URL. from inflates row_licence without
 * attaching it, for RecyclerView to place. bind has to run again whenever the holder is reused for
 * another item.
 */
package karo.studio.negahbansite.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import karo.studio.commons.utils.Utils
import karo.studio.core.transferObjects.Licence
import karo.studio.negahbansite.R
import karo.studio.negahbansite.databinding.RowLicenceBinding
import karo.studio.negahbansite.interfaces.LicenceItemActionListener

class LicenceViewHolder private constructor(private val binding: RowLicenceBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Licence,listener: LicenceItemActionListener?){
        binding.licence=item
        // The description joins the sms and website counts, each converted by
        // Utils.setPersianNumbers, with fixed text after each count; for example, sms 5 and
        // website 2 give converted "5", a label, converted "2", then another label.
        binding.descriptionLicence.text=Utils.setPersianNumbers(item.sms.toString())+" \u0627\u0633 \u0627\u0645 \u0627\u0633 + "+Utils.setPersianNumbers(item.website.toString())+" \u0633\u0627\u06cc\u062a \u0631\u0627\u06cc\u06af\u0627\u0646"
        // The price goes through Utils.formatPrice first, and only then does setPersianNumbers
        // convert the digits of its string form.
        binding.priceLicence.text=Utils.setPersianNumbers(Utils.formatPrice(item.price).toString())
        binding.titleLicence.text=item.title
        // Only the exact values 30, 60, 90 and so on up to 330, plus 365, select a label; any
        // other period matches no branch, and tvPeriod is not written here.
        when(item.period){
            30->{
                binding.tvPeriod.text="\u0645\u0627\u0647\u0627\u0646\u0647"
            }
            60->{
                binding.tvPeriod.text="\u062f\u0648 \u0645\u0627\u0647\u0647"
            }
            90->{
                binding.tvPeriod.text="\u0633\u0647 \u0645\u0627\u0647\u0647"
            }
            120->{
                binding.tvPeriod.text="\u0686\u0647\u0627\u0631 \u0645\u0627\u0647\u0647"
            }
            150->{
                binding.tvPeriod.text="\u067e\u0646\u062c \u0645\u0627\u0647\u0647"
            }
            180->{
                binding.tvPeriod.text="\u0634\u0634 \u0645\u0627\u0647\u0647"
            }
            210->{
                binding.tvPeriod.text="\u0647\u0641\u062a \u0645\u0627\u0647\u0647"
            }
            240->{
                binding.tvPeriod.text="\u0647\u0634\u062a \u0645\u0627\u0647\u0647"
            }
            270->{
                binding.tvPeriod.text="\u0646\u0647 \u0645\u0627\u0647\u0647"
            }
            300->{
                binding.tvPeriod.text="\u062f\u0647 \u0645\u0627\u0647\u0647"
            }
            330->{
                binding.tvPeriod.text="\u06cc\u0627\u0632\u062f\u0647 \u0645\u0627\u0647\u0647"
            }
            365->{
                binding.tvPeriod.text="\u0633\u0627\u0644\u0627\u0646\u0647"
            }
        }
        // Picasso loads full_image_url off the main thread and fills logoLicence once the load
        // completes.
        Picasso.get().load(item.full_image_url).into(binding.logoLicence)
        binding.viewItemLicence.setOnClickListener {
            listener?.onClickItem(item)
        }
    }
    companion object{
        fun from(parent: ViewGroup): LicenceViewHolder{
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = DataBindingUtil.inflate<RowLicenceBinding>(layoutInflater, R.layout.row_licence,parent,false)
            return LicenceViewHolder(binding)
        }
    }
}
