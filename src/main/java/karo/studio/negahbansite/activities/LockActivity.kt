/*
 * Lets the user lock one monitor with a password and copy that monitor's link. onCreate binds the
 * layout to LockViewModel, reads the monitor ID and link from the launching intent, then wires the
 * listeners. The lock button hands the ID and password to the view model. The activity closes only
 * when the view model's state reports success. The view model's alert events are routed to
 * showAlert and showSuccess.
 */
package karo.studio.negahbansite.activities

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.Utils
import karo.studio.core.constants.Keys
import karo.studio.core.viewStates.LockState
import karo.studio.negahbansite.R
import karo.studio.negahbansite.databinding.ActivityLockBinding
import karo.studio.negahbansite.viewModels.LockViewModel
import studio.karo.neonbutton.NeonButton

class LockActivity : BaseActivity() {
    private val viewModel: LockViewModel by viewModels()
    private lateinit var binding: ActivityLockBinding

    private var monitorID:Int? = null
    private var monitorLink:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lock)
        binding.lifecycleOwner = this
        binding.model = viewModel

        // Bundle.getInt returns 0 when extras exist but the key is absent, so monitorID is null
        // only when the intent carries no extras at all.
        monitorID = intent.extras?.getInt(Keys.EXTRA_KEY)
        monitorLink = intent.extras?.getString(Keys.MONITOR_LINK)

        listeners()

    }
    private fun listeners(){
        findViewById<ImageView>(R.id.btnBackLockActivity).setOnClickListener {finish()  }
        findViewById<TextView>(R.id.btnCopyLinkLock).setOnClickListener {
            // Without a link the tap does nothing and gives no feedback.
            if (monitorLink != null){
                Utils.copyText(applicationContext,
                    "NegahbaneSite Link",
                    "https://monitor-service.example/guard/$monitorLink"
                )
                showSuccess("کپی لینک","با موفقیت کپی شد")
            }
        }
        findViewById<NeonButton>(R.id.btnLock).setOnClickListener {
            val password = findViewById<EditText>(R.id.etPasswordLock).text.toString()
            // A null ID makes the tap do nothing. The only password check is for emptiness, so
            // whitespace alone is passed on.
            if (monitorID!=null) {
                if (password.isEmpty()) showAlert("خطا", "لطفا پسورد خود را وارد کنید")
                else viewModel.lock(monitorID.toString(), password)
            }
        }

        // state 1 means the monitor was locked successfully
        viewModel.state.observe(this){
            if (it==LockState.SUCCESSFULLY) finish()
        }

        // The Int overloads treat their arguments as string resource IDs. The String overloads use
        // the message as the title, with an empty body.
        viewModel.alertEvent.setEventReceiver(this, object:AlertMessage {
            override fun alert(title: Int, message: Int) {showAlert(getString(title),getString(message))}
            override fun alert(message: String) {showAlert(message,"")}
            override fun success(message: Int) {showSuccess(getString(message),"")}
            override fun success(message: String) {showSuccess(message,"")}
        })
    }
}
