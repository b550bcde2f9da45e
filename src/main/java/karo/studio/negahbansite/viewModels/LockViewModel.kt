/*
 * Sends a password for a monitor id and reports the outcome through LiveData. isLoading marks the
 * pending request, state moves to success only when the request succeeds, and failures become
 * alerts on alertEvent.
 */
package karo.studio.negahbansite.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.LiveMessageEvent
import karo.studio.core.network.ApiSetPassword
import karo.studio.core.viewStates.LockState
import karo.studio.negahbansite.R

class LockViewModel : ViewModel() {

    val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    // Starts at 2 and becomes 1 once the request succeeds
    val state: MutableLiveData<Int> by lazy {
        MutableLiveData(LockState.UNSUCCESSFULLY)
    }

    val alertEvent: LiveMessageEvent<AlertMessage> = LiveMessageEvent<AlertMessage>()

    fun lock(monitor_id: String, password: String) {
        // Drops the call while a request is pending; the empty initial value counts as not
        // loading.
        if (isLoading.value == true) {
            return
        }
        isLoading.value = true

        ApiSetPassword(
            {
                isLoading.value = false
                state.value = LockState.SUCCESSFULLY
            },
            { message ->
                isLoading.value = false
                // A failure leaves state as it was. A server message is shown as received, while a
                // connection failure uses the fixed internet strings.
                alertEvent.sendEvent {
                    alert(message)
                }
            }
            ,
            {
                isLoading.value = false
                alertEvent.sendEvent {
                    alert(R.string.internet_title, R.string.internet_subtitle)
                }
            }
        ).call(
            monitor_id,
            password
        )
    }



}
