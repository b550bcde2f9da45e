package karo.studio.core.jsonParsers

import karo.studio.core.transferObjects.Client
import org.json.JSONObject

/**
 * Every field is optional: a missing key yields "" for text and 0 for numbers, so absent fields
 * never make this throw.
 */
fun parseClient(item: JSONObject): Client {
    return Client(
        code = item.optString("code", ""),
        email = item.optString("email", ""),
        emailVerifiedAt = item.optString("email_verified_at", ""),
        expireDate = item.optString("expire_date", ""),
        id = item.optInt("id", 0),
        isVerify = item.optInt("is_verify", 0),
        licenceId = item.optInt("licence_id", 0),
        name = item.optString("name", ""),
        notifEmail = item.optInt("notif_email", 0),
        notifSms = item.optInt("notif_sms", 0),
        phone = item.optString("phone", ""),
        createdAt = item.optString("created_at", ""),
        updatedAt = item.optString("updated_at", "")
    )
}
