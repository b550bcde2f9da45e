/*
 * Integer codes for login status: 1 logged in, 2 logged out.
 */
package karo.studio.core.viewStates

object LoginState {
    const val LOGGED_IN = 1
    const val LOGGED_OUT = 2
}
