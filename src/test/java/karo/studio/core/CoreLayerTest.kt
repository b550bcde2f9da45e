/*
 * Robolectric tests for the core layer: JSON parsers, request-body converters and the stored
 * session. Two raw JSON fixtures feed the parser tests: a status check, and a monitor that embeds
 * that check in several places. Removing keys from fresh copies of them shows which fields
 * parseMonitor requires, which become null, and which defaults parseClient and parseLicence fill
 * in. The session test writes through SessionManager, clears it with logOutUser, and checks that
 * SecurePreferences values land in ordinary shared preferences under the same name.
 */
package karo.studio.core

import androidx.test.core.app.ApplicationProvider
import karo.studio.core.converters.CreateMonitorConverter
import karo.studio.core.converters.EditClientConverter
import karo.studio.core.jsonParsers.parseClient
import karo.studio.core.jsonParsers.parseLicence
import karo.studio.core.jsonParsers.parseMonitor
import karo.studio.core.localStorage.SecurePreferences
import karo.studio.core.localStorage.SessionManager
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreLayerTest {

    /**
     * This one check record is reused for every nested log and down-time entry, so every parsed
     * check has _id c1 and id 7.
     */
    private val check = """{"_id":"c1","id":"7","monitor_id":3,"ping":"12","is_alive":false,"status":0,
        "status_code":"0","created_at":"2026-12-01","shamsi_date":"1405/09/10","shamsi_time":"10:05"}"""

    /**
     * The log holds two _24_hour entries and info holds one down time, which fixes the sizes
     * asserted below.
     */
    private val monitor = """{"name":"site","port":"80","password":null,"link":"abc","destination":"http://127.0.0.1:1",
        "is_locked":1,"id":3,"client_id":5,"type":1,"created_at":"c","updated_at":"u",
        "info":{"last_log":$check,"down_times":[$check]},
        "log":{"status_in_last_log":$check,"_24_hour":[$check,$check],"down_times":[$check],"last_down_time":$check,
        "_5_days":["1405/09/10"],"average_ping_in_24":"12","average_7_day":"50","average_30_day":"75"}}"""

    @Test
    fun parseMonitorReadsEverySnakeCaseField() {
        val m = parseMonitor(JSONObject(monitor))
        assertEquals(1, m.is_locked)
        assertEquals(5, m.client_id)
        assertEquals("75", m.log!!.average_30_day)
        assertEquals(2, m.log!!._24_hour!!.size)
        assertEquals("c1", m.log!!.last_down_time!!._id)
        assertEquals("7", m.log!!.last_down_time!!.id)
        assertEquals("1405/09/10", m.info!!.down_times!![0].shamsi_date)
        assertFalse(m.info!!.last_log!!.is_alive)
    }

    @Test
    fun parseMonitorLeavesOutMissingLogAndInfoButThrowsOnMissingFields() {
        // Removing the whole log and info objects gives nulls, not an exception.
        val partial = JSONObject(monitor).apply { remove("log"); remove("info") }
        val m = parseMonitor(partial)
        assertNull(m.log)
        assertNull(m.info)
        val logWithoutLists = JSONObject(monitor)
        // getJSONObject returns the nested object itself, so removing keys here changes
        // logWithoutLists.
        logWithoutLists.getJSONObject("log").apply { remove("_24_hour"); remove("last_down_time") }
        assertNull(parseMonitor(logWithoutLists).log!!._24_hour)
        assertNull(parseMonitor(logWithoutLists).log!!.last_down_time)

        // name and is_locked are required: without them parsing must throw a JSONException, which
        // is the only kind assertThrows accepts.
        for (required in listOf("name", "is_locked")) {
            val broken = JSONObject(monitor).apply { remove(required) }
            assertThrows { parseMonitor(broken) }
        }
        val noAverage = JSONObject(monitor)
        // A missing average inside log also throws, unlike the missing lists above, which become
        // null.
        noAverage.getJSONObject("log").remove("average_7_day")
        assertThrows { parseMonitor(noAverage) }
    }

    @Test
    fun parseClientAndLicenceFillMissingFieldsWithDefaults() {
        val client = parseClient(JSONObject("""{"id":4,"licence_id":2,"notif_email":1,"notif_sms":0,"email":"a@b.co",
            "email_verified_at":null,"phone":"09120000000","created_at":"c","updated_at":"u"}"""))
        assertEquals(4, client.id)
        assertEquals(2, client.licence_id)
        assertEquals(1, client.notif_email)
        // An empty object gives an empty code and a licence_id of 0 instead of throwing.
        assertEquals("", parseClient(JSONObject("{}")).code)
        assertEquals(0, parseClient(JSONObject("{}")).licence_id)

        val licence = parseLicence(JSONObject("""{"id":2,"title":"t","price":20000,"period":1,"sms":5,"website":3,
            "full_image_url":"http://127.0.0.1/l.png"}"""))
        assertEquals(20000, licence.price)
        assertEquals("http://127.0.0.1/l.png", licence.full_image_url)
        // created_at is absent from this input, so the default empty string shows.
        assertEquals("", licence.created_at)
        assertEquals(0, parseLicence(JSONObject("{}")).website)
    }

    @Test
    fun convertersBuildTheRequestBodies() {
        val headers = arrayListOf(arrayListOf("X-A", "1"), arrayListOf("X-B", "2"))
        val body = CreateMonitorConverter().createMonitorJsonObject("n", "d", 2, "8080", headers)
        assertEquals("8080", body.getString("port"))
        assertEquals(2, body.getInt("type"))
        // Headers are flattened into keys such as headers[1][key] and headers[1][value], one pair
        // per list index, so the second header X-B with 2 lands at index 1.
        assertEquals("X-B", body.getString("headers[1][key]"))
        assertEquals("2", body.getString("headers[1][value]"))
        val bare = CreateMonitorConverter().createMonitorJsonObject("n", "d", 0, "", null)
        // An empty port and a null header list leave those keys out entirely.
        assertFalse(bare.has("port"))
        assertFalse(bare.has("headers[0][key]"))

        val password = EditClientConverter().changePasswordJsonObject("old", "new")
        assertEquals("new", password.getString("password"))
        assertEquals("old", password.getString("old_password"))
        // changeNotif(1, 0) puts its first argument, 1, under notif_sms.
        assertEquals(1, EditClientConverter().changeNotif(1, 0).getInt("notif_sms"))
    }

    @Test
    fun sessionRoundTripsThroughThePreferencesFileAndLogOutClearsIt() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // init receives the application context before any session property is touched.
        SessionManager.init(context)
        SessionManager.isLoggedIn = true
        SessionManager.token = "t"
        SessionManager.licence_id = 3
        assertTrue(SessionManager.isLoggedIn)
        assertEquals("t", SessionManager.token)
        assertEquals(3, SessionManager.licence_id)

        // logOutUser resets each value to false, an empty string and 0.
        SessionManager.logOutUser()
        assertFalse(SessionManager.isLoggedIn)
        assertEquals("", SessionManager.token)
        assertEquals(0, SessionManager.licence_id)

        SecurePreferences.getInstance(context, "stored").apply { putLong("K", 9L); commit() }
        assertEquals(9L, SecurePreferences.getInstance(context, "stored").getLong("K", 0L))
        // Reading the key back through plain getSharedPreferences with mode 0 shows the value is
        // stored in the file named by getInstance's second argument.
        assertEquals(9L, context.getSharedPreferences("stored", 0).getLong("K", 0L))
    }

    /**
     * Passes only when block throws a JSONException. Any other exception escapes and fails the
     * test, and no exception at all fails with an AssertionError.
     */
    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (expected: JSONException) {
            return
        }
        throw AssertionError("expected a JSONException")
    }
}
