/*
 * Builds the JSON body for creating a monitor. Name, destination and type are always added, and
 * port only when it is non-empty.
 */
package karo.studio.core.converters

import org.json.JSONObject

class CreateMonitorConverter {

    fun createMonitorJsonObject(name: String, destination: String, type: Int ,port: String?, headers: ArrayList<ArrayList<String>>?) : JSONObject {
        return JSONObject().apply {
            put("name", name)
            put("destination", destination)
            put("type", type)

            if(!port.isNullOrEmpty()) {
                put("port", port)
            }

            // Each inner list needs at least two items, key then value. For example, index 0 gives
            // headers[0][key] and headers[0][value].
            headers?.forEachIndexed { index, list ->
                put("headers[$index][key]", list[0])
                put("headers[$index][value]", list[1])
            }
        }
    }
}
