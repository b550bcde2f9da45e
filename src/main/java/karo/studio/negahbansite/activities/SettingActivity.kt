/*
 * Settings menu in which each row opens its own screen, and this screen stays on the back stack
 * beneath it. The exit row shows a confirmation dialog. Confirming clears the session, opens login
 * and closes this screen, and cancelling only closes the dialog.
 */
package karo.studio.negahbansite.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import karo.studio.core.localStorage.SessionManager
import karo.studio.negahbansite.R
import karo.studio.negahbansite.databinding.ActivitySettingBinding
import studio.karo.neonbutton.NeonButton

class SettingActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)


        findViewById<ImageView>(R.id.backSettingActivity).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvChangePassword).setOnClickListener {
            // No finish() is called here, so Back from the opened screen returns to this menu.
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
        findViewById<TextView>(R.id.tvEmailManagement).setOnClickListener {
            startActivity(Intent(this, EmailManagement::class.java))
        }
        findViewById<TextView>(R.id.tvBotManagement).setOnClickListener {
            startActivity(Intent(this, BotManagement::class.java))
        }
        findViewById<TextView>(R.id.tvAlertManagement).setOnClickListener {
            startActivity(Intent(this, NotificationSettingActivity::class.java))
        }
        findViewById<TextView>(R.id.tvPhoneManagement).setOnClickListener {
            startActivity(Intent(this, PhoneManagementActivity::class.java))
        }
        findViewById<TextView>(R.id.exitAccount).setOnClickListener {
            val dialog = AlertDialog.Builder(this).create()
            // A transparent window background lets the dialog layout's own shape and colours show
            // without the default dialog frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The layout is inflated with a null parent, so the layout parameters set on its root
            // are not applied.
            val alertLayout = this.layoutInflater.inflate(R.layout.dialog_exit, null)
            val yesBtn = alertLayout.findViewById<NeonButton>(R.id.btnConfirmExit)
            val noBtn = alertLayout.findViewById<TextView>(R.id.btnCancelExit)
            dialog.setView(alertLayout)
            yesBtn.setOnClickListener {
                // The session is cleared before the login screen opens. The dialog is closed before
                // finish(), which closes only this screen.
                SessionManager.logOutUser()
                startActivity(Intent(this, LoginActivity::class.java))
                dialog.dismiss()
                finish()
            }
            noBtn.setOnClickListener {
                dialog.dismiss()
            }
            // With cancelling turned off, Back and taps outside do not close the dialog. Only the
            // two buttons do.
            dialog.setCancelable(false)
            dialog.show()
        }
    }
}
