/*
 * Licence plan record holding title, price, period, state and image paths, plus Int fields named
 * email, sms and website.
 */
package karo.studio.core.transferObjects

data class Licence(
    val created_at: String,
    val email: Int,
    val full_image_url: String,
    val id: Int,
    val image: String,
    val period: Int,
    val price: Int,
    val sms: Int,
    val state: String,
    val title: String,
    val updated_at: String,
    val website: Int
)
