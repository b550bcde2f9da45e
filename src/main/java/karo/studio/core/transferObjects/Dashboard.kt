/*
 * Mutable holder pairing a title and site with error and lock flags.
 */
package karo.studio.core.transferObjects

data class Dashboard(
    var isError: Boolean,
    var isLock: Boolean,
    var title: String,
    var site: String
)
