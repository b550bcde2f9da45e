/*
 * Creates a monitor by posting a JSON body built by CreateMonitorConverter to the monitor
 * endpoint, authenticated with the stored session token. Success needs a true status in the reply.
 * A 422 validation reply is unpacked field by field into onError messages, a 401 becomes an
 * UNAUTHENTICATED event on the default EventBus, and other failures go to onConnectionError.
 */
package karo.studio.core.network

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import java.util.ArrayList
import karo.studio.core.converters.CreateMonitorConverter
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.viewStates.AuthState
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ApiCreateMonitor(private val onSuccess: (() -> Unit)?, private val onError: ((String) -> Unit)?, private val onConnectionError: (() -> Unit)?) {
    /**
     * port and headers may be null; they are handed unchanged to the converter, which decides how
     * they appear in the body.
     */
    fun call(serviceName: String, serviceAddress: String, port: String?, type: Int, headers: ArrayList<ArrayList<String>>?) {
        AndroidNetworking.post("https://service.example/api/{method}")
                .addPathParameter("method", "monitor")
                .addHeaders("Accept", "application/json")
                .addHeaders("Authorization", "Bearer ${SessionManager.token}")
                .addJSONObjectBody(CreateMonitorConverter().createMonitorJsonObject(serviceName, serviceAddress, type, port, headers))
                .setTag(javaClass.name)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        // Only a true status invokes a callback here; any other reply body
                        // produces no callback at all.
                        if (response.optBoolean("status")) {
                            onSuccess?.invoke()
                        }
                    }

                    override fun onError(error: ANError) {
                        when (error.errorCode) {
                            401 -> {
                                EventBus.getDefault().post(AuthState.UNAUTHENTICATED)
                            }
                            422 -> {
                                // The 422 body is parsed as JSON and its errors object holds an
                                // array of messages per rejected field.
                                val jsonObject = JSONObject(error.errorBody).optJSONObject("errors")
                                if (jsonObject != null) {
                                    // Each field is checked separately, so onError can fire up to
                                    // four times, in the order name, port, destination, type, each
                                    // time with only that field's first message; for example
                                    // errors {"name":["a","b"],"type":["c"]} gives onError("a")
                                    // then onError("c").
                                    jsonObject.optJSONArray("name")?.let {
                                        onError?.invoke(it.get(0).toString())
                                    }
                                    jsonObject.optJSONArray("port")?.let {
                                        onError?.invoke(it.get(0).toString())
                                    }
                                    jsonObject.optJSONArray("destination")?.let {
                                        onError?.invoke(it.get(0).toString())
                                    }
                                    jsonObject.optJSONArray("type")?.let {
                                        onError?.invoke(it.get(0).toString())
                                    }
                                }
                            }
                            else -> {
                                // Any status other than 401 or 422 is reported without a message.
                                onConnectionError?.invoke()
                            }
                        }
                    }
                })
    }

}
