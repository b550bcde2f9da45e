/*
 * Runs a login with email and password and shows its progress to the screen as LiveData. state
 * changes only to LOGGED_IN on success, and nothing here sets it back.
 */
package karo.studio.negahbansite.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.LiveMessageEvent
import karo.studio.core.network.ApiLogin
import karo.studio.core.viewStates.LoginState
import karo.studio.negahbansite.R

class LoginViewModel : ViewModel() {

    val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    // Starts at 2 and becomes 1 once the login succeeds
    val state: MutableLiveData<Int> by lazy {
        MutableLiveData(LoginState.LOGGED_OUT)
    }

    val alertEvent: LiveMessageEvent<AlertMessage> = LiveMessageEvent<AlertMessage>()

    fun login(email: String, password: String) {
        // A second login while one is pending is ignored rather than queued.
        if (isLoading.value == true) {
            return
        }
        isLoading.value = true

        ApiLogin(
            {
                // The flag is cleared before state changes, so an observer reacting to LOGGED_IN
                // already sees that loading has ended.
                isLoading.value = false
                state.value = LoginState.LOGGED_IN
            },
            { message ->
                isLoading.value = false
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
            email,
            password
        )
    }


}
