/*
 * Sign-up screen that checks the email and the two password fields on the device before it calls
 * RegisterViewModel.register. When the view model's state becomes LOGGED_IN, it hides the
 * keyboard, opens the dashboard and closes itself. The join button goes to the login screen
 * instead, and alerts from the view model are shown through the base activity.
 */
package karo.studio.negahbansite.activities

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.Utils
import karo.studio.core.viewStates.LoginState
import karo.studio.negahbansite.R
import karo.studio.negahbansite.databinding.ActivityRegisterBinding
import karo.studio.negahbansite.viewModels.RegisterViewModel
import studio.karo.neonbutton.NeonButton

class RegisterActivity : BaseActivity() {

    private lateinit var binding: ActivityRegisterBinding
    private val viewModel by viewModels<RegisterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)

        binding.lifecycleOwner = this
        binding.model = viewModel

        listeners()
    }

    private fun listeners() {

        findViewById<NeonButton>(R.id.btnSignUp).setOnClickListener {
            val email = findViewById<EditText>(R.id.etEmailRegister).text.toString()
            val password = findViewById<EditText>(R.id.etPasswordRegister).text.toString()
            val verifyPass2 = findViewById<EditText>(R.id.etPasswordRegister2).text.toString()

            // The checks run in order, and only the first failing one shows an alert. For example,
            // an empty email with two different passwords shows only the empty-email alert.
            // Password strength is not checked beyond being non-empty, and the two passwords are
            // compared exactly, so a trailing space makes them differ.
            when {
                email.isEmpty() -> showAlert("خطا", "لطفا ایمیل خود را وارد کنید")
                !Utils.isValidEmail(target = email) -> showAlert("خطا", "ایمیل وارد شده اشتباه است")
                password.isEmpty() -> showAlert("خطا", "لطفا یک رمز عبور وارد کنید")
                password != verifyPass2 -> showAlert("خطا", "پسورد های وارد شده مطابقت ندارد")
                else -> viewModel.register(email, password)
            }
        }

        findViewById<NeonButton>(R.id.btnJoinAccount).setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            // Finishing removes registration from the back stack, so Back from login does not
            // return here.
            finish()
        }

        viewModel.state.observe(this) {
            // 1 means registration succeeded
            if (it == LoginState.LOGGED_IN) {
                // The keyboard is hidden before leaving so it does not stay open over the
                // dashboard.
                Utils.hideKeyboard(this)
                startActivity(Intent(this, DashboardActivity::class.java))
                // After sign-up, Back from the dashboard does not return to this form.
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
