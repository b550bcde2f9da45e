/*
 * Fetches one monitor by id through ApiSingleMonitor and publishes the outcome as LiveData.
 * isLoading brackets the request, monitor receives the result, and alertEvent carries a one-time
 * alert on failure.
 */
package karo.studio.negahbansite.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.LiveMessageEvent
import karo.studio.core.network.ApiSingleMonitor
import karo.studio.core.transferObjects.Monitor
import karo.studio.negahbansite.R

class MonitorViewModel : ViewModel() {

    val isLoading by lazy { MutableLiveData<Boolean>() }
    val alertEvent = LiveMessageEvent<AlertMessage>()
    val monitor by lazy { MutableLiveData<Monitor>() }

    fun getMonitor(monitor_id: Int){
        // A call made while a request is still running returns at once, so its id is dropped, not
        // queued.
        if (isLoading.value == true) return
        isLoading.value = true
        ApiSingleMonitor({
            isLoading.value = false
            monitor.value = it
        },{
            isLoading.value = false
            alertEvent.sendEvent {alert(it)}
        },{
            isLoading.value = false
            // The third callback reports a connection failure with a fixed internet alert.
            alertEvent.sendEvent {alert(R.string.internet_title, R.string.internet_subtitle)}
        }).call(monitor_id)
    }

}
