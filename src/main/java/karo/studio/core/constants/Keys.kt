/*
 * String constants used as storage and extra keys. Every key except PREF_NAME and EXTRA_KEY has
 * the same value as its constant name.
 */
package karo.studio.core.constants

object Keys {
    const val IS_LOGGED_IN = "IS_LOGGED_IN"
    const val PREF_NAME = "NegahbaneSite"

    const val EXTRA_KEY = "data"

    const val MONITOR_LINK = "MONITOR_LINK"
    const val ID = "ID"
    const val LICENCE_ID = "LICENCE_ID"
    const val TOKEN = "TOKEN"
    const val EMAIL = "EMAIL"
    const val PASSWORD = "PASSWORD"
    const val NOTIF_SMS = "NOTIF_SMS"
    const val NOTIF_EMAIL = "NOTIF_EMAIL"
}
