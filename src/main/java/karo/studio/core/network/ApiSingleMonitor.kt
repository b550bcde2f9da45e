/*
 * Fetches one monitor by id with an authenticated GET, parses the "data" object with parseMonitor
 * and passes the Monitor to onSuccess. A false status forwards the server's "message" to onError.
 * A 401 posts AuthState.UNAUTHENTICATED to the default EventBus, and any other error, 404
 * included, calls onConnectionError.
 */
package karo.studio.core.network

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import karo.studio.core.jsonParsers.parseMonitor
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.transferObjects.Monitor
import karo.studio.core.viewStates.AuthState
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ApiSingleMonitor(
    private val onSuccess: ((Monitor) -> Unit)?,
    private val onError: ((String) -> Unit)?,
    private val onConnectionError: (() -> Unit)?
) {
    /**
     * The token is read from SessionManager when call runs, so a token change made after the
     * request is built does not affect that request.
     */
    fun call(monitor_id: Int) {
        AndroidNetworking.get("https://service.example/api/{method}")
            .addPathParameter("method", "monitor/".plus(monitor_id))
            .addHeaders("Accept", "application/json")
            .addHeaders("Authorization", "Bearer ".plus(SessionManager.token))
            .setTag(this@ApiSingleMonitor::class.java.name).build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    if (response.optBoolean("status")) {
                        // A true status without a "data" object invokes no callback, so the caller
                        // gets no success, error or connection signal.
                        response.optJSONObject("data")?.let {
                            val monitor = parseMonitor(it)
                            this@ApiSingleMonitor.onSuccess?.invoke(monitor)
                        }
                    } else {
                        // The message is passed as the server sent it, with no fixed fallback
                        // text.
                        this@ApiSingleMonitor.onError?.invoke(
                            response.optString("message")
                        )
                    }
                }

                override fun onError(anError: ANError) {
                    // Only 401 has its own branch, and it goes through EventBus rather than the
                    // callbacks.
                    when (anError.errorCode) {
                        401 -> EventBus.getDefault().post(AuthState.UNAUTHENTICATED)
                        else -> this@ApiSingleMonitor.onConnectionError?.invoke()
                    }
                }
            })
    }
}
