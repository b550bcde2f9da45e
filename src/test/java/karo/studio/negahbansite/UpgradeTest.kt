package karo.studio.negahbansite

import android.app.Application
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import karo.studio.negahbansite.activities.UpgradeAccountActivity
import karo.studio.negahbansite.viewModels.UpgradeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UpgradeTest : ScreenTest() {

    /** Signs up and opens the upgrade screen from the dashboard's button, with its licences shown. */
    private fun openUpgrade(): Pair<UpgradeAccountActivity, RecyclerView> {
        signUp()
        val dashboard = next(launch())
        dashboard.findViewById<TextView>(R.id.btnUpgradeAccount).performClick()
        val upgrade = next(dashboard) as UpgradeAccountActivity
        val list = upgrade.findViewById<RecyclerView>(R.id.recycleLicence)
        // The adapter holds four licences, but the tests only need the first three rows laid out,
        // since they click the third.
        waitUntil { list.childCount >= 3 }
        return upgrade to list
    }

    @Test
    fun upgradeListsTheLicencesAndOpensThePaymentPage() {
        val (upgrade, list) = openUpgrade()
        assertEquals(4, list.adapter!!.itemCount)
        val shown = texts(upgrade.window.decorView)
        // The upgrade alert filled with the Persian digit one.
        assertTrue(shown.contains(upgrade.getString(R.string.alertUpgradeAccount, "۱")))
        assertTrue(shown.containsAll(listOf("نقره‌ای", "سه ماهه", "۵۰ اس ام اس + ۵ سایت رایگان", "۴۹۰۰۰ هزار تومان")))
        // Picasso hands the image over in a batch, 200 ms after it is decoded.
        val logo = list.getChildAt(2).findViewById<ImageView>(R.id.logoLicence)
        // idleFor moves the looper clock ahead by 200 ms each round, so the delayed batch runs. A
        // plain idle would not move the clock.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); logo.drawable is BitmapDrawable }
        assertEquals(64, (logo.drawable as BitmapDrawable).bitmap.width)

        list.getChildAt(2).performClick()
        // The payment link comes back from a request, so the start is awaited. Peeking leaves the
        // intent for nextStartedActivity.
        waitUntil { shadowOf(upgrade).peekNextStartedActivity() != null }
        val browser = shadowOf(upgrade).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The page is under the local server's /pay/ path.
        assertTrue(browser.dataString!!.startsWith(server.url() + "/pay/"))
    }

    @Test
    fun freeAndCheapLicencesAlertAndAskForNoPayment() {
        val (upgrade, list) = openUpgrade()
        list.getChildAt(0).performClick()
        assertEquals("خطا" to "این لایسنس رایگان است", alert(upgrade))
        list.getChildAt(1).performClick()
        assertEquals("خطا" to "مبلغ تراکنش پایین می باشد", alert(upgrade))
        // Both refusals come before any request: isLoading was never set and no browser was
        // started.
        assertNull(ViewModelProvider(upgrade)[UpgradeViewModel::class.java].isLoading.value)
        assertNull(shadowOf(upgrade).nextStartedActivity)
    }

    @Test
    fun paymentReturnLinkShowsTheResultDialog() {
        signUp()
        for ((link, title) in listOf("negahbansite://1" to R.string.paySuccessfully, "negahbansite://0" to R.string.payUnSuccessfully)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            // resolveActivity finds the activity whose intent filter takes this link, as the
            // system would.
            intent.component = intent.resolveActivity(ApplicationProvider.getApplicationContext<Application>().packageManager)
            val screen = start(intent)
            assertTrue(screen is UpgradeAccountActivity)
            // The dialog shows as the screen starts, so it is read as the latest one Robolectric
            // recorded.
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(screen.getString(title), dialog.findViewById<TextView>(R.id.titlePayment).text.toString())
            dialog.findViewById<TextView>(R.id.btnOkPayDialog).performClick()
            // The OK button dismisses the dialog.
            assertFalse(dialog.isShowing)
        }
    }
}
