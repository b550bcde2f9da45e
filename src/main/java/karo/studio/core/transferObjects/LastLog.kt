/*
 * Carries the same fields as DownTime plus status_code, which is a String while status stays an
 * Int.
 */
package karo.studio.core.transferObjects

data class LastLog(
    val _id: String,
    val created_at: String,
    val id: String,
    val is_alive: Boolean,
    val monitor_id: Int,
    val ping: String,
    val shamsi_date: String,
    val shamsi_time: String,
    val status: Int,
    val status_code: String
)
