/*
 * Drives the sign-in, sign-up, settings and sign-out screens under Robolectric by typing into
 * fields and tapping buttons. After each step it reads the alert, the spinner beside a button, the
 * values SessionManager holds and the next started activity. The private helpers build on each
 * other: check types, then clicks, then returns the alert's message, and spinner flushes data
 * binding before it reads visibility. Several tests create an account with signUp and then log
 * out, so that launch stays on sign-in. Connection failures come from pointing the api.host system
 * property at a port that was just closed.
 */
package karo.studio.negahbansite

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import karo.studio.core.localStorage.SessionManager
import karo.studio.negahbansite.activities.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class AccountTest : ScreenTest() {

    /**
     * Pairs are applied in order, so a repeated id ends with its last text. Fields that are not
     * listed keep their earlier text, and the check calls below rely on that when they pass only
     * some fields.
     */
    private fun type(activity: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** The loading spinner beside the button, once the binding has caught up. */
    private fun spinner(activity: Activity, button: Int): Int {
        // Pending binding changes are applied first; without this the visibility could still show
        // the state from before the click. The !! fails the test if the button has no binding.
        DataBindingUtil.findBinding<ViewDataBinding>(activity.findViewById(button))!!.executePendingBindings()
        // The spinner is read as the second child (index 1) of the button's parent.
        return (activity.findViewById<View>(button).parent as ViewGroup).getChildAt(1).visibility
    }

    /** Types the fields, taps the button and returns the alert's text. */
    private fun check(activity: Activity, button: Int, vararg fields: Pair<Int, String>): String? {
        type(activity, *fields)
        click(activity, button)
        // Gives null when no alert is showing.
        return alert(activity)?.second
    }

    @Test
    fun signInSavesTheSessionAndOpensTheDashboard() {
        signUp("a@example.com", "pass1")
        // Logging out after creating the account makes launch open the sign-in screen instead of
        // forwarding a saved session.
        SessionManager.logOutUser()
        val login = launch()
        type(login, R.id.etEmailLogin to "a@example.com", R.id.etPasswordLogin to "wrong")
        click(login, R.id.signInAccount)
        // While the first request is in flight, the spinner shows and the button's label is
        // cleared.
        assertEquals(View.VISIBLE, spinner(login, R.id.signInAccount))
        assertEquals("", login.findViewById<TextView>(R.id.signInAccount).text.toString())
        // A second tap while the first request runs sends nothing.
        type(login, R.id.etPasswordLogin to "pass1")
        click(login, R.id.signInAccount)
        waitUntil { alert(login) != null }
        // The alert reports the wrong-password result of the first request, even though the field
        // now holds the right password. The alert's second part is empty.
        assertEquals("ایمیل یا رمز عبور اشتباه است" to "", alert(login))
        assertEquals(View.GONE, spinner(login, R.id.signInAccount))
        assertTrue(!SessionManager.isLoggedIn)

        // The password field still holds pass1, so this tap signs in.
        click(login, R.id.signInAccount)
        waitUntil { login.isFinishing }
        assertTrue(SessionManager.isLoggedIn && SessionManager.token.isNotEmpty())
        // The session keeps exactly the credentials that were typed.
        assertEquals("a@example.com" to "pass1", SessionManager.email to SessionManager.password)
        assertEquals(DashboardActivity::class.java.name, next(login).javaClass.name)
    }

    @Test
    fun signInChecksInOrderAndAlertsWithoutAConnection() {
        val login = launch()
        val (e, p, s) = Triple(R.id.etEmailLogin, R.id.etPasswordLogin, R.id.signInAccount)
        // Both fields are empty but only the email message shows, so the email is checked before
        // the password.
        assertEquals("لطفا ایمیل خود را وارد کنید", check(login, s, e to "", p to ""))
        // The validation alerts share this title.
        assertEquals("خطا", alert(login)!!.first)
        // "a@b" is non-empty but still rejected as malformed, before the password is looked at.
        assertEquals("ایمیل وارد شده اشتباه است", check(login, s, e to "a@b", p to "x"))
        assertEquals("لطفا یک رمز عبور وارد کنید", check(login, s, e to "a@example.com", p to ""))
        // Validation failures never turn the spinner on.
        assertEquals(View.GONE, spinner(login, s))

        // Binding port 0 takes a free ephemeral port and closing it at once leaves nothing
        // listening there, so a connection to it is refused.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("api.host", "http://127.0.0.1:$closed")
        type(login, p to "x")
        click(login, s)
        // Waits until the connection alert has replaced the last validation alert, whose title is
        // the shared validation title.
        waitUntil { alert(login)!!.first != "خطا" }
        assertEquals(login.getString(R.string.internet_title) to login.getString(R.string.internet_subtitle), alert(login))
        // A failed connection leaves the screen open and nobody signed in.
        assertTrue(!login.isFinishing && !SessionManager.isLoggedIn)
    }

    @Test
    fun signUpFromSignInOpensTheDashboard() {
        val login = launch()
        click(login, R.id.signUpSite)
        val register = next(login)
        assertTrue(register is RegisterActivity)
        type(register, R.id.etEmailRegister to "b@example.com", R.id.etPasswordRegister to "pw", R.id.etPasswordRegister2 to "pw")
        click(register, R.id.btnSignUp)
        // The screen finishes only after the server accepts the account.
        waitUntil { register.isFinishing }
        assertTrue(SessionManager.isLoggedIn)
        assertEquals("b@example.com", SessionManager.email)
        assertEquals(DashboardActivity::class.java.name, next(register).javaClass.name)
    }

    @Test
    fun signUpChecksThePasswordsAndTheServerRefusalAndJoinGoesToSignIn() {
        // Registering this email beforehand makes the later submit a server-side refusal.
        signUp("c@example.com")
        SessionManager.logOutUser()
        val register = start(Intent(ApplicationProvider.getApplicationContext(), RegisterActivity::class.java))
        val (e, p, b) = Triple(R.id.etEmailRegister, R.id.etPasswordRegister, R.id.btnSignUp)
        val p2 = R.id.etPasswordRegister2
        assertEquals("لطفا ایمیل خود را وارد کنید", check(register, b, e to "", p to "", p2 to ""))
        // The second password field keeps its empty text from the line above.
        assertEquals("ایمیل وارد شده اشتباه است", check(register, b, e to "c@", p to "pw"))
        assertEquals("لطفا یک رمز عبور وارد کنید", check(register, b, e to "c@example.com", p to ""))
        // "pw" and "pw " differ only by a trailing space, so the passwords are compared without
        // trimming.
        assertEquals("پسورد های وارد شده مطابقت ندارد", check(register, b, p to "pw", p2 to "pw "))
        assertEquals(View.GONE, spinner(register, b))

        type(register, p2 to "pw")
        click(register, b)
        // The refusal alert has an empty second part, unlike the validation alerts, and the wait
        // uses that to tell them apart.
        waitUntil { alert(register)!!.second == "" }
        assertEquals("این ایمیل قبلا ثبت شده است", alert(register)!!.first)
        // A refused sign-up neither signs in nor closes the screen.
        assertTrue(!SessionManager.isLoggedIn && !register.isFinishing)

        click(register, R.id.btnJoinAccount)
        assertTrue(register.isFinishing)
        assertEquals(LoginActivity::class.java.name, next(register).javaClass.name)
    }

    @Test
    fun settingsRowsOpenTheirScreensAndExitSignsOutAfterTheDialog() {
        signUp()
        // Because the session is signed in, the activity started by launch is the dashboard.
        val dashboard = next(launch())
        click(dashboard, R.id.btnSetting)
        val setting = next(dashboard)
        assertTrue(setting is SettingActivity)
        mapOf(
            R.id.tvChangePassword to ChangePasswordActivity::class, R.id.tvEmailManagement to EmailManagement::class,
            R.id.tvBotManagement to BotManagement::class, R.id.tvAlertManagement to NotificationSettingActivity::class,
            R.id.tvPhoneManagement to PhoneManagementActivity::class
        ).forEach { (row, screen) ->
            click(setting, row)
            // Each row is tapped in turn and the activity it starts is compared by class name.
            assertEquals(screen.java.name, next(setting).javaClass.name)
        }

        click(setting, R.id.exitAccount)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnCancelExit).performClick()
        // Cancelling closes the dialog and keeps the session and the settings screen.
        assertTrue(!dialog.isShowing && SessionManager.isLoggedIn && !setting.isFinishing)

        click(setting, R.id.exitAccount)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirmExit).performClick()
        assertTrue(setting.isFinishing)
        // Confirming clears the token to an empty string as well as the signed-in flag.
        assertTrue(!SessionManager.isLoggedIn && SessionManager.token == "")
        assertEquals(LoginActivity::class.java.name, next(setting).javaClass.name)
        // After sign-out, launch stays open instead of forwarding.
        assertTrue(!launch().isFinishing)
    }

    @Test
    fun aRefusedTokenSendsAnActivityAndAFragmentHostToSignIn() {
        signUp()
        // A token the server does not know makes the dashboard's first request be refused.
        SessionManager.token = "forgotten"
        val dashboard = next(launch())
        waitUntil { dashboard.isFinishing }
        assertEquals(LoginActivity::class.java.name, next(dashboard).javaClass.name)

        // The same refusal is checked on a second screen: the email submit is refused and the
        // screen finishes toward sign-in.
        val email = start(Intent(dashboard, EmailManagement::class.java))
        type(email, R.id.etEmail to "new@example.com")
        click(email, R.id.btnSubmitEmail)
        waitUntil { email.isFinishing }
        assertEquals(LoginActivity::class.java.name, next(email).javaClass.name)
    }
}
