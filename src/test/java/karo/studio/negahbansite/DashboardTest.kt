package karo.studio.negahbansite

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.network.ApiMonitors
import karo.studio.core.network.ApiSetPassword
import karo.studio.core.transferObjects.DownTime
import karo.studio.core.transferObjects.Info
import karo.studio.core.transferObjects.LastLog
import karo.studio.core.transferObjects.Monitor
import karo.studio.negahbansite.activities.CreateActivity
import karo.studio.negahbansite.activities.MonitorActivity
import karo.studio.negahbansite.activities.SettingActivity
import karo.studio.negahbansite.activities.UpgradeAccountActivity
import karo.studio.negahbansite.customViews.scroll.ObservableScrollView
import karo.studio.negahbansite.viewModels.DashboardViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class DashboardTest : ScreenTest() {

    /** A loopback address where nothing listens. */
    private val deadUrl = "http://127.0.0.1:" + ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }

    private fun dashboard(): Activity = next(launch()).also { d ->
        waitUntil { ViewModelProvider(d as androidx.activity.ComponentActivity)[DashboardViewModel::class.java].isLoading.value == false }
    }

    private fun Activity.rows(list: Int) = texts(findViewById(list))
    private fun Activity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun dashboardLoadsTheClientSplitsTheMonitorsAndOpensItsScreens() {
        signUp()
        SessionManager.licence_id = 9
        SessionManager.notif_sms = 9
        val empty = dashboard()
        assertEquals(listOf(1, 1, 0, 0), with(SessionManager) { listOf(id, licence_id, notif_email, notif_sms) })
        assertEquals(listOf(true, true, false, false), listOf(R.id.viewEmptyDashboard, R.id.btnCreateFirstGuard, R.id.viewDashboard, R.id.btnAddGuard).map { empty.visible(it) })

        addMonitor("live", server.url())
        addMonitor("dead", deadUrl)
        val d = dashboard()
        assertEquals(listOf("dead", deadUrl), d.rows(R.id.recycleBadDashboard))
        assertEquals(listOf("live", server.url()), d.rows(R.id.recycleGoodDashboard))
        assertEquals(R.drawable.ic_bad, shadowOf(d.findViewById<ImageView>(R.id.imgLogoStatusDashboard).drawable).createdFromResId)
        assertEquals(d.getString(R.string.weHaveProblem), d.text(R.id.titleStatusDashboard))
        assertEquals(d.getColor(R.color.red), d.findViewById<TextView>(R.id.titleStatusDashboard).currentTextColor)
        assertEquals("حال ۱ سرویس زیر خرابه", d.text(R.id.descriptionStatusDashboard))
        assertEquals(listOf(false, true), listOf(R.id.viewEmptyDashboard, R.id.btnAddGuard).map { d.visible(it) })

        val scroll = d.findViewById<ObservableScrollView>(R.id.observableScrollView)
        val height = d.findViewById<View>(R.id.linearStatusDashboard).height
        scroll.scrollTo(0, height / 20)
        assertEquals(false, d.visible(R.id.dashboardToolbarSearch))
        scroll.scrollTo(0, height / 2)
        assertEquals(true, d.visible(R.id.dashboardToolbarSearch))
        assertEquals(0.5f, d.findViewById<View>(R.id.dashboardToolbarSearch).alpha, 0.01f)

        d.findViewById<RecyclerView>(R.id.recycleBadDashboard).getChildAt(0).performClick()
        val detail = shadowOf(d).nextStartedActivity
        assertEquals(MonitorActivity::class.java.name to 2, detail.component!!.className to detail.getIntExtra("data", 0))
        d.findViewById<View>(R.id.btnUpgradeAccount).performClick()
        assertEquals(UpgradeAccountActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
        d.findViewById<View>(R.id.btnSetting).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(d).nextStartedActivity.component!!.className)
        d.findViewById<View>(R.id.btnAddGuard).performClick()
        assertEquals(CreateActivity::class.java.name, next(d).javaClass.name)
    }

    @Test
    fun typingInEitherSearchBoxShowsOnlyTheServersMatches() {
        signUp()
        addMonitor("live", server.url())
        addMonitor("dead", deadUrl)
        val d = dashboard()
        d.findViewById<EditText>(R.id.etSearch).setText("DEA")
        waitUntil { d.rows(R.id.recycleGoodDashboard).isEmpty() }
        assertEquals(listOf("dead", deadUrl), d.rows(R.id.recycleBadDashboard))

        d.findViewById<EditText>(R.id.etSearch2).setText("liv")
        waitUntil { d.rows(R.id.recycleGoodDashboard).isNotEmpty() }
        assertEquals(listOf("live", server.url()), d.rows(R.id.recycleGoodDashboard))
        assertEquals(false, d.visible(R.id.recycleBadDashboard))
        assertEquals("۱ سایت فعال از ۱ سایت دارید", d.text(R.id.descriptionStatusDashboard))
    }

    @Test
    fun tappingTheLockOfALockedRowRemovesThePasswordOnTheServerAndInTheList() {
        signUp()
        addMonitor("live", server.url())
        var locked = false
        ApiSetPassword({ locked = true }, { error(it) }, null).call("1", "secret")
        waitUntil { locked }
        val d = dashboard()
        val lock = { d.findViewById<RecyclerView>(R.id.recycleGoodDashboard).getChildAt(0).findViewById<View>(R.id.imgLockGood) }
        assertEquals(View.VISIBLE, lock().visibility)
        lock().performClick()
        waitUntil { lock().visibility == View.INVISIBLE }
        var onServer = -1
        ApiMonitors({ onServer = it[0].is_locked }, null, null).call()
        waitUntil { onServer != -1 }
        assertEquals(0, onServer)
    }

    @Test
    fun onlyMonitorsWhoseLastCheckFailedWithDownTimesAreBad() {
        signUp()
        val d = dashboard()
        val log = { alive: Boolean -> LastLog("", "", "", alive, 0, "", "", "", 0, "") }
        val down = listOf(DownTime("", "", "", false, 0, "", "", "", 0))
        val monitor = { name: String, info: Info? -> Monitor(1, "", name, 0, info, null, 0, "", name, null, "", 0, "") }
        val model = ViewModelProvider(d as androidx.activity.ComponentActivity)[DashboardViewModel::class.java]
        model.monitors.value = listOf(
            monitor("failing", Info(down, log(false))), monitor("noInfo", null), monitor("noDownTimes", Info(emptyList(), log(false))),
            monitor("noLastLog", Info(down, null)), monitor("alive", Info(down, log(true)))
        )
        waitUntil { d.findViewById<RecyclerView>(R.id.recycleGoodDashboard).childCount == 4 }
        assertEquals(listOf("failing", "failing"), d.rows(R.id.recycleBadDashboard))
        assertEquals(listOf("noInfo", "noDownTimes", "noLastLog", "alive"), d.rows(R.id.recycleGoodDashboard).distinct())
        assertEquals("حال ۱ سرویس زیر خرابه", d.text(R.id.descriptionStatusDashboard))

        model.monitors.value = listOf(monitor("alive", Info(down, log(true))), monitor("noInfo", null))
        waitUntil { d.findViewById<RecyclerView>(R.id.recycleGoodDashboard).childCount == 2 }
        assertEquals(false, d.visible(R.id.recycleBadDashboard))
        assertEquals("۲ سایت فعال از ۲ سایت دارید", d.text(R.id.descriptionStatusDashboard))
    }
}
