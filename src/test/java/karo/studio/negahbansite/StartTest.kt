/*
 * Checks the launcher's two paths. With no session the login screen stays open; once signUp has
 * saved a session, the same launcher activity finishes at once and starts DashboardActivity.
 */
package karo.studio.negahbansite

import karo.studio.core.localStorage.SessionManager
import karo.studio.negahbansite.activities.DashboardActivity
import karo.studio.negahbansite.activities.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest : ScreenTest() {

    @Test
    fun launcherOpensSignInAndASavedSessionGoesOnToTheDashboard() {
        val login = launch()
        assertTrue(login is LoginActivity)
        assertTrue(!login.isFinishing)

        signUp()
        assertTrue(SessionManager.isLoggedIn)
        val again = launch()
        // The saved session makes the launcher screen finish in its own start-up.
        assertTrue(again.isFinishing)
        assertEquals(DashboardActivity::class.java.name, next(again).javaClass.name)
    }
}
