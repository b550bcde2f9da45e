/*
 * Holds one monitor record with nullable info, log and password, where is_locked is the only
 * mutable field.
 */
package karo.studio.core.transferObjects

data class Monitor (
    val client_id: Int,
    val created_at: String,
    val destination: String,
    val id: Int,
    val info: Info?,
    val log: Log?,
    var is_locked: Int,
    val link: String,
    val name: String,
    val password: Any?,
    val port: String,
    val type: Int,
    val updated_at: String
)
