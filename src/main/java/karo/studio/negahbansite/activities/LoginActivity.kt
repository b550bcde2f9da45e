/*
 * Signs the user in with email and password, or skips straight to DashboardActivity when
 * SessionManager already reports a login. onCreate binds the layout to LoginViewModel, checks the
 * session, then wires the listeners. Input is validated on the screen before viewModel.login is
 * called. Navigation to the dashboard is driven by the view model's state rather than by the
 * button itself. View model alert events are shown through showAlert and showSuccess.
 */
package karo.studio.negahbansite.activities

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.Utils
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.viewStates.LoginState
import karo.studio.negahbansite.R
import karo.studio.negahbansite.databinding.ActivityLoginBinding
import karo.studio.negahbansite.viewModels.LoginViewModel
import studio.karo.neonbutton.NeonButton

class LoginActivity : BaseActivity() {

    private val viewModel: LoginViewModel by viewModels()
    private lateinit var binding: ActivityLoginBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.lifecycleOwner = this
        binding.model = viewModel

        // finish() does not return from onCreate, so listeners() below still runs for an activity
        // that is already closing.
        if (SessionManager.isLoggedIn) {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        }
        listeners()
    }

    private fun listeners() {
        findViewById<NeonButton>(R.id.signUpSite).setOnClickListener {
            startActivity(Intent(this@LoginActivity,RegisterActivity::class.java))
            // Finishing removes this screen from the back stack, so pressing Back in
            // RegisterActivity does not return here.
            finish()
        }
        findViewById<NeonButton>(R.id.signInAccount).setOnClickListener{
            val email = findViewById<EditText>(R.id.etEmailLogin).text.toString()
            val password = findViewById<EditText>(R.id.etPasswordLogin).text.toString()
            // Checks run in order: empty email, bad email format, empty password. The first
            // failure shows its alert, and login is called only when all three pass.
            when{
                email.isEmpty() -> {showAlert("خطا","لطفا ایمیل خود را وارد کنید")}
                !Utils.isValidEmail(email) -> {showAlert("خطا","ایمیل وارد شده اشتباه است")}
                password.isEmpty() -> {showAlert("خطا","لطفا یک رمز عبور وارد کنید")}
                else -> {viewModel.login(email,password)}
            }
        }

        viewModel.isLoading.observe(this){
        }
        // state 1 means the login succeeded
        viewModel.state.observe(this){
            if (it==LoginState.LOGGED_IN){
                // The keyboard is hidden before leaving so it does not stay open over the
                // dashboard.
                Utils.hideKeyboard(this)
                startActivity(Intent(this@LoginActivity,DashboardActivity::class.java))
                finish()
            }
        }

        // Int arguments are string resource IDs. The String variants put the message in the title
        // slot and leave the body empty.
        viewModel.alertEvent.setEventReceiver(this, object:AlertMessage{
            override fun alert(title: Int, message: Int) {showAlert(getString(title),getString(message))}
            override fun alert(message: String) {showAlert(message,"")}
            override fun success(message: Int) {showSuccess(getString(message),"")}
            override fun success(message: String) {showSuccess(message,"")}
        })
    }
}
