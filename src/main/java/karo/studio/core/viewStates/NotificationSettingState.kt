/*
 * Integer result codes for notification settings: 1 success, 2 failure.
 */
package karo.studio.core.viewStates

object NotificationSettingState {
    const val SUCCESSFULLY   = 1
    const val UNSUCCESSFULLY = 2
}
