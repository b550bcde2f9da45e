/*
 * Drives an email change and its confirmation for a screen, exposing a loading flag, a result
 * state and alert events as LiveData. Each public method sets isLoading, starts one network
 * request and lets its callbacks clear the flag, report failures through alertEvent and, on
 * success, move state forward. A call made while a request is pending is dropped.
 */
package karo.studio.negahbansite.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.LiveMessageEvent
import karo.studio.core.converters.EditClientConverter
import karo.studio.core.network.ApiActiveEmail
import karo.studio.core.network.ApiEditClient
import karo.studio.core.viewStates.ChangeEmailState
import karo.studio.negahbansite.R

class EmailManagementViewModel : ViewModel() {

    val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    // Starts at 2 and becomes 1 once a request succeeds
    val state: MutableLiveData<Int> by lazy {
        MutableLiveData(ChangeEmailState.UNSUCCESSFULLY)
    }

    val alertEvent: LiveMessageEvent<AlertMessage> = LiveMessageEvent<AlertMessage>()

    fun changeEmail(email: String) {
        // isLoading starts with no value, so comparing with true lets the first call through,
        // while a second call during a pending request returns without sending anything.
        if (isLoading.value == true) {
            return
        }
        isLoading.value = true

        ApiEditClient(
            {
                // Every callback clears isLoading first, because a path that skipped this would
                // block all later calls. These assignments use value, so the callbacks must run on
                // the main thread.
                isLoading.value = false
                state.value = ChangeEmailState.SUCCESSFULLY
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
            EditClientConverter().changeEmail(email)
        )
    }

    fun confirmEmail(code:String) {
        if (isLoading.value == true) {
            return
        }
        isLoading.value = true

        ApiActiveEmail(
            {
                isLoading.value = false
                alertEvent.sendEvent {
                    success(R.string.EmailConfirmSuccessfully)
                }
                state.value = ChangeEmailState.SUCCESSFULLY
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
            code
        )
    }




}
