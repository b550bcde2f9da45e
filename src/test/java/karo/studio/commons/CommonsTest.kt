/*
 * Robolectric tests for two helpers in karo.studio.commons.utils. LiveMessageEvent is checked
 * through a lifecycle owner that is already resumed, showing that each sent event goes to one
 * receiver and is not replayed. The Utils tests pin the exact strings from the Persian and English
 * digit converters and the email check's answers, including empty input.
 */
package karo.studio.commons

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import karo.studio.commons.utils.LiveMessageEvent
import karo.studio.commons.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonsTest {

    private class Owner : LifecycleOwner {
        /**
         * The owner starts in RESUMED, so it is active as soon as it is registered and sent events
         * arrive without any lifecycle change.
         */
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eachEventReachesTheReceiverOnce() {
        val event = LiveMessageEvent<MutableList<String>>()
        val first = mutableListOf<String>()
        event.setEventReceiver(Owner(), first)
        event.sendEvent { add("a") }
        assertEquals(listOf("a"), first)

        val later = mutableListOf<String>()
        // A receiver registered after the first send gets nothing: the "a" event is not replayed
        // to it.
        event.setEventReceiver(Owner(), later)
        assertTrue(later.isEmpty())

        event.sendEvent { add("b") }
        // The combined list holds "b" exactly once, so the second event reached one of the two
        // receivers and not both.
        assertEquals(listOf("a", "b"), first + later)
    }

    @Test
    fun digitsAndEmails() {
        assertEquals("۱۰۵ سایت", Utils.setPersianNumbers("105 سایت"))
        assertEquals("2026", Utils.setEnglishNumbers("۲۰۲۶"))
        // A blank string comes back unchanged.
        assertEquals(" ", Utils.setPersianNumbers(" "))
        assertTrue(Utils.isValidEmail("user@example.com"))
        assertFalse(Utils.isValidEmail("user@"))
        assertFalse(Utils.isValidEmail(""))
    }
}
