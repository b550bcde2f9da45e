/*
 * Tests the settings screens. The change-password form is checked field by field and then
 * round-tripped to the server. The alert switches are checked for being saved both on the server
 * and in SessionManager. openFromSettings is an extension of ScreenTest so other test classes can
 * open settings rows too, and signsIn tries a password through the app's own ApiLogin call.
 */
package karo.studio.negahbansite

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.network.ApiClient
import karo.studio.core.network.ApiLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signs up, waits on the dashboard for the client, and opens the settings row's screen through the settings icon. */
fun ScreenTest.openFromSettings(row: Int): Activity {
    signUp()
    val dashboard = next(launch())
    // SessionManager.id stays 0 until the dashboard has loaded the client, and the settings icon
    // is only clicked after that.
    waitUntil { SessionManager.id != 0 }
    dashboard.findViewById<View>(R.id.btnSetting).performClick()
    val settings = next(dashboard)
    settings.findViewById<View>(row).performClick()
    return next(settings)
}

@RunWith(RobolectricTestRunner::class)
class ProfileTest : ScreenTest() {

    private fun signsIn(password: String): Boolean {
        var result: Boolean? = null
        // Login success and refusal both set result, so a wrong password returns false. Only a
        // lost connection throws.
        ApiLogin({ result = true }, { result = false }, { error("no connection") }).call("user@example.com", password)
        waitUntil { result != null }
        return result!!
    }

    @Test
    fun changePasswordChecksInOrderThenChangesIt() {
        val screen = openFromSettings(R.id.tvChangePassword)
        val fields = listOf(R.id.etCurrentPassword, R.id.etNewPassword, R.id.etNewPassword2).map { screen.findViewById<EditText>(it) }
        fun submit(vararg values: String): Pair<String, String>? {
            // zip pairs the fields with the values in order.
            fields.zip(values).forEach { (field, value) -> field.setText(value) }
            screen.findViewById<View>(R.id.btnConfirmChangePassword).performClick()
            // A condition that is already true idles the main looper once, so whatever the click
            // posted runs before the alert is read.
            waitUntil { true }
            return alert(screen)
        }
        // Each case fills the earlier fields, showing the order of the checks: current, new,
        // repeat, then length and match. "short" has 5 characters, below the minimum of 8.
        assertEquals("لطفا رمز عبور فعلی را وارد کنید", submit("", "", "")!!.second)
        assertEquals("لطفا رمز عبور جدید را وارد کنید", submit("secret123", "", "")!!.second)
        assertEquals("لطفا رمز عبور جدید را مجدد وارد کنید", submit("secret123", "short", "")!!.second)
        assertEquals("طول رمز عبور وارد شده باید بیشتر یا مساوی 8 کاراکتر باشد", submit("secret123", "short", "other")!!.second)
        assertEquals("پسورد های وارد شده مطابقت ندارد", submit("secret123", "newpass123", "newpass124")!!.second)

        // Only the server can reject this password. Its reply shows as a title with empty text,
        // which is what the wait below watches for.
        submit("wrong-one", "newpass123", "newpass123")
        waitUntil { alert(screen)!!.second.isEmpty() }
        assertEquals("رمز عبور فعلی اشتباه است", alert(screen)!!.first)

        submit("secret123", "newpass123", "newpass123")
        // The form clears its fields on success, which marks the server's reply as handled.
        waitUntil { fields[0].text.isEmpty() }
        assertEquals(screen.getString(R.string.passwordChangedSuccessfully), alert(screen)!!.first)
        assertTrue(fields.all { it.text.isEmpty() })
        // The session keeps the new password, and from now on the server accepts only the new one.
        assertEquals("newpass123", SessionManager.password)
        assertTrue(signsIn("newpass123"))
        assertFalse(signsIn("secret123"))
    }

    @Test
    fun alertSettingsAreSavedOnTheServerAndInTheSession() {
        var screen = openFromSettings(R.id.tvAlertManagement)
        // Lambdas look the switch up again on each call, so they follow `screen` after it is
        // reassigned.
        val email = { screen.findViewById<SwitchCompat>(R.id.EmailNotif) }
        val sms = { screen.findViewById<SwitchCompat>(R.id.SmsNotif) }
        assertFalse(email().isChecked || sms().isChecked)
        email().performClick()
        screen.findViewById<View>(R.id.btnSubmitChangesBot).performClick()
        waitUntil { screen.isFinishing }
        // The flags are stored as 1 or 0: email on, SMS off.
        assertEquals(1 to 0, SessionManager.notif_email to SessionManager.notif_sms)

        // Reopening the same activity class shows the switches are read back from the saved state.
        screen = start(Intent(screen, screen.javaClass))
        assertTrue(email().isChecked && !sms().isChecked)

        // The session's flag is cleared by hand. ApiClient must then restore it from the server,
        // proving the server kept it.
        SessionManager.notif_email = 0
        var loaded = false
        ApiClient({ loaded = true }, { error(it) }, { error("no connection") }).call()
        waitUntil { loaded }
        assertEquals(1 to 0, SessionManager.notif_email to SessionManager.notif_sms)
    }
}
