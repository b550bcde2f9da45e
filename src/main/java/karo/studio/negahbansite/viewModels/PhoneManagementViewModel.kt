/*
 * Runs a two-step phone change: changePhone sends the new number through ApiEditClient, after
 * EditClientConverter builds the request, and confirmPhone sends the code through ApiActivePhone.
 * Both methods share isLoading as one in-flight guard, and they report only through state and
 * alertEvent. Only success callbacks write state, and nothing here sets it back.
 */
package karo.studio.negahbansite.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.LiveMessageEvent
import karo.studio.core.converters.EditClientConverter
import karo.studio.core.network.ApiActivePhone
import karo.studio.core.network.ApiEditClient
import karo.studio.core.viewStates.ChangePhoneState
import karo.studio.negahbansite.R

class PhoneManagementViewModel : ViewModel() {

    val isLoading by lazy {
        MutableLiveData<Boolean>()
    }

    // Starts at 2 and becomes 1 once a request succeeds
    val state by lazy {
        MutableLiveData<Int>(ChangePhoneState.UNSUCCESSFULLY)
    }
    val alertEvent = LiveMessageEvent<AlertMessage>()

    fun changePhone(phone: String) {
        // isLoading starts out null, so the == true test lets the first call through; while a
        // request is pending, further calls are dropped rather than queued.
        if (isLoading.value == true) return
        isLoading.value = true

        // Every callback clears isLoading; otherwise the guard would block all later calls. The
        // first callback marks success, the second alerts with the message it receives, and the
        // third shows the internet strings.
        ApiEditClient({
            isLoading.value = false
            state.value = ChangePhoneState.SUCCESSFULLY

        }, {
            isLoading.value = false
            alertEvent.sendEvent { alert(it) }
        }, {
            isLoading.value = false
            alertEvent.sendEvent { alert(R.string.internet_title, R.string.internet_subtitle) }
        }).call(EditClientConverter().changePhone(phone))

    }

    fun confirmPhone(code: String) {
        if (isLoading.value == true) return
        isLoading.value = true


        ApiActivePhone({
            isLoading.value = false
            // Unlike changePhone, a successful confirmation also sends a success alert before
            // state changes.
            alertEvent.sendEvent { success(R.string.PhoneConfirmSuccessfully) }
            state.value = ChangePhoneState.SUCCESSFULLY

        }, {
            isLoading.value = false
            alertEvent.sendEvent { alert(it) }
        }, {
            isLoading.value = false
            alertEvent.sendEvent { alert(R.string.internet_title, R.string.internet_subtitle) }
        }).call(code)


    }
}
