/*
 * Asserts nothing. It runs under JUnit only to open the app against the local server and print the
 * server's address, the first screen's class name and its visible non-blank texts.
 */
package karo.studio.negahbansite

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command (see README): starts the stand-in server, then the app from its manifest's
 * launcher under Robolectric, and prints the screen that opened and the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : ScreenTest() {

    @Test
    fun start() {
        val activity = launch()
        println("Stand-in server: ${server.url()}")
        println("Screen: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).filter { it.isNotBlank() }.forEach { println("  $it") }
    }
}
