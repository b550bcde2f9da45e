/*
 * Sends an authenticated POST that sets a password on a monitor, with monitor_id and password sent
 * as form body fields rather than in the path. The outcome is routed like the remove request. A
 * true status calls onSuccess, while a false status or a 404 calls onError with a fixed message. A
 * 401 posts AuthState.UNAUTHENTICATED to the default EventBus, and any other failure calls
 * onConnectionError.
 */
package karo.studio.core.network

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.viewStates.AuthState
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ApiSetPassword(
    private val onSuccess: (() -> Unit)?,
    private val onError: ((String) -> Unit)?,
    private val onConnectionError: (() -> Unit)?
) {
    /**
     * Here monitor_id is a String, unlike the Int used by the GET requests, and it is sent
     * unchanged as a body field.
     */
    fun call(monitor_id: String, password: String) {
        AndroidNetworking.post("https://service.example/api/{method}")
            .addPathParameter("method", "set_password")
            .addBodyParameter("monitor_id", monitor_id)
            .addBodyParameter("password", password)
            .addHeaders("Accept", "application/json")
            .addHeaders("Authorization", "Bearer ".plus(SessionManager.token))
            .setTag(this@ApiSetPassword::class.java.name).build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    // A missing or non-boolean "status" reads as false and ends in onError.
                    if (response.optBoolean("status")) {
                        this@ApiSetPassword.onSuccess?.invoke()
                    } else {
                        this@ApiSetPassword.onError?.invoke("مشکلی رخ داده است مجدد تلاش کنید")
                    }
                }

                override fun onError(anError: ANError) {
                    // Each callback is nullable, so a null handler drops that outcome without any
                    // other signal.
                    when (anError.errorCode) {
                        401 -> EventBus.getDefault().post(AuthState.UNAUTHENTICATED)
                        404 -> this@ApiSetPassword.onError?.invoke("مشکلی رخ داده است مجدد تلاش کنید")
                        else -> this@ApiSetPassword.onConnectionError?.invoke()
                    }
                }
            })
    }
}
