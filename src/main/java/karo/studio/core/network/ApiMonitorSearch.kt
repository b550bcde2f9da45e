/*
 * Searches monitors by a free-text term with a GET authorised by the session's bearer token. The
 * term is URL-encoded into the query part of the path. With a true status flag, each element of
 * the data array is turned into a Monitor by parseMonitor, and the list goes to onSuccess. A false
 * flag sends the server message to onError. A 401 becomes an EventBus unauthenticated event, and
 * any other error calls onConnectionError.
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
import java.net.URLEncoder

class ApiMonitorSearch(private val onSuccess: ((List<Monitor>) -> Unit)?,
                       private val onError: ((String) -> Unit)?,
                       private val onConnectionError: (() -> Unit)?) {

    /**
     * Example: the term "a b&c" becomes monitor?search=a+b%26c. Spaces turn into plus signs, and
     * the ampersand cannot start a second query parameter.
     */
    fun call(param: String) {
        AndroidNetworking
                .get("https://backend.example/api/{method}")
                // The path parameter is inserted verbatim, so the query value is encoded here
                .addPathParameter("method", "monitor?search=${URLEncoder.encode(param, "UTF-8")}")
                .addHeaders("Accept", "application/json")
                .addHeaders("Authorization", "Bearer ${SessionManager.token}")
                .setTag(javaClass.name)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        val status = response.optBoolean("status")
                        if (status) {
                            // Results keep the server's order. A missing or non-array data field
                            // yields an empty list, which onSuccess still receives, so "no
                            // matches" and "no data" look the same to the caller.
                            val monitorList = mutableListOf<Monitor>()
                            val monitorJsonArray = response.optJSONArray("data")
                            if (monitorJsonArray != null) {
                                for (i in 0 until monitorJsonArray.length()) {
                                    monitorList.add(parseMonitor(monitorJsonArray.optJSONObject(i)))
                                }
                            }
                            onSuccess?.invoke(monitorList)
                        } else {
                            onError?.invoke(response.optString("message"))
                        }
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
