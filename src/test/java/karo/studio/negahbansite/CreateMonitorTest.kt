/*
 * Drives the create-monitor screen reached from the dashboard's add button. It covers a plain
 * create, a request-type monitor whose HTTP call is captured by a one-shot socket, and the alerts
 * for empty fields, a bad port and a lost connection. createScreen signs up and adds one monitor
 * so that the dashboard shows its list and add button; it can also reuse an open dashboard. The
 * short Activity extensions keep each step to one call, and submit blocks until the screen
 * finishes, so it is used only where creating is meant to succeed.
 */
package karo.studio.negahbansite

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Spinner
import com.google.android.material.button.MaterialButton
import karo.studio.negahbansite.activities.CreateActivity
import karo.studio.negahbansite.activities.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class CreateMonitorTest : ScreenTest() {

    /** The create screen, opened by the add button of a dashboard that lists one monitor. */
    private fun createScreen(dashboard: Activity? = null): Activity {
        // Without a dashboard, one is made by signing up, adding a monitor at the server's url and
        // taking the activity that launch starts.
        val d = dashboard ?: signUp().let { addMonitor("first", server.url()); next(launch()) }
        // The add button is waited for because the dashboard loads its list asynchronously.
        waitUntil { d.findViewById<View>(R.id.btnAddGuard).visibility == View.VISIBLE }
        d.findViewById<View>(R.id.btnAddGuard).performClick()
        return next(d).also { assertTrue(it is CreateActivity) }
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.fill(name: String, address: String) = type(R.id.etServiceName, name).also { type(R.id.etServiceAddress, address) }
    private fun Activity.submit() = click(R.id.btnCreateGuard).also { waitUntil { isFinishing } }
    private fun Activity.button(id: Int) = findViewById<MaterialButton>(id)

    @Test
    fun aNewMonitorIsCreatedAndListedOnTheDashboard() = with(createScreen()) {
        fill("site", server.url())
        type(R.id.etPort, server.port().toString())
        click(R.id.btnPing)
        // Robolectric reports the focused view only as the test sets it.
        val port = findViewById<View>(R.id.etPort).also { shadowOf(this).setCurrentFocus(it) }
        // The keyboard is shown on the focused port field so that submitting can be checked to
        // hide it.
        val keyboard = getSystemService(InputMethodManager::class.java).apply { showSoftInput(port, 0) }
        submit()
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
        val dashboard = next(this)
        // The new monitor must show up by name in the good list.
        waitUntil { texts(dashboard.findViewById(R.id.recycleGoodDashboard)).contains("site") }
    }

    @Test
    fun requestSendsTheChosenMethodWithFilledHeadersAndPingSendsType0() {
        // Backlog 1 on loopback is enough for the single request this probe accepts.
        val probe = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val requests = ArrayBlockingQueue<String>(1)
        // The daemon thread accepts one connection, reads the request head up to the blank line,
        // queues it and answers 200 with an empty body. Being a daemon, it cannot keep the JVM
        // alive if no request comes.
        thread(isDaemon = true) {
            probe.accept().use { s ->
                val reader = s.getInputStream().bufferedReader()
                requests.add(generateSequence { reader.readLine() }.takeWhile { it.isNotEmpty() }.joinToString("\n"))
                s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".toByteArray())
            }
        }
        val dashboard = with(createScreen()) {
            click(R.id.btnPing)
            assertEquals(View.GONE, findViewById<View>(R.id.spRequestMethod).visibility)
            // Ping is marked orange and request black while ping is chosen.
            assertEquals(listOf(R.color.orange, R.color.black).map { getColor(it) }, listOf(R.id.btnPing, R.id.btnRequest).map { button(it).currentTextColor })
            click(R.id.btnRequest)
            assertEquals(View.VISIBLE, findViewById<View>(R.id.spRequestMethod).visibility)
            // The request line below must start with HEAD, so index 2 of the method list is HEAD.
            findViewById<Spinner>(R.id.spRequestMethod).setSelection(2)
            click(R.id.btnMoreSetting)
            assertEquals(View.VISIBLE, findViewById<View>(R.id.moreSettingView).visibility)
            click(R.id.btnCheckSsl)
            click(R.id.btnFollowRedirect)
            // One tap each leaves SSL checking on and redirects off.
            assertEquals(listOf(R.drawable.ic_checked, R.drawable.ic_unchecked), listOf(R.id.btnCheckSsl, R.id.btnFollowRedirect).map { shadowOf(button(it).icon).createdFromResId })
            // The three rows have a full header, a key with an empty value, and a value with an
            // empty key. Only the full one may be sent.
            listOf("X-Kept" to "1", "X-NoValue" to "", "" to "no-key").forEachIndexed { i, (key, value) ->
                click(R.id.btnAddHeader)
                // Each tap on add header appends a row, so row i is the one just added.
                val row = findViewById<ViewGroup>(R.id.viewHeader).getChildAt(i)
                row.findViewById<EditText>(R.id.etKeyHeader).setText(key)
                row.findViewById<EditText>(R.id.etValueHeader).setText(value)
            }
            fill("probe", "http://127.0.0.1:${probe.localPort}/health")
            submit()
            next(this)
        }
        // poll returns null after 5 seconds, and the !! then fails the test.
        val request = requests.poll(5, TimeUnit.SECONDS)!!
        assertTrue(request, request.startsWith("HEAD /health ") && "X-Kept: 1" in request && "X-NoValue" !in request && "no-key" !in request)
        probe.close()

        with(createScreen(dashboard)) {
            click(R.id.btnPing)
            fill("ping", server.url())
            submit()
        }
        // In creation order: the monitor from createScreen, the request monitor (type 3) and the
        // ping monitor (type 0).
        assertEquals(listOf(0, 3, 0), monitors().map { it.type })
    }

    @Test
    fun emptyFieldsAndTheServersRefusalsAlertAndBackReturnsToTheDashboard() = with(createScreen()) {
        // An empty name is reported before the address is checked.
        click(R.id.btnCreateGuard)
        assertEquals("خطا" to "نام سرویس را وارد کنید", alert(this))
        type(R.id.etServiceName, "site")
        click(R.id.btnCreateGuard)
        assertEquals("خطا" to "آدرس سرویس را وارد کنید", alert(this))

        fill("site", server.url())
        // 70000 is above the largest TCP port, 65535.
        type(R.id.etPort, "70000")
        click(R.id.btnCreateGuard)
        waitUntil { alert(this)?.first == "پورت باید عددی از ۱ تا ۶۵۵۳۵ باشد" }
        // With api.host unreachable, the same submit gets the connection alert. The property is
        // restored afterwards for later calls.
        System.setProperty("api.host", deadUrl())
        click(R.id.btnCreateGuard)
        waitUntil { alert(this)?.first == getString(R.string.internet_title) }
        System.setProperty("api.host", server.url())
        // Only the monitor from createScreen exists, so neither refused submit stored a monitor.
        assertEquals(1, monitors().size)

        onBackPressed()
        assertTrue(isFinishing)
        assertEquals(DashboardActivity::class.java.name, next(this).javaClass.name)
    }
}
