/*
 * Deletes one monitor by id through an authenticated DELETE request and reports only success, a
 * lost session or a generic failure. The token comes from SessionManager at call time, and a 401
 * is broadcast as AuthState.UNAUTHENTICATED on the default EventBus.
 */
package karo.studio.core.network

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.viewStates.AuthState
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ApiDeleteMonitor(private val onSuccess: (() -> Unit)?, private val onError: ((String) -> Unit)?, private val onConnectionError: (() -> Unit)?) {
    fun call(monitorID: Int) {
        AndroidNetworking.delete("https://service.example/api/{method}")
                .addPathParameter("method", "monitor/$monitorID")
                .addHeaders("Accept", "application/json")
                .addHeaders("Authorization", "Bearer ${SessionManager.token}")
                .setTag(javaClass.name)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        // A reply whose status is false or missing triggers no callback.
                        if (response.optBoolean("status")) {
                            onSuccess?.invoke()
                        }
                    }

                    override fun onError(error: ANError) {
                        // Every failure that is not a 401, whatever its status, goes to
                        // onConnectionError.
                        if (error.errorCode == 401) {
                            EventBus.getDefault().post(AuthState.UNAUTHENTICATED)
                        } else {
                            onConnectionError?.invoke()
                        }
                    }
                })
    }
}
