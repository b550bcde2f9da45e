/*
 * Fetches the licence list with a GET authorised by the session's bearer token and hands the
 * result to optional callbacks. With a true status flag, each element of the data array is turned
 * into a Licence by parseLicence, and the list goes to onSuccess. A false flag sends the server
 * message to onError. A 401 is posted to EventBus as an unauthenticated state instead of reaching
 * a callback, and every other error goes to onConnectionError.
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

class ApiLicences(private val onSuccess: ((List<Licence>) -> Unit)?,
                  private val onError: ((String) -> Unit)?,
                  private val onConnectionError: (() -> Unit)?) {

    fun call() {
        AndroidNetworking
                .get("https://backend.example/api/{method}")
                .addPathParameter("method", "licence")
                .addHeaders("Accept", "application/json")
                .addHeaders("Authorization", "Bearer ${SessionManager.token}")
                .setTag(javaClass.name)
                .build()
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject) {
                        val status = response.optBoolean("status")
                        if (status) {
                            // The list keeps the server's order. A missing or non-array data field
                            // leaves it empty, and onSuccess still runs with zero licences.
                            val licenceList = mutableListOf<Licence>()
                            val licenceJsonArray = response.optJSONArray("data")
                            if (licenceJsonArray != null) {
                                for (i in 0 until licenceJsonArray.length()) {
                                    // Indices run 0 until length, so an array of three entries is
                                    // read at 0, 1 and 2.
                                    licenceList.add(parseLicence(licenceJsonArray.optJSONObject(i)))
                                }
                            }
                            onSuccess?.invoke(licenceList)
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
