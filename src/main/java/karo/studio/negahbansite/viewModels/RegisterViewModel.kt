/*
 * Registers with email and password through ApiRegister. Progress goes out through isLoading, the
 * result through state and failures through alertEvent, so observers never get a return value.
 */
package karo.studio.negahbansite.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.LiveMessageEvent
import karo.studio.core.network.ApiRegister
import karo.studio.core.viewStates.LoginState
import karo.studio.negahbansite.R

class RegisterViewModel : ViewModel() {

    val isLoading by lazy {
        MutableLiveData<Boolean>()
    }

    // Starts at 2 and becomes 1 once registration succeeds
    val state by lazy {
        MutableLiveData<Int>(LoginState.LOGGED_OUT)
    }
    val alertEvent = LiveMessageEvent<AlertMessage>()

    fun register(email: String, password: String) {
        // A null or false isLoading lets the call proceed, so repeated taps during a pending
        // request are ignored.
        if (isLoading.value == true) return

        isLoading.value = true

        ApiRegister({
            isLoading.value = false
            // Success sends no alert, so the UI has to react to state alone; the other two
            // callbacks alert with the received message or the internet strings.
            state.value = LoginState.LOGGED_IN
        }, {
            isLoading.value = false
            alertEvent.sendEvent { alert(it) }
        }, {
            isLoading.value = false
            alertEvent.sendEvent { alert(R.string.internet_title, R.string.internet_subtitle) }
        }).call(email, password)

    }


}
