/*
 * Sends a PUT with a caller-built JSON body to the client endpoint for the stored session id,
 * authorised by the stored bearer token, and routes the outcome to one of three optional
 * callbacks. A reply with a true status flag goes to onSuccess, and any other parsed reply passes
 * its message to onError. HTTP failures split three ways: 401 is broadcast over EventBus, 422
 * forwards password validation messages, and everything else reaches onConnectionError.
 */
package karo.studio.core.network

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.viewStates.AuthState
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ApiEditClient(private val onSuccess: (() -> Unit)?,
                    private val onError: ((String) -> Unit)?,
                    private val onConnectionError: (() -> Unit)?) {

    /**
     * SessionManager.id and token are read when the request is built, so both must already hold
     * the logged-in values.
     */
    fun call(jsonObject: JSONObject) {
        AndroidNetworking
                .put("https://backend.example/api/{method}")
                .addPathParameter("method", "client/${SessionManager.id}")
                .addJSONObjectBody(jsonObject)
                .addHeaders("Accept", "application/json")
                .addHeaders("Authorization", "Bearer ${SessionManager.token}")
                .setTag(javaClass.name)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        // optBoolean gives false when the key is absent or not boolean-like, so
                        // such a reply counts as a failure.
                        val status = response.optBoolean("status")
                        if (status)
                            onSuccess?.invoke()
                        else
                            onError?.invoke(response.optString("message"))
                    }

                    override fun onError(error: ANError) {
                        when (error.errorCode) {
                            // Unauthorized: tell subscribers the session token is no longer valid
                            401 -> EventBus.getDefault().post(AuthState.UNAUTHENTICATED)
                            // Validation failure: report the password field errors
                            422 -> {
                                val jsonError = JSONObject(error.errorBody).optJSONObject("errors")

                                // A 422 without an errors object reaches no callback at all.
                                if (jsonError != null) {
                                    // Only the first message of each array is sent. When both
                                    // arrays exist, onError fires twice, password first.
                                    jsonError.optJSONArray("password")?.let {
                                        onError?.invoke(it.get(0).toString())
                                    }
                                    jsonError.optJSONArray("old_password")?.let {
                                        onError?.invoke(it.get(0).toString())
                                    }
                                }
                            }
                            else -> onConnectionError?.invoke()
                        }
                    }
                })
    }
}
