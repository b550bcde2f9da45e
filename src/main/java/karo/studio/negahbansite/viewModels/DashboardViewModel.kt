/*
 * Holds the dashboard's state as LiveData and fills it from four API request objects, each given
 * success, error and connection-error callbacks before call() runs. getMonitors and removePassword
 * share isLoading as a guard: while it is true, a second call returns at once, and each of their
 * callbacks sets it back to false. searchMonitor writes to the same monitors list as getMonitors,
 * so whichever response arrives last is what observers see.
 */
package karo.studio.negahbansite.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.LiveMessageEvent
import karo.studio.core.network.ApiClient
import karo.studio.core.network.ApiMonitorSearch
import karo.studio.core.network.ApiMonitors
import karo.studio.core.network.ApiRemovePassword
import karo.studio.core.transferObjects.Client
import karo.studio.core.transferObjects.Monitor
import karo.studio.negahbansite.R

class DashboardViewModel: ViewModel() {
    val isLoading by lazy { MutableLiveData<Boolean>() }
    val alertEvent = LiveMessageEvent<AlertMessage>()
    val monitors by lazy { MutableLiveData<List<Monitor>>() }
    val client by lazy { MutableLiveData<Client>() }
    /**
     * Starts at -1; after a successful removal it holds that monitor's id.
     */
    val stateRemovePassword by lazy { MutableLiveData<Int>(-1) }

    /**
     * Both failure callbacks do nothing, so client keeps its previous value.
     */
    fun client(){
        ApiClient(
            onSuccess = { client.value = it },
            onError = {},
            onConnectionError = {}
        ).call()
    }

    fun getMonitors(){
        // A null value counts as not loading, so the first call proceeds.
        if (isLoading.value == true) return
        isLoading.value = true
        ApiMonitors(
            onSuccess = {
                isLoading.value = false
                monitors.value = it
            },
            onError = {
                isLoading.value = false
                alertEvent.sendEvent { alert(it) }
            },
            onConnectionError = {
                isLoading.value = false
                alertEvent.sendEvent { alert(R.string.internet_title, R.string.internet_subtitle) }
            }
        ).call()
    }

    /**
     * Skips the isLoading guard, so it can overlap with getMonitors.
     */
    fun searchMonitor(param: String){
        ApiMonitorSearch(
            onSuccess = { monitors.value = it },
            onError = { alertEvent.sendEvent { alert(it) } },
            onConnectionError = {
                alertEvent.sendEvent { alert(R.string.internet_title, R.string.internet_subtitle) }
            }
        ).call(param)
    }

    fun removePassword(monitor_id: Int){
        if (isLoading.value == true) return
        isLoading.value = true
        ApiRemovePassword(
            onSuccess = { isLoading.value = false; stateRemovePassword.value = monitor_id },
            onError = {
                isLoading.value = false
                alertEvent.sendEvent { alert(it) }
            },
            onConnectionError = {
                isLoading.value = false
                alertEvent.sendEvent { alert(R.string.internet_title, R.string.internet_subtitle) }
            }
        ).call(monitor_id)
    }
}
