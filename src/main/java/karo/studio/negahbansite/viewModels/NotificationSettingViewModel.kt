/*
 * Sends the client's SMS and email notification choices through ApiEditClient, with the request
 * built by EditClientConverter. isLoading, state and alertEvent report the outcome, and a call is
 * ignored while one is already running.
 */
package karo.studio.negahbansite.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.LiveMessageEvent
import karo.studio.core.converters.EditClientConverter
import karo.studio.core.network.ApiEditClient
import karo.studio.core.viewStates.NotificationSettingState
import karo.studio.negahbansite.R

class NotificationSettingViewModel : ViewModel() {

    val isLoading by lazy { MutableLiveData<Boolean>() }
    /**
     * Starts as UNSUCCESSFULLY, and no code shown here sets it back after SUCCESSFULLY, so
     * observers keep seeing success after the first saved update.
     */
    val state by lazy { MutableLiveData<Int>(NotificationSettingState.UNSUCCESSFULLY) }

    val alertEvent = LiveMessageEvent<AlertMessage>()

    fun updateNotification(smsNotif: Int, emailNotif: Int){
        if (isLoading.value == true) return
        isLoading.value = true
        ApiEditClient({
            isLoading.value = false
            state.value = NotificationSettingState.SUCCESSFULLY
        },{
            isLoading.value = false
            // Every failure path clears isLoading first, or later calls would be blocked by the
            // guard.
            alertEvent.sendEvent { alert(it) }
        },{
            isLoading.value = false
            alertEvent.sendEvent { alert(R.string.internet_title, R.string.internet_subtitle) }
        }).call(EditClientConverter().changeNotif(smsNotif, emailNotif))
    }


}
