/*
 * Lets the user turn email and SMS notifications on or off and sends the choice to
 * NotificationSettingViewModel as 1/0 flags. The layout is bound to both the view model and
 * SessionManager. When the view model's state becomes SUCCESSFULLY, the same flags are written
 * into SessionManager and the screen closes. Alerts raised by the view model go to the base
 * activity's showAlert and showSuccess.
 */
package karo.studio.negahbansite.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.appcompat.widget.SwitchCompat
import karo.studio.commons.messages.AlertMessage
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.viewStates.NotificationSettingState
import karo.studio.negahbansite.R
import karo.studio.negahbansite.databinding.ActivityNotificationSettingBinding
import karo.studio.negahbansite.viewModels.NotificationSettingViewModel
import studio.karo.neonbutton.NeonButton
import android.widget.ImageView

class NotificationSettingActivity : BaseActivity() {

    private lateinit var binding: ActivityNotificationSettingBinding
    /**
     * The viewModels delegate creates the view model lazily and keeps it across configuration
     * changes, so a pending update is not lost on rotation.
     */
    private val viewModel by viewModels<NotificationSettingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_setting)

        binding.lifecycleOwner = this
        // The layout reads SessionManager directly, not through the view model.
        binding.session = SessionManager
        binding.model = viewModel

        listeners()
    }

    private fun listeners() {
        findViewById<ImageView>(R.id.btnBackSettingBot).setOnClickListener {
            finish()
        }
        findViewById<NeonButton>(R.id.btnSubmitChangesBot).setOnClickListener {

            // Each switch becomes 1 when checked and 0 otherwise. updateNotification takes SMS
            // first and email second.
            val notifyEmail = if (findViewById<SwitchCompat>(R.id.EmailNotif).isChecked) 1 else 0

            val notifySms = if (findViewById<SwitchCompat>(R.id.SmsNotif).isChecked) 1 else 0

            viewModel.updateNotification(notifySms, notifyEmail)
        }


        // The stored values come from the switches as they stand when the success state arrives,
        // not from the values sent. Observing with this activity stops updates once it is
        // destroyed.
        viewModel.state.observe(this) {
            // 1 means the update succeeded: store the chosen settings and close
            if (it == NotificationSettingState.SUCCESSFULLY) {
                if (findViewById<SwitchCompat>(R.id.EmailNotif).isChecked) {
                    SessionManager.notif_email = 1
                } else {
                    SessionManager.notif_email = 0
                }
                if (findViewById<SwitchCompat>(R.id.SmsNotif).isChecked) {
                    SessionManager.notif_sms = 1
                } else {
                    SessionManager.notif_sms = 0
                }
                finish()
            }
        }

        // Both string overloads pass the message as the first argument and an empty second
        // argument.
        viewModel.alertEvent.setEventReceiver(this, object : AlertMessage {
            override fun alert(title: Int, message: Int) {
                showAlert(getString(title), getString(message))
            }

            override fun alert(message: String) {
                showAlert(message, "")
            }

            override fun success(message: Int) {
                showSuccess(getString(message), "")
            }

            override fun success(message: String) {
                showSuccess(message, "")
            }
        })
    }
}
