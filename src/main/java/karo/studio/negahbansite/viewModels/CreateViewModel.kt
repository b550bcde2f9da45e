/*
 * Submits a new monitor through ApiCreateMonitor and exposes the outcome as LiveData: isLoading
 * brackets the request, alertEvent carries error messages, and state flips to CREATE_SUCCESSFULLY
 * on success without any alert.
 */
package karo.studio.negahbansite.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.ArrayList
import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.LiveMessageEvent
import karo.studio.core.network.ApiCreateMonitor
import karo.studio.core.viewStates.CreateMonitorState
import karo.studio.negahbansite.R

class CreateViewModel : ViewModel() {

    val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val alertEvent = LiveMessageEvent<AlertMessage>()

    val state : MutableLiveData<Int> by lazy {
        // Starts as CREATE_ERROR and is only changed in this class on success, so observers see
        // that value until a request succeeds.
        MutableLiveData<Int>(CreateMonitorState.CREATE_ERROR)
    }

    fun createMonitor(
        serviceName: String,
        serviceAddress: String,
        port: String?,
        type: Int,
        headers: ArrayList<ArrayList<String>>?
    ) {
        // Ignores calls while a request is running; an unset value counts as idle.
        if (isLoading.value == true) {
            return
        }
        isLoading.value = true
        ApiCreateMonitor(onSuccess = {
            isLoading.value = false
            state.value = CreateMonitorState.CREATE_SUCCESSFULLY
        }, onError = {
            isLoading.value = false
            alertEvent.sendEvent {
                // The error payload is passed straight to alert, unlike the connection case, which
                // uses fixed string resources.
                alert(it)
            }
        }, onConnectionError = {
            isLoading.value = false
            alertEvent.sendEvent {
                alert(R.string.internet_title, R.string.internet_subtitle)
            }
        }).call(
            serviceName,
            serviceAddress,
            port,
            type,
            headers
        )
    }
}
