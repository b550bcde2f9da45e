/*
 * Integer result codes for a phone change: 1 success, 2 failure.
 */
package karo.studio.core.viewStates

object ChangePhoneState {
    const val SUCCESSFULLY = 1
    const val UNSUCCESSFULLY = 2
}
