/*
 * Builds a Monitor from a JSON object in two tiers: the top-level fields are required and read
 * with throwing getters, while the nested log and info objects are optional. parseMonitor passes
 * the same object to parseLog and parseInfo. Each of those pulls out its own sub-object, returns
 * null when it is absent, and calls the list and single-entry helpers on it. The list helpers
 * return null for a missing key but an empty list for an empty array, so callers can tell the two
 * apart.
 */
package karo.studio.core.jsonParsers

import karo.studio.core.transferObjects.DownTime
import karo.studio.core.transferObjects.Info
import karo.studio.core.transferObjects.LastLog
import karo.studio.core.transferObjects.Log
import karo.studio.core.transferObjects.Monitor
import org.json.JSONObject

/**
 * Throws JSONException if any of the eleven scalar keys is missing or cannot be converted, but a
 * missing log or info key just leaves that field null.
 */
fun parseMonitor(item: JSONObject): Monitor {
    return Monitor(
        name = item.getString("name"),
        port = item.getString("port"),
        password = item.getString("password"),
        link = item.getString("link"),
        destination = item.getString("destination"),
        is_locked = item.getInt("is_locked"),
        id = item.getInt("id"),
        client_id = item.getInt("client_id"),
        type = item.getInt("type"),
        created_at = item.getString("created_at"),
        updated_at = item.getString("updated_at"),
        log = parseLog(item),
        info = parseInfo(item)
    )
}

private fun parseLog(item: JSONObject): Log? {
    val bundle = item.optJSONObject("log")
    return if (bundle != null) {
        // Once a log object exists, its three average strings are required and throw if absent,
        // while the lists and single entries inside it stay optional.
        Log(
            _24_hour = parseLastLogList(bundle),
            _5_days = parse5Days(bundle),
            average_30_day = bundle.getString("average_30_day"),
            average_7_day = bundle.getString("average_7_day"),
            average_ping_in_24 = bundle.getString("average_ping_in_24"),
            down_times = parseDownTimeList(bundle),
            last_down_time = parseDownTime(bundle),
            status_in_last_log = parseLastLog(bundle)
        )
    } else {
        null
    }


}

private fun parseInfo(item: JSONObject): Info? {
    val bundle = item.optJSONObject("info")
    return if (bundle != null) {
        // Here the latest entry is read from "last_log", whereas parseLog relies on the default
        // key "status_in_last_log".
        val lastLog = parseLastLog(bundle, "last_log")
        val downTimeList = parseDownTimeList(bundle)
        Info(downTimeList, lastLog)
    } else {
        null
    }
}

/**
 * The key parameter lets one routine serve both log and info. A missing or non-object value gives
 * null, and missing fields inside default to "", 0 or false.
 */
private fun parseLastLog(item: JSONObject, key: String = "status_in_last_log"): LastLog? {
    val bundle = item.optJSONObject(key)
    return if (bundle != null) {

        LastLog(
            _id = bundle.optString("_id"),
            monitor_id = bundle.optInt("monitor_id"),
            ping = bundle.optString("ping"),
            is_alive = bundle.optBoolean("is_alive"),
            status = bundle.optInt("status"),
            status_code = bundle.optString("status_code"),
            created_at = bundle.optString("created_at"),
            shamsi_date = bundle.optString("shamsi_date"),
            shamsi_time = bundle.optString("shamsi_time"),
            id = bundle.optString("id"),
        )
    } else {
        null
    }


}

private fun parseLastLogList(item: JSONObject): List<LastLog>? {

    val siteList = mutableListOf<LastLog>()
    val jsonSiteArray = item.optJSONArray("_24_hour")

    if (jsonSiteArray != null)
        for (i in 0 until jsonSiteArray.length()) {
            // The !! makes any element that is not a JSON object, such as a number, throw
            // NullPointerException instead of being skipped.
            val bundle = jsonSiteArray.optJSONObject(i)!!
            val site = LastLog(
                _id = bundle.optString("_id"),
                monitor_id = bundle.optInt("monitor_id"),
                ping = bundle.optString("ping"),
                is_alive = bundle.optBoolean("is_alive"),
                status = bundle.optInt("status"),
                status_code = bundle.optString("status_code"),
                created_at = bundle.optString("created_at"),
                shamsi_date = bundle.optString("shamsi_date"),
                shamsi_time = bundle.optString("shamsi_time"),
                id = bundle.optString("id"),
            )
            siteList.add(site)

        }
    else return null
    // For example, a missing "_24_hour" returns null, [] returns an empty list, and two objects
    // give two entries in array order.
    return siteList
}

private fun parseDownTimeList(item: JSONObject): List<DownTime>? {
    val siteList = mutableListOf<DownTime>()
    val jsonSiteArray = item.optJSONArray("down_times")

    if (jsonSiteArray != null)
        for (i in 0 until jsonSiteArray.length()) {
            // Non-object entries throw here just as in the 24-hour list. DownTime has no
            // status_code, so that key is not read.
            val bundle = jsonSiteArray.optJSONObject(i)!!
            val site = DownTime(
                _id = bundle.optString("_id"),
                monitor_id = bundle.optInt("monitor_id"),
                ping = bundle.optString("ping"),
                is_alive = bundle.optBoolean("is_alive"),
                status = bundle.optInt("status"),
                created_at = bundle.optString("created_at"),
                shamsi_date = bundle.optString("shamsi_date"),
                shamsi_time = bundle.optString("shamsi_time"),
                id = bundle.optString("id"),
            )
            siteList.add(site)
        }
    else return null

    return siteList
}

/**
 * Reads the single "last_down_time" object with the same field mapping as parseDownTimeList, or
 * returns null when it is absent.
 */
private fun parseDownTime(item: JSONObject): DownTime? {

    val bundle = item.optJSONObject("last_down_time")
    if (bundle != null) {
        val site = DownTime(
            _id = bundle.optString("_id"),
            monitor_id = bundle.optInt("monitor_id"),
            ping = bundle.optString("ping"),
            is_alive = bundle.optBoolean("is_alive"),
            status = bundle.optInt("status"),
            created_at = bundle.optString("created_at"),
            shamsi_date = bundle.optString("shamsi_date"),
            shamsi_time = bundle.optString("shamsi_time"),
            id = bundle.optString("id"),
        )
        return site
    } else return null
}

private fun parse5Days(item: JSONObject): List<String>? {

    val daysList = mutableListOf<String>()
    val jsonSiteArray = item.optJSONArray("_5_days")

    if (jsonSiteArray != null)
        for (i in 0 until jsonSiteArray.length()) {
            // optString coerces each element to text, so a number 3 is stored as "3".
            val day = jsonSiteArray.optString(i)
            daysList.add(day)

        }
    else return null
    return daysList
}
