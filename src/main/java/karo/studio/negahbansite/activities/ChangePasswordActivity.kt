/*
 * Screen for changing the account password. It binds ChangePasswordViewModel to the layout and
 * checks the three password fields locally in a fixed order. Only when every check passes does it
 * call viewModel.editClient. The view model answers through its state LiveData, where success
 * stores the new password in SessionManager and clears the fields. It also answers through
 * alertEvent, which is routed to the red and green alert helpers inherited from BaseActivity.
 */
package karo.studio.negahbansite.activities

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import karo.studio.commons.messages.AlertMessage
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.viewStates.ChangePasswordState
import karo.studio.negahbansite.R
import karo.studio.negahbansite.databinding.ActivityChangePasswordBinding
import karo.studio.negahbansite.viewModels.ChangePasswordViewModel

import studio.karo.neonbutton.NeonButton

class ChangePasswordActivity : BaseActivity() {

    private lateinit var binding   : ActivityChangePasswordBinding
    /**
     * The viewModels delegate scopes the model to this activity, so it survives configuration
     * changes such as rotation.
     */
    private val viewModel          : ChangePasswordViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        binding.apply {
            // A lifecycle owner is required for LiveData expressions in the layout to update the
            // views.
            lifecycleOwner = this@ChangePasswordActivity
            model = viewModel
        }

        listeners()

    }



    private fun listeners() {

        findViewById<ImageView>(R.id.backChangePassword).setOnClickListener {
            finish()
        }

        findViewById<NeonButton>(R.id.btnConfirmChangePassword).setOnClickListener {

            val yourCurrentPassword = findViewById<EditText>(R.id.etCurrentPassword).text.toString()
            val yourNewPassword     = findViewById<EditText>(R.id.etNewPassword).text.toString()
            val yourNewPassword2    = findViewById<EditText>(R.id.etNewPassword2).text.toString()

            // Branches run top to bottom and only the first failing one shows an alert. For
            // example, current "abc", new "short" and an empty repeat stop at the empty-repeat
            // branch before the length check is reached.
            when {

                yourCurrentPassword.isEmpty() -> {
                    showAlert("خطا", "لطفا رمز عبور فعلی را وارد کنید")
                }

                yourNewPassword.isEmpty() -> {
                    showAlert("خطا", "لطفا رمز عبور جدید را وارد کنید")
                }

                yourNewPassword2.isEmpty() -> {
                    showAlert("خطا", "لطفا رمز عبور جدید را مجدد وارد کنید")
                }

                // Only the first new field is measured, so a 7-character password is rejected here
                // and an 8-character one moves on to the match check.
                yourNewPassword.length < 8 -> {
                    showAlert("خطا", "طول رمز عبور وارد شده باید بیشتر یا مساوی 8 کاراکتر باشد")
                }

                yourNewPassword != yourNewPassword2 -> {
                    showAlert("خطا", "پسورد های وارد شده مطابقت ندارد")
                }

                else -> viewModel.editClient(yourCurrentPassword, yourNewPassword)
            }

        }

        // UNSUCCESSFULLY or any other value is ignored here, leaving the fields untouched.
        viewModel.state.observe(this) { state ->
            when (state) {
                ChangePasswordState.SUCCESSFULLY -> {
                    // The new password is read back from the field rather than kept from the
                    // editClient call, so this must happen before the fields are cleared below.
                    val yourNewPassword = findViewById<EditText>(R.id.etNewPassword).text.toString()
                    SessionManager.password = yourNewPassword

                    findViewById<EditText>(R.id.etCurrentPassword).setText("")
                    findViewById<EditText>(R.id.etNewPassword).setText("")
                    findViewById<EditText>(R.id.etNewPassword2).setText("")

                }
            }
        }

        // Int overloads receive string resource ids that are resolved with getString. The
        // single-message overloads pass their text as the title with an empty body.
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
