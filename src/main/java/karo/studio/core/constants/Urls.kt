/*
 * Holds the API address template, which has a {method} placeholder, and the guard base address.
 */
package karo.studio.core.constants

object Urls {
    const val API_URL = "https://sitewatch.example/api/{method}"
    const val GUARD_URL = "https://sitewatch.example/guard/"
}
