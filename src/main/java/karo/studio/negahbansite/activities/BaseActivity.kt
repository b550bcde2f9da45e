/*
 * Base activity that keeps each instance registered with the default EventBus from onCreate to
 * onDestroy and offers red and green alert helpers. Any subclass that receives an Int event equal
 * to AuthState.UNAUTHENTICATED on the main thread opens the login screen and closes itself.
 */
package karo.studio.negahbansite.activities

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

import karo.studio.commons.utils.Alerter
import karo.studio.core.viewStates.AuthState
import karo.studio.negahbansite.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus accepts this registration only because of the @Subscribe method below; the
        // matching unregister in onDestroy stops destroyed activities from receiving events.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Both helpers use the same font for title and text, and the !! throws if that font cannot be
     * loaded.
     */
    fun showAlert(title: String, message: String) {
        Alerter().show(
            this, title, message,
            R.color.red,
            ResourcesCompat.getFont(this, R.font.yekanheavy)!!,
            ResourcesCompat.getFont(this, R.font.yekanheavy)!!
        )
    }

    fun showSuccess(title: String, message: String) {
        Alerter().show(
            this, title, message,
            R.color.green,
            ResourcesCompat.getFont(this, R.font.yekanheavy)!!,
            ResourcesCompat.getFont(this, R.font.yekanheavy)!!
        )
    }

    /**
     * EventBus picks subscribers by parameter type, so every posted Int arrives here, but only
     * UNAUTHENTICATED acts; finish() removes this screen from the back stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun authError(state: Int?) {
        if (state == AuthState.UNAUTHENTICATED) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

}
