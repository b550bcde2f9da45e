/*
 * Integer result codes for monitor creation: 1 created, 2 error.
 */
package karo.studio.core.viewStates

object CreateMonitorState {
    const val CREATE_SUCCESSFULLY = 1
    const val CREATE_ERROR        = 2
}
