/*
 * Fetches the logged-in user's client record and both caches some of its fields in SessionManager
 * and hands a parsed Client to onSuccess. The request is an authenticated GET using the stored
 * token. Server replies split three ways: status true with data, status true without data, and
 * status false; HTTP failures split into 401 and everything else.
 */
package karo.studio.core.network

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import karo.studio.core.jsonParsers.parseClient
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.transferObjects.Client
import karo.studio.core.viewStates.AuthState
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ApiClient(private val onSuccess: ((Client) -> Unit)?, private val onError: ((String) -> Unit)?, private val onConnectionError: (() -> Unit)?) {
    fun call() {
        AndroidNetworking.get("https://service.example/api/{method}")
                .addPathParameter("method", "client")
                .addHeaders("Accept", "application/json")
                .addHeaders("Authorization", "Bearer ${SessionManager.token}")
                .setTag(javaClass.name)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        if (response.optBoolean("status")) {
                            // optJSONObject returns null when data is absent or not an object, and
                            // that case is reported as a connection error rather than a server
                            // message.
                            val data = response.optJSONObject("data")
                            if (data != null) {
                                // The four values are written before onSuccess runs, so code
                                // inside the callback already reads the new id, licence_id and
                                // notification flags; each write commits to preferences
                                // immediately.
                                SessionManager.id = data.getInt("id")
                                SessionManager.licence_id = data.getInt("licence_id")
                                SessionManager.notif_email = data.getInt("notif_email")
                                SessionManager.notif_sms = data.getInt("notif_sms")
                                // parseClient receives the same data object whose fields were just
                                // cached.
                                onSuccess?.invoke(parseClient(data))
                            } else {
                                onConnectionError?.invoke()
                            }
                        } else {
                            // optString yields an empty string when the body has no message, so
                            // onError can receive "".
                            onError?.invoke(response.optString("message"))
                        }
                    }

                    override fun onError(error: ANError) {
                        if (error.errorCode == 401) {
                            EventBus.getDefault().post(AuthState.UNAUTHENTICATED)
                        } else {
                            onConnectionError?.invoke()
                        }
                    }
                })
    }
}
