/*
 * Robolectric tests that drive every Api class in karo.studio.core.network against the server from
 * ScreenTest. Each call takes three callbacks: success, server message and connection error. The
 * helpers route whichever one fires into a list and wait until it is filled. The long test takes
 * one user through login, profile edits with verification codes, licences, payment, and monitor
 * creation, search, locking and unlocking. Each step relies on state left by the one before. Other
 * tests cover rejections by the server, a 2 posted on EventBus for a bad token, and the
 * connection-error path.
 */
package karo.studio.core.network

import java.net.ServerSocket
import java.util.ArrayList
import karo.studio.core.converters.EditClientConverter
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.transferObjects.Licence
import karo.studio.core.transferObjects.Monitor
import karo.studio.negahbansite.ScreenTest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each core network call against the stand-in server, through its callbacks.
 */
@RunWith(RobolectricTestRunner::class)
class ApiCallsTest : ScreenTest() {

    private val email = "user@example.com"
    private val password = "secret123"

    /** Starts a call and idles the main looper until its callbacks have fired; gives what they handed over. */
    private fun <T> answers(start: ((T) -> Unit) -> Unit): List<T> {
        val results = mutableListOf<T>()
        // Every callback a test wires adds to the same list, so a call that reports several
        // messages can leave all of them, as the validation tests expect.
        start { results.add(it) }
        waitUntil { results.isNotEmpty() }
        return results
    }

    /**
     * single throws unless exactly one value arrived, so a call that fires two callbacks fails
     * here.
     */
    private fun <T> answer(start: ((T) -> Unit) -> Unit): T = answers(start).single()

    /**
     * Success maps to "ok", a server message to itself and a connection error to "connection", so
     * one String tells the three outcomes apart; the trailing null is the header list.
     */
    private fun createMonitor(name: String, destination: String, port: String?, type: Int): String =
        answer { ApiCreateMonitor({ it("ok") }, { m -> it(m) }, { it("connection") }).call(name, destination, port, type, null) }

    /**
     * Binds a free local port and closes it at once, leaving a port number that nothing is
     * listening on.
     */
    private fun closedPort(): Int = ServerSocket(0).use { it.localPort }

    @Test
    fun everyCallWorksAgainstTheStandIn() {
        signUp()
        assertEquals("ok", answer<String> { ApiLogin({ it("ok") }, { m -> it(m) }, { it("connection") }).call(email, password) })
        // Login stores the session token, which every later call in this test depends on.
        assertTrue(SessionManager.token.isNotEmpty())

        val client = answer { ApiClient({ c -> it(c) }, { _ -> }, { }).call() }
        assertEquals(email, client.email)
        assertEquals(1, client.licence_id)
        // ApiClient also copies the client id into SessionManager.
        assertEquals(client.id, SessionManager.id)

        val edit = EditClientConverter()
        assertEquals("ok", answer<String> { ApiEditClient({ it("ok") }, { m -> it(m) }, { it("connection") }).call(edit.changeNotif(1, 1)) })
        assertEquals("ok", answer<String> { ApiEditClient({ it("ok") }, { m -> it(m) }, { it("connection") }).call(edit.changePasswordJsonObject(password, "password2")) })

        val newEmail = "new@example.com"
        assertEquals("ok", answer<String> { ApiEditClient({ it("ok") }, { m -> it(m) }, { it("connection") }).call(edit.changeEmail(newEmail)) })
        // A wrong code yields the server's message, not a connection error. The right code is then
        // fetched from the server under the original address.
        assertEquals("کد وارد شده اشتباه است", answer<String> { ApiActiveEmail({ it("ok") }, { m -> it(m) }, { it("connection") }).call("0") })
        val emailCode = server.emailCode(email)
        assertEquals("ok", answer<String> { ApiActiveEmail({ it("ok") }, { m -> it(m) }, { it("connection") }).call(emailCode) })

        assertEquals("ok", answer<String> { ApiEditClient({ it("ok") }, { m -> it(m) }, { it("connection") }).call(edit.changePhone("09121234567")) })
        // Once the email change is confirmed, the phone and Telegram codes are looked up under
        // newEmail, so the steps above must run first.
        val phoneCode = server.phoneCode(newEmail)
        assertEquals("ok", answer<String> { ApiActivePhone({ it("ok") }, { m -> it(m) }, { it("connection") }).call(phoneCode) })

        assertEquals("کد وارد شده اشتباه است", answer<String> { ApiActiveTelegramBot({ it("ok") }, { m -> it(m) }, { it("connection") }).call("0") })
        val telegramCode = server.telegramCode(newEmail)
        assertEquals("ok", answer<String> { ApiActiveTelegramBot({ it("ok") }, { m -> it(m) }, { it("connection") }).call(telegramCode) })

        val changed = answer { ApiClient({ c -> it(c) }, { _ -> }, { }).call() }
        assertEquals(newEmail, changed.email)
        assertEquals("09121234567", changed.phone)
        // notif_sms is 1 because of the earlier changeNotif(1, 1).
        assertEquals(1, changed.notif_sms)

        val licences = answer<List<Licence>> { ApiLicences({ list -> it(list) }, { _ -> }, { }).call() }
        // Licence 1 is free, so only a licence priced at least 10000 goes to ApiPayment, which
        // answers with a URL on the server.
        assertTrue(licences.any { it.price == 0 && it.id == 1 })
        assertTrue(licences.all { it.full_image_url.startsWith(server.url()) })
        val paid = licences.first { it.price >= 10000 }
        val url = answer<String> { ApiPayment({ u -> it(u) }, { _ -> }, { }).call(paid.id) }
        assertTrue(url.startsWith(server.url()))

        // One monitor points at an image the server itself serves and reports alive; the other
        // points at a closed port and reports down.
        assertEquals("ok", createMonitor("stand-in", server.url() + "/images/licence.png", null, 1))
        assertEquals("ok", createMonitor("closed port", "127.0.0.1", closedPort().toString(), 0))
        val list = monitors()
        assertEquals(2, list.size)
        val up = list.first { it.name == "stand-in" }
        val down = list.first { it.name == "closed port" }
        assertEquals(true, up.info?.last_log?.is_alive)
        assertEquals(false, down.info?.last_log?.is_alive)
        // The down monitor already lists two down-time records when fetched.
        assertEquals(2, down.info?.down_times?.size)

        val found = answer<List<Monitor>> { ApiMonitorSearch({ l -> it(l) }, { _ -> }, { }).call("closed") }
        // Searching for "closed" matches only the monitor named "closed port".
        assertEquals(listOf(down.id), found.map { it.id })

        val single = answer<Monitor> { ApiSingleMonitor({ m -> it(m) }, { _ -> }, { }).call(up.id) }
        assertEquals("100", single.log?.average_30_day)
        assertEquals(3, single.log?._24_hour?.size)
        assertTrue(single.log?.status_in_last_log?.shamsi_date!!.matches(Regex("\\d{4}/\\d{2}/\\d{2}")))

        // Setting a password turns is_locked to 1 and removing it turns it back to 0, each read
        // through a fresh ApiSingleMonitor call.
        assertEquals("ok", answer<String> { ApiSetPassword({ it("ok") }, { m -> it(m) }, { it("connection") }).call(up.id.toString(), "secret") })
        assertEquals(1, answer<Monitor> { ApiSingleMonitor({ m -> it(m) }, { _ -> }, { }).call(up.id) }.is_locked)
        assertEquals("ok", answer<String> { ApiRemovePassword({ it("ok") }, { m -> it(m) }, { it("connection") }).call(up.id) })
        assertEquals(0, answer<Monitor> { ApiSingleMonitor({ m -> it(m) }, { _ -> }, { }).call(up.id) }.is_locked)
    }

    @Test
    fun deleteMonitorRemovesIt() {
        signUp()
        createMonitor("to delete", "127.0.0.1", closedPort().toString(), 0)
        val id = monitors().single().id
        assertEquals("ok", answer<String> { ApiDeleteMonitor({ it("ok") }, { m -> it(m) }, { it("connection") }).call(id) })
        assertTrue(monitors().isEmpty())
    }

    @Test
    fun singleLicenceFetchesOne() {
        signUp()
        val licence = answer<Licence> { ApiSingleLicence({ l -> it(l) }, { _ -> }, { }).call(3) }
        assertEquals(3, licence.id)
        assertTrue(licence.title.isNotEmpty())
        assertTrue(licence.full_image_url.startsWith(server.url()))
    }

    @Test
    fun statusFalseHandsOverTheServersMessage() {
        signUp()
        val wrong = answer<String> { ApiLogin({ it("ok") }, { m -> it(m) }, { it("connection") }).call(email, "wrong") }
        // A reply with status false reaches the second callback carrying the server's message as
        // it stands.
        assertEquals("ایمیل یا رمز عبور اشتباه است", wrong)
        val taken = answer<String> { ApiRegister({ it("ok") }, { m -> it(m) }, { it("connection") }).call(email, password) }
        assertEquals("این ایمیل قبلا ثبت شده است", taken)
        // Paying for licence 1, the free one, is refused with a message instead of a URL.
        val free = answer<String> { ApiPayment({ _ -> it("ok") }, { m -> it(m) }, { it("connection") }).call(1) }
        assertEquals("این لایسنس رایگان است", free)
    }

    @Test
    fun createMonitorHandsOverValidationMessages() {
        signUp()
        // Because answers collects every message, a request with several faults yields a list;
        // here both the name and the destination are empty.
        val missing = answers<String> { ApiCreateMonitor({ it("ok") }, { m -> it(m) }, { it("connection") }).call("", "", null, 1, null) }
        assertEquals(listOf("نام سرویس را وارد کنید", "آدرس سرویس را وارد کنید"), missing)
        val malformed = answers<String> { ApiCreateMonitor({ it("ok") }, { m -> it(m) }, { it("connection") }).call("name", "a b", "99999", 9, ArrayList()) }
        // Port 99999 is out of range, the destination contains a space, and type 9 is unknown, and
        // each produces one message in the order shown.
        assertEquals(listOf("پورت باید عددی از ۱ تا ۶۵۵۳۵ باشد", "آدرس سرویس معتبر نیست", "نوع بررسی معتبر نیست"), malformed)
    }

    @Test
    fun editClientHandsOverPasswordMessages() {
        signUp()
        answer { ApiClient({ c -> it(c) }, { _ -> }, { }).call() }
        val messages = answers<String> {
            ApiEditClient({ it("ok") }, { m -> it(m) }, { it("connection") }).call(EditClientConverter().changePasswordJsonObject("wrong", "short"))
        }
        // Both password faults come back, the length rule first.
        assertEquals(listOf("رمز عبور جدید باید حداقل ۸ کاراکتر باشد", "رمز عبور فعلی اشتباه است"), messages)
    }

    /**
     * EventBus subscriber that records each Int? posted while it is registered.
     */
    class Expiry {
        val codes = mutableListOf<Int?>()

        @Subscribe
        fun onEvent(code: Int?) {
            codes.add(code)
        }
    }

    @Test
    fun unauthorizedCallsPost2OnEventBus() {
        // This test skips signUp and sets a token the server rejects, so every call below is
        // unauthorized.
        SessionManager.token = "not-a-token"
        val expiry = Expiry()
        EventBus.getDefault().register(expiry)
        try {
            val calls = listOf<() -> Unit>(
                { ApiClient(null, null, null).call() },
                { ApiEditClient(null, null, null).call(EditClientConverter().changeNotif(0, 0)) },
                { ApiActiveEmail(null, null, null).call("1") },
                { ApiActivePhone(null, null, null).call("1") },
                { ApiActiveTelegramBot(null, null, null).call("1") },
                { ApiLicences(null, null, null).call() },
                { ApiSingleLicence(null, null, null).call(1) },
                { ApiPayment(null, null, null).call(3) },
                { ApiCreateMonitor(null, null, null).call("n", "127.0.0.1", null, 0, null) },
                { ApiMonitors(null, null, null).call() },
                { ApiMonitorSearch(null, null, null).call("n") },
                { ApiSingleMonitor(null, null, null).call(1) },
                { ApiDeleteMonitor(null, null, null).call(1) },
                { ApiSetPassword(null, null, null).call("1", "p") },
                { ApiRemovePassword(null, null, null).call(1) }
            )
            calls.forEach { it() }
            // Waits for one code per call; the list must then be exactly that many 2s.
            waitUntil { expiry.codes.size >= calls.size }
            assertEquals(List(calls.size) { 2 }, expiry.codes)
        } finally {
            // Unregistering in finally keeps this subscriber off the default bus for later tests
            // even when an assertion fails.
            EventBus.getDefault().unregister(expiry)
        }
    }

    @Test
    fun unreachableServerReachesOnConnectionError() {
        // The api.host system property points the calls at a closed local port, so each one fails
        // to connect.
        System.setProperty("api.host", "http://127.0.0.1:${closedPort()}")
        val calls = listOf<(() -> Unit) -> Unit>(
            { ApiLogin(null, null, it).call(email, password) },
            { ApiRegister(null, null, it).call(email, password) },
            { ApiClient(null, null, it).call() },
            { ApiEditClient(null, null, it).call(EditClientConverter().changeNotif(0, 0)) },
            { ApiActiveEmail(null, null, it).call("1") },
            { ApiActivePhone(null, null, it).call("1") },
            { ApiActiveTelegramBot(null, null, it).call("1") },
            { ApiLicences(null, null, it).call() },
            { ApiSingleLicence(null, null, it).call(1) },
            { ApiPayment(null, null, it).call(3) },
            { ApiCreateMonitor(null, null, it).call("n", "127.0.0.1", null, 0, null) },
            { ApiMonitors(null, null, it).call() },
            { ApiMonitorSearch(null, null, it).call("n") },
            { ApiSingleMonitor(null, null, it).call(1) },
            { ApiDeleteMonitor(null, null, it).call(1) },
            { ApiSetPassword(null, null, it).call("1", "p") },
            { ApiRemovePassword(null, null, it).call(1) }
        )
        for (call in calls) {
            // Each call gets done("connection") as its connection-error callback, and answer fails
            // if that callback never fires or fires twice.
            assertEquals("connection", answer<String> { done -> call { done("connection") } })
        }
    }
}
