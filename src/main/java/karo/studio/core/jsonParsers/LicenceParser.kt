/*
 * Maps one licence JSON object to a Licence using lenient lookups, so a missing key gives 0 for
 * numbers and "" for text and never throws.
 */
package karo.studio.core.jsonParsers

import karo.studio.core.transferObjects.Licence
import org.json.JSONObject

/**
 * No null check is made, so a JSON null text field comes through as the literal "null".
 */
fun parseLicence(item: JSONObject): Licence {

    return Licence(
        id = item.optInt("id"),
        title = item.optString("title"),
        price = item.optInt("price"),
        state = item.optString("state"),
        sms = item.optInt("sms"),
        email = item.optInt("email"),
        website = item.optInt("website"),
        image = item.optString("image"),
        period = item.optInt("period"),
        created_at = item.optString("created_at"),
        updated_at = item.optString("updated_at"),
        full_image_url = item.optString("full_image_url"),
    )
}
