/*
 * Plain value holder for one client. Flag-like fields such as is_verify and notif_sms are Ints,
 * and three fields are nullable.
 */
package karo.studio.core.transferObjects

data class Client(
    val code: String,
    val created_at: String,
    val email: String,
    val email_verified_at: String?,
    val expire_date: String?,
    val id: Int,
    val is_verify: Int,
    val licence_id: Int,
    val name: String?,
    val notif_email: Int,
    val notif_sms: Int,
    val phone: String,
    val updated_at: String
)
