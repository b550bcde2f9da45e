/*
 * Immutable record that pairs a monitor_id with an is_alive flag, ping, status and creation
 * timestamps.
 */
package karo.studio.core.transferObjects

data class DownTime(
    val _id: String,
    val created_at: String,
    val id: String,
    val is_alive: Boolean,
    val monitor_id: Int,
    val ping: String,
    val shamsi_date: String,
    val shamsi_time: String,
    val status: Int
)
