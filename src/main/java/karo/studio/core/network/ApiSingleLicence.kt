/*
 * Fetches one licence by id with an authenticated GET, turns the "data" object into a Licence with
 * parseLicence and hands it to onSuccess. Unlike the password requests, a false status passes the
 * server's own "message" to onError. There is no 404 branch, so a 401 posts
 * AuthState.UNAUTHENTICATED to the default EventBus and every other error goes to
 * onConnectionError.
 */
package karo.studio.core.network

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import karo.studio.core.jsonParsers.parseLicence
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.transferObjects.Licence
import karo.studio.core.viewStates.AuthState
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class ApiSingleLicence(
    private val onSuccess: ((Licence) -> Unit)?,
    private val onError: ((String) -> Unit)?,
    private val onConnectionError: (() -> Unit)?
) {
    fun call(licence_id: Int) {
        // For example, licence_id 3 fills the {method} placeholder with licence/3.
        AndroidNetworking.get("https://service.example/api/{method}")
            .addPathParameter("method", "licence/".plus(licence_id))
            .addHeaders("Accept", "application/json")
            .addHeaders("Authorization", "Bearer ".plus(SessionManager.token))
            .setTag(this@ApiSingleLicence::class.java.name).build()
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    if (response.optBoolean("status")) {
                        // If status is true but "data" is missing or is not an object,
                        // optJSONObject returns null and no callback runs at all.
                        response.optJSONObject("data")?.let {
                            val licence = parseLicence(it)
                            this@ApiSingleLicence.onSuccess?.invoke(licence)
                        }
                    } else {
                        this@ApiSingleLicence.onError?.invoke(
                            response.optString("message")
                        )
                    }
                }

                override fun onError(anError: ANError) {
                    // A 404 here falls into the else branch and is reported as a connection error.
                    when (anError.errorCode) {
                        401 -> EventBus.getDefault().post(AuthState.UNAUTHENTICATED)
                        else -> this@ApiSingleLicence.onConnectionError?.invoke()
                    }
                }
            })
    }
}
