/*
 * Aggregates monitor history as 24-hour LastLog entries, String averages, down_times and the
 * latest down time and log, all of them nullable.
 */
package karo.studio.core.transferObjects

data class Log(
    val _24_hour: List<LastLog>?,
    val _5_days: List<String>?,
    val average_30_day: String?,
    val average_7_day: String?,
    val average_ping_in_24: String?,
    val down_times: List<DownTime>?,
    val last_down_time: DownTime?,
    val status_in_last_log: LastLog?
)
