/*
 * Sends an authenticated GET request that removes the password of one monitor and reports the
 * result through three optional callbacks. The path is built from the monitor id, and the bearer
 * token is read from SessionManager each time call runs. On a 401 the callbacks are skipped and
 * AuthState.UNAUTHENTICATED is posted on the default EventBus instead.
 */
package karo.studio.core.network

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.viewStates.AuthState
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ApiRemovePassword(
    private val onSuccess: (() -> Unit)?,
    private val onError: ((String) -> Unit)?,
    private val onConnectionError: (() -> Unit)?
) {
    /**
     * The request runs asynchronously, so call returns at once and the outcome arrives later
     * through the listener.
     */
    fun call(monitor_id: Int) {
        AndroidNetworking.get("https://service.example/api/{method}")
            .addPathParameter("method", "remove_password/".plus(monitor_id))
            .addHeaders("Accept", "application/json")
            .addHeaders("Authorization", "Bearer ".plus(SessionManager.token))
            .setTag(this@ApiRemovePassword::class.java.name).build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    // optBoolean gives false when "status" is missing or not a boolean, so such a
                    // body is handled as a failure.
                    if (response.optBoolean("status")) {
                        this@ApiRemovePassword.onSuccess?.invoke()
                    } else {
                        this@ApiRemovePassword.onError?.invoke("مشکلی رخ داده است مجدد تلاش کنید")
                    }
                }

                override fun onError(anError: ANError) {
                    // A 404 gets the same fixed message as a false status, and any other error
                    // code goes to onConnectionError.
                    when (anError.errorCode) {
                        401 -> EventBus.getDefault().post(AuthState.UNAUTHENTICATED)
                        404 -> this@ApiRemovePassword.onError?.invoke("مشکلی رخ داده است مجدد تلاش کنید")
                        else -> this@ApiRemovePassword.onConnectionError?.invoke()
                    }
                }
            })
    }
}
