/*
 * Asks the payment endpoint about one licence with a GET authorised by the session's bearer token.
 * On a true status flag, the reply's data field goes to onSuccess as a plain string, without
 * parsing. On a false flag, the message goes to onError. A 401 is posted to EventBus as an
 * unauthenticated state, and every other failure calls onConnectionError.
 */
package karo.studio.core.network

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.viewStates.AuthState
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ApiPayment(private val onSuccess: ((String) -> Unit)?,
                 private val onError: ((String) -> Unit)?,
                 private val onConnectionError: (() -> Unit)?) {

    /**
     * The id is put into the path as it is, so licence_id 7 requests payment/7.
     */
    fun call(licence_id: Int) {
        AndroidNetworking
                .get("https://backend.example/api/{method}")
                .addPathParameter("method", "payment/$licence_id")
                .addHeaders("Accept", "application/json")
                .addHeaders("Authorization", "Bearer ${SessionManager.token}")
                .setTag(javaClass.name)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        val status = response.optBoolean("status")
                        if (status)
                            onSuccess?.invoke(response.optString("data"))
                        else
                            onError?.invoke(response.optString("message"))
                    }

                    override fun onError(error: ANError) {
                        // Unauthorized: tell subscribers the session token is no longer valid
                        if (error.errorCode == 401)
                            EventBus.getDefault().post(AuthState.UNAUTHENTICATED)
                        else
                            onConnectionError?.invoke()
                    }
                })
    }
}
