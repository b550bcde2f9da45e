/*
 * Exercises the email, phone and Telegram screens opened from settings. Each form is checked for
 * its validation alerts, for a wrong code refused by the server, for going back out of the code
 * step, and for a successful confirmation using the code the server issued. Extension helpers on
 * Activity keep that loop short: submit clears any earlier alert and returns the new one, moveOn
 * waits for the code step's view to appear, and backLeaves reports whether that view has gone. The
 * last test draws the bot id chip on a recording canvas to check that the chip fits the width it
 * reserves.
 */
package karo.studio.negahbansite

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.tapadoo.alerter.Alerter
import karo.studio.commons.utils.RoundBackgroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ContactTest : ScreenTest() {

    /** Types into the field, taps the button, and returns the alert that then shows. */
    private fun Activity.submit(field: Int, value: String?, button: Int): Pair<String, String> {
        // An Alerter view left over from the last submit would satisfy the wait at once. Any view
        // tagged with Alerter's class is therefore detached first.
        window.decorView.findViewWithTag<View>(Alerter::class.java)?.let { (it.parent as ViewGroup).removeView(it) }
        findViewById<EditText>(field).setText(value)
        findViewById<View>(button).performClick()
        waitUntil { alert(this) != null }
        return alert(this)!!
    }

    /** Submits the field and waits for the next screen's view with the given id. */
    private fun Activity.moveOn(field: Int, value: String, button: Int, next: Int): TextView {
        findViewById<EditText>(field).setText(value)
        findViewById<View>(button).performClick()
        // The code step appears only after the server answers, so the wait is for the view's id to
        // exist rather than for an alert.
        waitUntil { findViewById<View>(next) != null }
        return findViewById(next)
    }

    /** Goes back and tells whether the view with the given id (of the screen left) is gone. */
    private fun Activity.backLeaves(back: () -> Unit, id: Int): Boolean {
        back()
        waitUntil { true }
        // A null result means the view of the step just left is no longer in the hierarchy.
        return findViewById<View>(id) == null
    }

    @Test
    fun emailIsChangedAndConfirmed() {
        val screen = openFromSettings(R.id.tvEmailManagement)
        // The field opens filled with the account's email.
        assertEquals("user@example.com", screen.findViewById<EditText>(R.id.etEmail).text.toString())
        // Empty input puts its message in the alert's second part. Malformed input and server
        // refusals put theirs in the first part.
        assertEquals("لطفا ایمیل خود را وارد کنید", screen.submit(R.id.etEmail, "", R.id.btnSubmitEmail).second)
        assertEquals("ایمیل وارد شده معتبر نیست", screen.submit(R.id.etEmail, "new@", R.id.btnSubmitEmail).first)

        val email = "new@example.com"
        // The confirmation step names the email that the code was sent to.
        assertTrue(screen.moveOn(R.id.etEmail, email, R.id.btnSubmitEmail, R.id.tvAlertConfirmEmail).text.contains(email))
        assertEquals("لطفا کد تایید را وارد کنید", screen.submit(R.id.etCodeEmail, "", R.id.btnConfirmChangeEmail).second)
        // "1" is well-formed enough to reach the server, which refuses it as wrong.
        assertEquals("کد وارد شده اشتباه است", screen.submit(R.id.etCodeEmail, "1", R.id.btnConfirmChangeEmail).first)
        // The step's own back button and the system back both return to the email entry, and each
        // is followed by re-entering the email.
        assertTrue(screen.backLeaves({ screen.findViewById<View>(R.id.btnBackConfirmEmail).performClick() }, R.id.etCodeEmail))
        screen.moveOn(R.id.etEmail, email, R.id.btnSubmitEmail, R.id.etCodeEmail)
        assertTrue(screen.backLeaves(screen::onBackPressed, R.id.etCodeEmail))
        screen.moveOn(R.id.etEmail, email, R.id.btnSubmitEmail, R.id.etCodeEmail)

        // The server's code for the account confirms the change, and the screen finishes.
        val success = screen.submit(R.id.etCodeEmail, server.emailCode("user@example.com"), R.id.btnConfirmChangeEmail)
        assertEquals(screen.getString(R.string.EmailConfirmSuccessfully), success.first)
        assertTrue(screen.isFinishing)
        val again = start(Intent(screen, screen.javaClass))
        // A fresh copy of the screen closes through its header back button.
        again.findViewById<View>(R.id.btnBackEmailManagement).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun phoneIsChangedAndConfirmed() {
        val screen = openFromSettings(R.id.tvPhoneManagement)
        val wrongNumber = "لطفا شماره تماس خود را درست وارد کنید"
        assertEquals("لطفا شماره تماس خود را وارد کنید", screen.submit(R.id.etPhone, "", R.id.btnSubmitPhone).second)
        // Ten digits, and eleven digits not starting with 0, both get the same second-part
        // message.
        assertEquals(wrongNumber, screen.submit(R.id.etPhone, "0912345678", R.id.btnSubmitPhone).second)
        assertEquals(wrongNumber, screen.submit(R.id.etPhone, "91234567890", R.id.btnSubmitPhone).second)
        // "01234567890" passes the length and leading-zero checks but is rejected with a
        // first-part message.
        assertEquals("شماره موبایل وارد شده معتبر نیست", screen.submit(R.id.etPhone, "01234567890", R.id.btnSubmitPhone).first)

        val phone = "09123456789"
        assertTrue(screen.moveOn(R.id.etPhone, phone, R.id.btnSubmitPhone, R.id.tvAlertConfirmPhone).text.contains(phone))
        assertEquals("لطفا کد تایید را وارد کنید", screen.submit(R.id.etCodePhone, "", R.id.btnConfirmChangePhone).second)
        // A three-digit code fails the format check, while the four-digit code below gets past it
        // and is refused as wrong.
        assertEquals("لطفا کد تایید را درست وارد کنید", screen.submit(R.id.etCodePhone, "123", R.id.btnConfirmChangePhone).second)
        assertEquals("کد وارد شده اشتباه است", screen.submit(R.id.etCodePhone, "1234", R.id.btnConfirmChangePhone).first)
        // System back leaves the code step, and the phone is then submitted again to return to it.
        assertTrue(screen.backLeaves(screen::onBackPressed, R.id.etCodePhone))
        screen.moveOn(R.id.etPhone, phone, R.id.btnSubmitPhone, R.id.etCodePhone)

        val success = screen.submit(R.id.etCodePhone, server.phoneCode("user@example.com"), R.id.btnConfirmChangePhone)
        assertEquals(screen.getString(R.string.PhoneConfirmSuccessfully), success.first)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun telegramIsLinkedWithTheBotsCode() {
        val screen = openFromSettings(R.id.tvBotManagement)
        val help = screen.findViewById<TextView>(R.id.tvHelpBotManager)
        val text = help.text as Spanned
        // single() fails unless the help text has exactly one chip span and one clickable span.
        val chip = text.getSpans(0, text.length, RoundBackgroundColorSpan::class.java).single()
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        for (span in listOf(chip, link)) {
            // Both spans cover the same range, 23 to 42, so the chip and the link are the same
            // text.
            assertEquals(23 to 42, text.getSpanStart(span) to text.getSpanEnd(span))
        }
        assertEquals("@example_assistants", text.substring(23, 42))
        link.onClick(help)
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "tg://resolve?domain=example_assistants", intent.action to intent.dataString)

        val button = R.id.btnSubmitTelegramCode
        assertEquals("لطفا کد تایید تلگرام را وارد کنید", screen.submit(R.id.etCodeBotTelegram, "", button).second)
        assertEquals("لطفا کد تایید تلگرام را درست وارد کنید", screen.submit(R.id.etCodeBotTelegram, "123", button).second)
        assertEquals("کد وارد شده اشتباه است", screen.submit(R.id.etCodeBotTelegram, "1234", button).first)
        // A refused code leaves the screen open.
        assertFalse(screen.isFinishing)
        val success = screen.submit(R.id.etCodeBotTelegram, server.telegramCode("user@example.com"), button)
        assertEquals(screen.getString(R.string.telegramAccountConfirmSuccessfully), success.first)
        assertTrue(screen.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBotIdChipIsDrawnAroundItsTextAndReservesItsWidth() {
        val help = openFromSettings(R.id.tvBotManagement).findViewById<TextView>(R.id.tvHelpBotManager)
        val text = help.text as Spanned
        val chip = text.getSpans(0, text.length, RoundBackgroundColorSpan::class.java).single()
        var chipRight = 0f
        var textRight = 0f
        // The canvas only records the right edge of the last rounded rect and the end of the last
        // drawn text. Its 1x1 bitmap is never inspected.
        val canvas = object : Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) { chipRight = rect.right }
            override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
                textRight = x + paint.measureText(text, start, end)
            }
        }
        // The paint is copied so that measuring cannot change the TextView's own paint.
        val reserved = chip.getSize(Paint(help.paint), text, 23, 42, null)
        // The span is drawn at x 0 with top 0, baseline 40 and bottom 50.
        chip.draw(canvas, text, 23, 42, 0f, 0, 40, 50, Paint(help.paint))
        // The chip must extend past its text and stay within the width it reserved.
        assertTrue("$textRight <= $chipRight <= $reserved", textRight <= chipRight && chipRight <= reserved)
    }
}
