/*
 * Posts email and password as form fields to the register endpoint. On a true status flag, it
 * stores the new session in SessionManager and calls onSuccess, so a successful registration also
 * leaves the user logged in with the token from the data field. A false flag passes the server
 * message to onError.
 */
package karo.studio.core.network

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import karo.studio.core.localStorage.SessionManager
import org.json.JSONObject

class ApiRegister(val onSuccess: (() -> Unit)?,
                  val onError: ((String) -> Unit)?,
                  val onConnectionError: (() -> Unit)?) {

    fun call(email: String, password: String) {
        AndroidNetworking
                .post("https://backend.example/api/{method}")
                .addPathParameter("method", "register")
                .addBodyParameter("email", email)
                .addBodyParameter("password", password)
                .setTag(javaClass.name)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        val status = response.optBoolean("status")
                        if (status) {
                            // The session is stored before onSuccess, so follow-up requests
                            // started from the callback carry the new token.
                            SessionManager.isLoggedIn = true
                            SessionManager.email = email
                            SessionManager.password = password
                            SessionManager.token = response.optString("data")
                            onSuccess?.invoke()
                        } else
                            onError?.invoke(response.optString("message"))
                    }

                    // Any ANError, whatever its code, including a 401, goes to onConnectionError.
                    override fun onError(error: ANError) {
                        onConnectionError?.invoke()
                    }
                })
    }
}
