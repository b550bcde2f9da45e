/*
 * Carries a single mutable flag telling whether something is alive.
 */
package karo.studio.core.transferObjects

data class Uptime(
    var isAlive: Boolean
)
