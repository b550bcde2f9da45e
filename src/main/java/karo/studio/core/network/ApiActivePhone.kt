/*
 * Sends a verification code to the active_phone endpoint with the stored session token and reports
 * the server's verdict through three optional callbacks. A rejected token is broadcast as
 * AuthState.UNAUTHENTICATED on the default EventBus instead.
 */
package karo.studio.core.network

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.viewStates.AuthState
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ApiActivePhone(private val onSuccess: (() -> Unit)?, private val onError: ((String) -> Unit)?, private val onConnectionError: (() -> Unit)?) {
    /**
     * The code goes as a form body field; the tag set from the class name lets every request of
     * this class be cancelled together through the library.
     */
    fun call(code: String) {
        AndroidNetworking.post("https://service.example/api/{method}")
                .addPathParameter("method", "active_phone")
                .addBodyParameter("code", code)
                .addHeaders("Accept", "application/json")
                .addHeaders("Authorization", "Bearer ${SessionManager.token}")
                .setTag(javaClass.name)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        // A body whose status is false, missing or not a boolean is treated as a
                        // wrong code, with the same fixed message as a 422.
                        if (response.optBoolean("status")) {
                            onSuccess?.invoke()
                        } else {
                            onError?.invoke("کد وارد شده اشتباه است")
                        }
                    }

                    override fun onError(error: ANError) {
                        when (error.errorCode) {
                            401 -> {
                                EventBus.getDefault().post(AuthState.UNAUTHENTICATED)
                            }
                            422 -> {
                                onError?.invoke("کد وارد شده اشتباه است")
                            }
                            else -> {
                                // Any failure other than 401 or 422 ends here and carries no
                                // message.
                                onConnectionError?.invoke()
                            }
                        }
                    }
                })
    }

}
