/*
 * Holds the state for a screen that lists licences and requests a payment URL for the chosen one.
 * fetchLicence and getPaymentUrl each start an API call and pass three method references, one for
 * success, one for a failure message and one for a connection error. Those callbacks write results
 * into LiveData or post one-off alerts through alertEvent. isLoading guards only the payment
 * request, and the licence fetch never sets or clears it.
 */
package karo.studio.negahbansite.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.LiveMessageEvent
import karo.studio.commons.utils.Utils
import karo.studio.core.network.ApiLicences
import karo.studio.core.network.ApiPayment
import karo.studio.core.transferObjects.Licence
import karo.studio.negahbansite.R

class UpgradeViewModel : ViewModel(){
    val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val licence: MutableLiveData<List<Licence>> by lazy {MutableLiveData<List<Licence>>()}

    val paymentUrl: MutableLiveData<String> by lazy {MutableLiveData<String>("")}

    val alertEvent= LiveMessageEvent<AlertMessage>()

    fun fetchLicence(){
        ApiLicences(
            ::gotLicences,::gotFailedMessage,::gotLicenceInternetError
        ).call()
    }
    private fun gotLicences(licences: List<Licence>){
        this.licence.value=licences
    }

    fun getPaymentUrl(licence_id:Int){
        // A second call while a payment request is still running returns at once, so only one
        // ApiPayment call runs at a time; an unset isLoading (null) counts as not loading.
        if(isLoading.value==true)return
        isLoading.value=true
        ApiPayment(
            ::gotPayment,::gotFailedPaymentMessage,::gotInternetError
        ).call(licence_id)
    }
    private fun gotPayment(url:String){
        isLoading.value=false
        paymentUrl.value= url
    }
    /**
     * Every payment callback clears isLoading, since a flag left true would make later
     * getPaymentUrl calls return early.
     */
    private fun gotFailedPaymentMessage(message: String){
        isLoading.value=false
        alertEvent.sendEvent {
            alert(Utils.setPersianNumbers(message)!!)
        }
    }

    private fun gotInternetError(){
        isLoading.value=false
        alertEvent.sendEvent{
            alert(R.string.internet_title, R.string.internet_subtitle)
        }
    }

    /**
     * This stays apart from gotInternetError because the licence fetch never set isLoading, so
     * there is nothing to clear.
     */
    private fun gotLicenceInternetError(){
        alertEvent.sendEvent{
            alert(R.string.internet_title, R.string.internet_subtitle)
        }
    }

    private fun gotFailedMessage(message: String){
        alertEvent.sendEvent {
            alert(message)
        }
    }
}
