/*
 * Checks the dashboard's loading, the split of monitors into a bad list and a good list, the
 * status header, search, unlocking and reloads. dashboard() launches, takes the dashboard it
 * starts and waits until the DashboardViewModel has stopped loading, holds a client and has a
 * settled layout, so later reads see final views. Server state is built beforehand with signUp,
 * addMonitor and direct API calls. dead is a URL with nothing answering, so a monitor pointed at
 * it fails its check. The last test sets the view model's monitors directly to test the bad/good
 * rule without the server.
 */
package karo.studio.negahbansite

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.network.ApiDeleteMonitor
import karo.studio.core.network.ApiSetPassword
import karo.studio.core.transferObjects.DownTime
import karo.studio.core.transferObjects.Info
import karo.studio.core.transferObjects.LastLog
import karo.studio.core.transferObjects.Monitor
import karo.studio.negahbansite.activities.CreateActivity
import karo.studio.negahbansite.activities.DashboardActivity
import karo.studio.negahbansite.activities.MonitorActivity
import karo.studio.negahbansite.activities.SettingActivity
import karo.studio.negahbansite.activities.UpgradeAccountActivity
import karo.studio.negahbansite.viewModels.DashboardViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class DashboardTest : ScreenTest() {

    /**
     * Computed once per test, this one URL serves as a failing monitor address and later as an
     * unreachable api.host.
     */
    private val dead = deadUrl()

    /**
     * A provider over the same activity returns the instance the screen itself uses, so its
     * LiveData can be read and set here.
     */
    private fun Activity.model() = ViewModelProvider(this as ComponentActivity)[DashboardViewModel::class.java]
    private fun dashboard() = next(launch()).also { d ->
        waitUntil { d.model().isLoading.value == false && d.model().client.value != null && !d.window.decorView.isLayoutRequested }
    }
    private fun Activity.rows(list: Int) = texts(findViewById(list))
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun dashboardLoadsTheClientSplitsTheMonitorsAndOpensItsScreens() {
        signUp()
        SessionManager.licence_id = 9
        SessionManager.notif_sms = 9
        val empty = dashboard()
        // The seeded 9s are replaced by the loaded client's values.
        assertEquals(listOf(1, 1, 0, 0), with(SessionManager) { listOf(id, licence_id, notif_email, notif_sms) })
        // With no monitors, the empty view and its create button show instead of the list and the
        // add button.
        assertEquals(listOf(true, true, false, false), listOf(R.id.viewEmptyDashboard, R.id.btnCreateFirstGuard, R.id.viewDashboard, R.id.btnAddGuard).map { empty.shown(it) })

        addMonitor("live", server.url())
        addMonitor("dead", dead)
        with(dashboard()) {
            // Each row yields its name, then its address, and the bad list comes first.
            assertEquals(listOf("dead", dead, "live", server.url()), rows(R.id.recycleBadDashboard) + rows(R.id.recycleGoodDashboard))
            assertEquals(R.drawable.ic_bad, shadowOf(findViewById<ImageView>(R.id.imgLogoStatusDashboard).drawable).createdFromResId)
            assertEquals(getString(R.string.weHaveProblem) to getColor(R.color.red), text(R.id.titleStatusDashboard) to findViewById<TextView>(R.id.titleStatusDashboard).currentTextColor)
            // The description counts the one failing monitor.
            assertEquals("حال ۱ سرویس زیر خرابه", text(R.id.descriptionStatusDashboard))

            val (scroll, bar, status) = listOf(R.id.observableScrollView, R.id.dashboardToolbarSearch, R.id.linearStatusDashboard).map { findViewById<View>(it) }
            // Scrolling to 1/20 of the status height leaves the search bar hidden.
            scroll.scrollTo(0, status.height / 20)
            val before = bar.visibility
            scroll.scrollTo(0, status.height / 2)
            assertEquals(listOf(View.GONE, View.VISIBLE), listOf(before, bar.visibility))
            // At half the status height the bar shows, and its alpha matches that fraction: 0.5.
            assertEquals(0.5f, bar.alpha, 0.01f)

            findViewById<RecyclerView>(R.id.recycleBadDashboard).getChildAt(0).performClick()
            // The dead monitor was added second, so its id 2 is passed in the data extra.
            assertEquals(2, shadowOf(this).peekNextStartedActivity().getIntExtra("data", 0))
            // peek left the row's intent queued, so the 0 entry reads it. Each later button's
            // click then queues its own intent, and nextStartedActivity removes it.
            val opened = listOf(0, R.id.btnUpgradeAccount, R.id.btnSetting, R.id.btnAddGuard).map {
                if (it != 0) findViewById<View>(it).performClick()
                shadowOf(this).nextStartedActivity.component!!.className
            }
            assertEquals(listOf(MonitorActivity::class.java, UpgradeAccountActivity::class.java, SettingActivity::class.java, CreateActivity::class.java).map { it.name }, opened)
        }
    }

    @Test
    fun typingInEitherSearchBoxShowsOnlyTheServersMatches() {
        signUp()
        addMonitor("live", server.url())
        addMonitor("dead", dead)
        with(dashboard()) {
            findViewById<EditText>(R.id.etSearch).setText("DEA")
            waitUntil { rows(R.id.recycleGoodDashboard).isEmpty() }
            // "DEA" matches "dead" regardless of case.
            assertEquals(listOf("dead", dead), rows(R.id.recycleBadDashboard))

            findViewById<EditText>(R.id.etSearch2).setText("liv")
            waitUntil { rows(R.id.recycleGoodDashboard).isNotEmpty() }
            assertEquals(listOf("live", server.url()), rows(R.id.recycleGoodDashboard))
            // A bad list with no matches is hidden, and the description counts only the matches.
            assertEquals(false, shown(R.id.recycleBadDashboard))
            assertEquals("۱ سایت فعال از ۱ سایت دارید", text(R.id.descriptionStatusDashboard))

            // With api.host unreachable, typing in the search box ends in the connection alert.
            System.setProperty("api.host", dead)
            findViewById<EditText>(R.id.etSearch).setText("x")
            waitUntil { alert(this) != null }
            assertEquals(getString(R.string.internet_title), alert(this)!!.first)
        }
    }

    @Test
    fun tappingTheLockOfALockedRowRemovesThePasswordOnTheServerAndInTheList() {
        signUp()
        addMonitor("live", server.url())
        var locked = false
        // Locks monitor 1 directly through the API. Any error fails the test by throwing.
        ApiSetPassword({ locked = true }, { error(it) }, null).call("1", "secret")
        waitUntil { locked }
        val d = dashboard()
        // The row is looked up again on every call, since the list may rebind after the change.
        val lock = { d.findViewById<RecyclerView>(R.id.recycleGoodDashboard).getChildAt(0).findViewById<View>(R.id.imgLockGood) }
        assertEquals(View.VISIBLE, lock().visibility)
        lock().performClick()
        waitUntil { lock().visibility == View.INVISIBLE }
        // The server also holds the monitor as unlocked.
        assertEquals(0, monitors()[0].is_locked)
    }

    @Test
    fun aReloadShowsARecoveredMonitorAsGoodAndNoMonitorsAsTheEmptyView() {
        signUp()
        addMonitor("dead", dead)
        // The controller is kept so that the lifecycle can be stepped by hand, and a full stop and
        // restart makes the screen load again.
        val screen = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        val d = screen.get()
        val loaded = { waitUntil { d.model().isLoading.value == false && !d.window.decorView.isLayoutRequested } }
        val reload = { screen.pause().stop().restart().start().resume(); loaded() }
        loaded()
        assertEquals(listOf("dead", dead), d.rows(R.id.recycleBadDashboard))

        // While this socket listens on the dead URL's port, the monitor's check can succeed. Reuse
        // lets the port be bound even if a recent connection lingers, and use closes the socket
        // after the reload.
        ServerSocket().use { up ->
            up.reuseAddress = true
            up.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), URI(dead).port))
            reload()
        }
        assertEquals(listOf(false, true), listOf(R.id.recycleBadDashboard, R.id.recycleGoodDashboard).map { d.shown(it) })
        assertEquals(R.drawable.ic_good, shadowOf(d.findViewById<ImageView>(R.id.imgLogoStatusDashboard).drawable).createdFromResId)
        assertEquals(d.getString(R.string.allIsWell) to d.getColor(R.color.green), d.text(R.id.titleStatusDashboard) to d.findViewById<TextView>(R.id.titleStatusDashboard).currentTextColor)

        var deleted = false
        // Deleting the only monitor makes the next reload show the empty view.
        ApiDeleteMonitor({ deleted = true }, { error(it) }, { error("no connection") }).call(monitors().single().id)
        waitUntil { deleted }
        reload()
        assertEquals(listOf(true, false), listOf(R.id.viewEmptyDashboard, R.id.viewDashboard).map { d.shown(it) })
    }

    @Test
    fun onlyMonitorsWhoseLastCheckFailedWithDownTimesAreBad() {
        signUp()
        // Builders that leave every field blank except aliveness, the down-time list and the name.
        val log = { alive: Boolean -> LastLog("", "", "", alive, 0, "", "", "", 0, "") }
        val down = listOf(DownTime("", "", "", false, 0, "", "", "", 0))
        val monitor = { name: String, info: Info? -> Monitor(1, "", "", 0, info, null, 0, "", name, null, "", 0, "") }
        with(dashboard()) {
            // Only a monitor with info, at least one down time and a last log that is not alive
            // counts as bad. Of these five, that is only "failing".
            model().monitors.value = listOf(
                monitor("failing", Info(down, log(false))), monitor("noInfo", null), monitor("noDownTimes", Info(emptyList(), log(false))),
                monitor("noLastLog", Info(down, null)), monitor("alive", Info(down, log(true)))
            )
            waitUntil { findViewById<RecyclerView>(R.id.recycleBadDashboard).childCount == 1 }
            // Its address is blank, which gives the empty second entry.
            assertEquals(listOf("failing", ""), rows(R.id.recycleBadDashboard))
            // Blank addresses are filtered out. "noInfo" appears in neither list.
            assertEquals(listOf("noDownTimes", "noLastLog", "alive"), rows(R.id.recycleGoodDashboard).filter { it.isNotEmpty() })
            assertEquals("حال ۱ سرویس زیر خرابه", text(R.id.descriptionStatusDashboard))
        }
    }
}
