/*
 * Groups a nullable down_times list and a nullable last_log, so callers must handle either being
 * absent.
 */
package karo.studio.core.transferObjects

data class Info(
    val down_times: List<DownTime>?,
    val last_log: LastLog?
)
