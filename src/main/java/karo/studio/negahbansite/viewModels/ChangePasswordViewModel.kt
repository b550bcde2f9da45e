/*
 * Runs a password change request through ApiEditClient and turns its three callbacks into
 * observable output: isLoading brackets the request, alertEvent carries one-shot messages, and
 * state switches to SUCCESSFULLY only when the request succeeds.
 */
package karo.studio.negahbansite.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.LiveMessageEvent
import karo.studio.core.converters.EditClientConverter
import karo.studio.core.network.ApiEditClient
import karo.studio.core.viewStates.ChangePasswordState
import karo.studio.negahbansite.R

class ChangePasswordViewModel : ViewModel() {

    val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val state : MutableLiveData<Int> by lazy {
        MutableLiveData<Int>(ChangePasswordState.UNSUCCESSFULLY)
    }

    val alertEvent = LiveMessageEvent<AlertMessage>()

    fun editClient(oldPassword: String, newPassword: String) {
        // Drops repeat calls while a request is in flight; only true blocks, so the unset initial
        // value lets the first call through.
        if (isLoading.value == true) {
            return
        }
        isLoading.value = true
        // Each of the three callbacks clears isLoading, so the guard reopens whatever the outcome.
        ApiEditClient(onSuccess = {
            isLoading.value = false
            alertEvent.sendEvent {
                success(R.string.passwordChangedSuccessfully)
            }
            state.value = ChangePasswordState.SUCCESSFULLY
        }, onError = {
            isLoading.value = false
            alertEvent.sendEvent {
                alert(it)
            }
        }, onConnectionError = {
            isLoading.value = false
            alertEvent.sendEvent {
                alert(R.string.internet_title, R.string.internet_subtitle)
            }
        }).call(EditClientConverter().changePasswordJsonObject(oldPassword, newPassword))
    }
}
