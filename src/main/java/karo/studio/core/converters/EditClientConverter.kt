/*
 * Builds the JSON bodies for account edits: password, email, phone and notification flags. Each
 * method returns a new object and keeps no state.
 */
package karo.studio.core.converters

import org.json.JSONObject

class EditClientConverter {

    /**
     * The new password goes under "password" and the old one under "old_password".
     */
    fun changePasswordJsonObject(oldPassword: String, newPassword: String) : JSONObject {
        return JSONObject().apply {
            put("password", newPassword)
            put("old_password", oldPassword)
        }
    }

    fun changeEmail(email: String) : JSONObject {
        return JSONObject().apply {
            put("email", email)
        }
    }

    fun changePhone(phone: String) : JSONObject {
        return JSONObject().apply {
            put("phone", phone)
        }
    }

    /**
     * Both flags are sent as the integers passed in.
     */
    fun changeNotif(notifSms: Int, notifEmail: Int) : JSONObject {
        return JSONObject().apply {
            put("notif_sms", notifSms)
            put("notif_email", notifEmail)
        }
    }

}
