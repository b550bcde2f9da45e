package karo.studio.core.jsonParsers

import karo.studio.core.transferObjects.Client
import org.json.JSONObject

/**
 * Every field is optional: a missing key yields "" for text and 0 for numbers, so absent fields
 * never make this throw. A JSON null text field also yields "", where optString would give "null".
 */
fun parseClient(item: JSONObject): Client {
    return Client(
        code = item.optText("code"),
        email = item.optText("email"),
        email_verified_at = item.optText("email_verified_at"),
        expire_date = item.optText("expire_date"),
        id = item.optInt("id", 0),
        is_verify = item.optInt("is_verify", 0),
        licence_id = item.optInt("licence_id", 0),
        name = item.optText("name"),
        notif_email = item.optInt("notif_email", 0),
        notif_sms = item.optInt("notif_sms", 0),
        phone = item.optText("phone"),
        created_at = item.optText("created_at"),
        updated_at = item.optText("updated_at")
    )
}

private fun JSONObject.optText(name: String): String = if (isNull(name)) "" else optString(name, "")
