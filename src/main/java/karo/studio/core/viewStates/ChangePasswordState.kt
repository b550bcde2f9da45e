/*
 * Integer result codes for a password change: 1 success, 2 failure.
 */
package karo.studio.core.viewStates

object ChangePasswordState {
    const val SUCCESSFULLY = 1
    const val UNSUCCESSFULLY = 2
}
