/*
 * Integer result codes for a lock action: 1 success, 2 failure.
 */
package karo.studio.core.viewStates

object LockState {
    const val SUCCESSFULLY = 1
    const val UNSUCCESSFULLY = 2
}
