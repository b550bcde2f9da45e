/*
 * Sends a Telegram confirmation code through ApiActiveTelegramBot and reports the outcome on three
 * channels. isLoading blocks overlapping requests, alertEvent carries one-off success or error
 * messages, and state switches to SUCCESSFULLY only when the confirmation succeeds.
 */
package karo.studio.negahbansite.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.LiveMessageEvent
import karo.studio.core.network.ApiActiveTelegramBot
import karo.studio.core.viewStates.ConfirmTelegramState
import karo.studio.negahbansite.R

class BotManagementViewModel : ViewModel() {


    val isLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val alertEvent: LiveMessageEvent<AlertMessage> = LiveMessageEvent<AlertMessage>()

    /**
     * Starts at UNSUCCESSFULLY so observers see no success until a confirmation has gone through.
     */
    val state: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>(ConfirmTelegramState.UNSUCCESSFULLY)
    }

    fun confirmCodeBot(code: String) {
        // Drops a second submit while a request is still in flight.
        if (isLoading.value == true)
            return

        isLoading.value = true

        // Every callback clears isLoading first, so a later confirmCodeBot call is accepted again.
        // Only onSuccess changes state, and it does so after the success alert has been queued.
        ApiActiveTelegramBot(
            onSuccess = {
                isLoading.value = false
                alertEvent.sendEvent {
                    success(R.string.telegramAccountConfirmSuccessfully)
                }
                state.value = ConfirmTelegramState.SUCCESSFULLY
            },
            onError = {
                isLoading.value = false
                alertEvent.sendEvent {
                    // The error text from the API is shown as the alert title, with an empty body.
                    alert(message = it)
                }
            },
            onConnectionError = {
                isLoading.value = false
                alertEvent.sendEvent {
                    alert(
                        title = R.string.internet_title,
                        message = R.string.internet_subtitle
                    )
                }
            }
        ).call(code)
    }


}
