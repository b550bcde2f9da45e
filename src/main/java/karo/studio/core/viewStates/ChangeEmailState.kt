/*
 * Integer result codes for an email change: 1 success, 2 failure.
 */
package karo.studio.core.viewStates

object ChangeEmailState {
    const val SUCCESSFULLY = 1
    const val UNSUCCESSFULLY = 2
}
