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
        email_verified_at = item.optString("email_verified_at", ""),
        expire_date = item.optString("expire_date", ""),
        id = item.optInt("id", 0),
        is_verify = item.optInt("is_verify", 0),
        licence_id = item.optInt("licence_id", 0),
        name = item.optString("name", ""),
        notif_email = item.optInt("notif_email", 0),
        notif_sms = item.optInt("notif_sms", 0),
        phone = item.optString("phone", ""),
        created_at = item.optString("created_at", ""),
        updated_at = item.optString("updated_at", "")
    )
}
