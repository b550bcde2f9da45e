/*
 * Base for the screen tests. Before each test it starts a local server, routes every request to
 * it, signs out and creates the manifest's content providers; after each test it stops the server.
 * The helpers chain as the app would run: launch and next build activities from the intents the
 * app records, and the network helpers call the app's own request classes. Those helpers then
 * block in waitUntil, which idles the main looper where answers arrive.
 */
package karo.studio.negahbansite

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.tapadoo.alerter.Alerter
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.network.ApiCreateMonitor
import karo.studio.core.network.ApiMonitors
import karo.studio.core.network.ApiRegister
import karo.studio.core.transferObjects.Monitor
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.net.InetAddress
import java.net.ServerSocket

/**
 * Starts the stand-in server for each test and points the app's requests at it; drives the app as
 * its host does, from the manifest's launcher.
 */
abstract class ScreenTest {

    lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
        // The networking stub's build reads this property for every request, so setting it here
        // routes all of the app's calls to this server.
        System.setProperty("api.host", server.url())
        // Each test starts signed out, which StartTest relies on for launch to stay on
        // LoginActivity.
        SessionManager.logOutUser()
        // Android creates the manifest's content providers (Picasso's) as the app starts; Robolectric on first use.
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Acquiring a client makes Robolectric create the provider. The client is closed at once,
        // since only the creation is needed.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers
            ?.forEach { context.contentResolver.acquireContentProviderClient(it.authority)?.close() }
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Runs the main looper until the condition holds, while the network answers. */
    fun waitUntil(condition: () -> Boolean) {
        // Ten seconds in all. The condition is tested after each idle, so one that already holds
        // returns without sleeping.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Answers from the network thread are posted to the main looper, and idling it runs
            // them.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // check throws IllegalStateException("timed out"), failing the test.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The activity that the manifest's MAIN/LAUNCHER intent opens. */
    fun launch(): Activity {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The !! fails if the manifest declares no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return start(intent)
    }

    fun start(intent: Intent): Activity {
        // The activity class comes from the intent's component. The intent itself is passed on, so
        // the activity sees its data and extras.
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Follows the activity that [from] started, as the system would. */
    fun next(from: Activity): Activity = start(shadowOf(from).nextStartedActivity)

    /** Signs a new client up through the app's own call; the session then holds its token. */
    fun signUp(email: String = "user@example.com", password: String = "secret123") {
        var done = false
        ApiRegister({ done = true }, { error(it) }, { error("no connection") }).call(email, password)
        waitUntil { done }
    }

    /** Adds a monitor (ping by default) for the signed-in client through the app's own call. */
    fun addMonitor(name: String, destination: String, type: Int = 0) {
        var done = false
        // A null port leaves the destination alone to name the target.
        ApiCreateMonitor({ done = true }, { error(it) }, { error("no connection") }).call(name, destination, null, type, null)
        waitUntil { done }
    }

    /** The signed-in client's monitors, as the server lists them. */
    fun monitors(): List<Monitor> {
        var list: List<Monitor>? = null
        ApiMonitors({ list = it }, { error(it) }, { error("no connection") }).call()
        waitUntil { list != null }
        return list!!
    }

    /** A loopback address where nothing listens. */
    fun deadUrl() = "http://127.0.0.1:" + ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }

    /** The title and text of the alert banner that shows, or null. */
    fun alert(activity: Activity): Pair<String, String>? {
        // findViewWithTag compares tags with equals, so this finds the view tagged with the
        // Alerter class object.
        val banner = activity.window.decorView.findViewWithTag<ViewGroup>(Alerter::class.java) ?: return null
        // The banner's first two children are read as title and text.
        return (banner.getChildAt(0) as TextView).text.toString() to (banner.getChildAt(1) as TextView).text.toString()
    }

    /** Every text shown on the screen. */
    fun texts(view: View): List<String> = when {
        // Hidden views and everything inside them give no text.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
