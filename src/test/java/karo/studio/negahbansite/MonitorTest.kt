/*
 * Drives the monitor detail screen against the local server. Each test signs up, creates a monitor
 * of a loopback port through ApiCreateMonitor, and launches the app. It then taps the first row of
 * the dashboard's good or bad list and builds MonitorActivity from the intent that tap recorded. A
 * monitor of the port `live` listens on checks as up, while one of `dead` checks as down.
 * `comeBack` cycles the screen's lifecycle so it fetches the monitor again, and the tests read the
 * results from the bar colours, icon, texts, chart and MonitorViewModel.
 */
package karo.studio.negahbansite

import android.app.Activity
import android.content.ClipboardManager
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.ibm.icu.text.DateFormatSymbols
import com.ibm.icu.util.PersianCalendar
import com.ibm.icu.util.ULocale
import karo.studio.core.network.ApiCreateMonitor
import karo.studio.negahbansite.activities.LockActivity
import karo.studio.negahbansite.activities.MonitorActivity
import karo.studio.negahbansite.viewModels.LockViewModel
import karo.studio.negahbansite.viewModels.MonitorViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class MonitorTest : ScreenTest() {

    /**
     * Port 0 lets the system pick a free port. This is a var because
     * statusIsGoodUnlessTheLastCheckFailed binds a new socket to it, and closeSocket closes
     * whichever socket it holds at the end.
     */
    private var live = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    /**
     * Binds a free port, closes it at once and keeps only the number, so connections to it are
     * refused.
     */
    private val dead = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).run { close(); localPort }

    @After
    fun closeSocket() = live.close()

    /** Signs up and adds a ping monitor of a loopback port through the app's own call. */
    private fun createMonitor(port: Int) {
        signUp()
        var done = false
        // error(it) turns a refused request into a thrown exception, so the test fails at once
        // instead of waiting out waitUntil's ten seconds.
        ApiCreateMonitor({ done = true }, { error(it) }, { error("no connection") })
            .call("site", "127.0.0.1", port.toString(), 0, null)
        waitUntil { done }
    }

    /** Opens the app and taps the first row of the given dashboard list. */
    private fun openDetail(list: Int): ActivityController<MonitorActivity> {
        // With signUp's saved session, the launcher screen forwards to the dashboard, and next
        // builds that started activity.
        val dashboard = next(launch())
        val rows = dashboard.findViewById<RecyclerView>(list)
        // The rows arrive from the server later, so the first one must exist before it can be
        // clicked.
        waitUntil { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        // Robolectric records the intent the row click started but creates nothing itself, so the
        // screen is built here from that intent.
        val detail = Robolectric.buildActivity(MonitorActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup()
        // The loading view goes once the monitor's data has arrived, so the screen returned is
        // already filled.
        waitUntil { detail.get().findViewById<View>(R.id.viewLoadingMonitor).visibility == View.GONE }
        return detail
    }

    /** Leaves the screen and comes back to it; it fetches the monitor again (one more check). */
    private fun comeBack(detail: ActivityController<MonitorActivity>) {
        // The bar count is taken first, so the wait below can tell when the new check's bar has
        // appeared.
        val before = bars(detail.get()).size
        // Runs the callbacks in the order Android uses when a stopped screen comes back to the
        // front.
        detail.pause().stop().restart().start().resume()
        waitUntil { bars(detail.get()).size > before }
    }

    private fun bars(activity: MonitorActivity): List<Int> {
        val strip = activity.findViewById<RecyclerView>(R.id.recycleUptime)
        // Gives one colour per laid-out bar. The cast throws ClassCastException if a bar's
        // background is not a ColorDrawable.
        return (0 until strip.childCount).map { (strip.getChildAt(it).background as ColorDrawable).color }
    }

    private fun text(activity: MonitorActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun icon(activity: MonitorActivity) =
        shadowOf(activity.findViewById<ImageView>(R.id.imgLogoStatusDashboard2).drawable).createdFromResId

    private fun clip(activity: Activity) =
        activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun detailShowsADownMonitorCopiesItsLinkAndOpensTheLockScreen() {
        // Nothing listens on this port, so every check fails and the monitor is listed among the
        // bad ones.
        createMonitor(dead)
        val detail = openDetail(R.id.recycleBadDashboard).get()
        assertEquals(R.drawable.ic_bad, icon(detail))
        assertEquals(detail.getString(R.string.weHaveDownTime), text(detail, R.id.tvTitleMonitor))
        assertTrue(text(detail, R.id.tvDescriptionMonitor).startsWith(OUTAGE))
        // The records text has one line per failed check. With every check failed, that count is
        // also the number of bars, all of them red.
        val checks = text(detail, R.id.tvDownTimeRecords).trim().lines().size
        assertEquals(List(checks) { detail.getColor(R.color.red) }, bars(detail))
        val points = detail.findViewById<LineChart>(R.id.lineChart).data.dataSets.single().entries
        // Each failed check plots a ping of 0.
        assertEquals(List(checks) { 0f }, points.map { it.y })
        assertEquals(listOf("0.00 ms", "0%", "0%", "0%"),
            listOf(R.id.averagePing, R.id.average24Hour, R.id.average7Day, R.id.average30Day).map { text(detail, it) })

        // The link is read from the same model the screen shows, so the copied text can be matched
        // against it.
        val link = ViewModelProvider(detail)[MonitorViewModel::class.java].monitor.value!!.link
        detail.findViewById<View>(R.id.btnCopyLink).performClick()
        // Only the ending is compared, which leaves the link's host out of the test.
        assertTrue(clip(detail).endsWith("/guard/$link"))
        assertEquals(COPIED, alert(detail))

        detail.findViewById<View>(R.id.btnLock).performClick()
        assertEquals(LockActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // The back button finishes the screen rather than starting another.
        detail.findViewById<View>(R.id.btnBackProfile).performClick()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun lockAndCopyDoNothingBeforeTheMonitorHasLoaded() {
        signUp()
        // Built with no intent from a dashboard row, so the screen has no monitor to load and both
        // buttons must ignore clicks.
        val screen = Robolectric.buildActivity(MonitorActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.btnLock).performClick()
        screen.findViewById<View>(R.id.btnCopyLink).performClick()
        assertNull(shadowOf(screen).nextStartedActivity)
        assertNull(alert(screen))
    }

    @Test
    fun lockScreenLocksTheMonitorAndCopiesItsLink() {
        createMonitor(live.localPort)
        val detail = openDetail(R.id.recycleGoodDashboard)
        detail.get().findViewById<View>(R.id.btnLock).performClick()
        // The lock button starts LockActivity, which next builds from the recorded intent.
        val lock = next(detail.get()) as LockActivity
        val link = ViewModelProvider(detail.get())[MonitorViewModel::class.java].monitor.value!!.link
        lock.findViewById<View>(R.id.btnCopyLinkLock).performClick()
        assertTrue(clip(lock).endsWith("/guard/$link"))
        assertEquals(COPIED, alert(lock))

        // The password field is still empty, so this click must be refused with an alert.
        lock.findViewById<View>(R.id.btnLock).performClick()
        assertEquals("خطا" to "لطفا پسورد خود را وارد کنید", alert(lock))
        // isLoading was never set, which shows no request was made for the empty password.
        assertNull(ViewModelProvider(lock)[LockViewModel::class.java].isLoading.value)
        lock.findViewById<EditText>(R.id.etPasswordLock).setText("secret")
        lock.findViewById<View>(R.id.btnLock).performClick()
        // The lock screen finishes once the server has accepted the lock.
        waitUntil { lock.isFinishing }
        comeBack(detail)
        // After the fetch, the locked monitor no longer offers the lock button.
        assertEquals(View.GONE, detail.get().findViewById<View>(R.id.btnLock).visibility)

        // A fresh launch lists the monitor with its lock icon showing.
        val rows = next(launch()).findViewById<RecyclerView>(R.id.recycleGoodDashboard)
        waitUntil { rows.childCount > 0 }
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.imgLockGood).visibility)
    }

    @Test
    fun statusIsGoodUnlessTheLastCheckFailed() {
        createMonitor(live.localPort)
        val detail = openDetail(R.id.recycleGoodDashboard)
        val screen = detail.get()
        val green = screen.getColor(R.color.green)
        assertEquals(R.drawable.ic_good, icon(screen))
        assertEquals(green, screen.findViewById<TextView>(R.id.tvTitleMonitor).currentTextColor)
        assertEquals(listOf(screen.getString(R.string.weDontHaveDownTime), screen.getString(R.string.weDontHaveDownTimeDescription)),
            listOf(text(screen, R.id.tvTitleMonitor), text(screen, R.id.tvDescriptionMonitor)))
        assertEquals(List(bars(screen).size) { green }, bars(screen))

        // The port is kept so a socket can be bound to it again below. reuseAddress lets the
        // just-closed port be taken again at once.
        val port = live.localPort
        live.close()
        // The fetch adds one check, which fails now that nothing listens, so the icon turns bad.
        comeBack(detail)
        assertEquals(R.drawable.ic_bad, icon(screen))
        // Up again: the down time stays on record, yet the status is good.
        live = ServerSocket().apply { reuseAddress = true; bind(InetSocketAddress(InetAddress.getLoopbackAddress(), port)) }
        comeBack(detail)
        assertEquals(R.drawable.ic_good, icon(screen))
        assertEquals(screen.getString(R.string.weDontHaveDownTime), text(screen, R.id.tvTitleMonitor))
        // The newest, good check is the last bar. The one before it is the failed check, still
        // red.
        assertEquals(screen.getColor(R.color.red), bars(screen).takeLast(2).first())
    }

    @Test
    fun lastDownTimeReadsAsAShamsiDateWithItsMonthNameAndNoLeadingZero() {
        createMonitor(dead)
        val screen = openDetail(R.id.recycleBadDashboard).get()
        // ICU's Persian-calendar month names in Persian, so month m reads as months[m - 1].
        val months = DateFormatSymbols(PersianCalendar(), ULocale("fa")).months
        // Maps each ASCII digit onto the Persian digit block; for example, 17 becomes ۱۷.
        val fa = { n: Int -> n.toString().map { '۰' + (it - '0') }.joinToString("") }
        // The last record is year/month/day in ASCII digits, such as 1402/07/17. toInt drops
        // leading zeros, so day 05 becomes 5.
        val (year, month, day) = text(screen, R.id.tvDownTimeRecords).trim().lines().last().split("/").map { it.toInt() }
        // The description must give the day, month name and year in Persian digits, then the hour
        // and minute as two Persian digits each.
        assertTrue(text(screen, R.id.tvDescriptionMonitor)
            .matches(Regex("$OUTAGE${fa(day)} ${months[month - 1]} ${fa(year)} ساعت [۰-۹]{2}:[۰-۹]{2}")))

        // The same screen given other down times of that monitor.
        val model = ViewModelProvider(screen)[MonitorViewModel::class.java]
        val monitor = model.monitor.value!!
        val log = monitor.log!!
        // Swaps only the last down time's date and time into a copy and sets it on the LiveData
        // the screen observes. setValue on the main thread updates observers at once, so the
        // description can be read straight back.
        val at = { date: String ->
            model.monitor.value = monitor.copy(log = log.copy(last_down_time = log.last_down_time!!.copy(shamsi_date = date, shamsi_time = "08:05")))
            text(screen, R.id.tvDescriptionMonitor).removePrefix(OUTAGE)
        }
        // Covers 1402/01/17 through 1402/12/17, so each month number must map to its own name.
        for (m in 1..12) assertEquals("۱۷ ${months[m - 1]} ۱۴۰۲ ساعت ۰۸:۰۵", at("1402/%02d/17".format(m)))
        // Day 05 loses its leading zero and reads ۵.
        assertEquals("۵ اسفند ۱۳۹۹ ساعت ۰۸:۰۵", at("1399/12/05"))
        // A date followed by a time still reads by its date part alone.
        assertEquals("۱۰ دی ۱۴۰۰ ساعت ۰۸:۰۵", at("1400/10/10 12:00:00"))
    }

    private companion object {
        /**
         * The text the down-time description starts with.
         */
        const val OUTAGE = "آخرین خاموشی در تاریخ "
        /**
         * Title and text of the banner a successful copy shows, in the order alert returns them.
         */
        val COPIED = "کپی لینک" to "با موفقیت کپی شد"
    }
}
