/*
 * Integer result codes for Telegram confirmation: 1 success, 2 failure.
 */
package karo.studio.core.viewStates

object ConfirmTelegramState {
    const val SUCCESSFULLY   = 1
    const val UNSUCCESSFULLY = 2
}
