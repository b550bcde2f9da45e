/*
 * Integer codes for authentication status, compared as plain Int states.
 */
package karo.studio.core.viewStates

object AuthState {
    const val AUTHENTICATED   = 1
    const val UNAUTHENTICATED = 2
}
