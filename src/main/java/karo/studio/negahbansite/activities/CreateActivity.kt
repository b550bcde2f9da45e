/*
 * Collects the details of a new monitor from a form and asks CreateViewModel to create it. Each
 * Request/Ping tap sets the value of type, which at submit time is either kept as 0 or replaced by
 * the spinner position. Each tap on add header inflates a key/value row that is kept in myLayouts,
 * and the submit handler reads those rows back. On CREATE_SUCCESSFULLY the keyboard is hidden and
 * the screen is replaced by the dashboard. View-model alerts come back through an AlertMessage
 * receiver that shows them as dialogs.
 */
package karo.studio.negahbansite.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.Utils
import karo.studio.core.viewStates.CreateMonitorState
import karo.studio.negahbansite.R
import karo.studio.negahbansite.databinding.ActivityCreateBinding
import karo.studio.negahbansite.viewModels.CreateViewModel

import kotlinx.android.synthetic.main.activity_create.*
import kotlinx.android.synthetic.main.view_header.view.*

class CreateActivity : BaseActivity() {

    // Flips between 0 and 1 on each SSL button tap, and only the button's checked or unchecked
    // icon follows it. The value is not passed to createMonitor.
    private var stateBtnCheckSsl = 0
    // Starts at 1 (checked) and flips between 1 and 0 the same way as stateBtnCheckSsl.
    private var stateBtnFollowRedirect = 1
    private lateinit var binding: ActivityCreateBinding
    private val viewModel: CreateViewModel by viewModels()
    // Monitor kind sent to createMonitor. A value of 0 means ping, and any other value is replaced
    // at submit time by the spinner position plus one.
    private var type = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create)
        // A lifecycle owner is needed so that LiveData fields bound in the layout update the
        // views.
        binding.lifecycleOwner = this
        binding.model = viewModel
        listeners()
    }

    // Holds the header rows inflated by btnAddHeader, in the order they were added. Rows are only
    // ever added, never removed.
    val myLayouts = ArrayList<LinearLayout>()

    private fun listeners() {
        btnCreateGuard.setOnClickListener {

            val mTitle = etServiceName.text.toString()
            val mUrl = etServiceAddress.text.toString()
            val mPort = etPort.text.toString()

            // For example, spinner position 2 gives type 3. Ping's 0 is kept because the spinner
            // is read only when type is nonzero.
            if (type != 0) type = spRequestMethod.selectedItemId.toInt() + 1
            val headerList = ArrayList<ArrayList<String>>()
            for (i in myLayouts) {
                val key = i.etKeyHeader.text.toString()
                val value = i.etValueHeader.text.toString()
                // A row with a blank key or a blank value is dropped without warning. Each kept
                // header is a two-element list of key then value.
                if (key.isNotEmpty() && value.isNotEmpty()) {
                    val arrayList = ArrayList<String>()
                    arrayList.add(key)
                    arrayList.add(value)
                    headerList.add(arrayList)
                }
            }


            when {
                // The title is checked before the URL, so at most one alert shows per tap. The
                // port is not checked and is passed as raw text, possibly empty.
                mTitle.isEmpty() -> {
                    showAlert("خطا", "نام سرویس را وارد کنید")
                }
                mUrl.isEmpty() -> {
                    showAlert("خطا", "آدرس سرویس را وارد کنید")
                }
                else -> {
                    viewModel.createMonitor(
                        mTitle, mUrl, mPort, type, headerList
                    )
                }
            }
        }
        backCreateActivity.setOnClickListener {
            startActivity(Intent(this, DashboardActivity::class.java))
            finish()
        }
        btnRequest.setOnClickListener {
            changeButtonView(1)
            tvRequestMethod.visibility = View.VISIBLE
            spRequestMethod.visibility = View.VISIBLE
            // Resetting type to 1 lets the spinner choose the method again on the next submit.
            type = 1
        }
        btnPing.setOnClickListener {
            changeButtonView(2)
            tvRequestMethod.visibility = View.GONE
            spRequestMethod.visibility = View.GONE
            // With type at 0, the spinner line in the submit handler is skipped, so this stays
            // ping until Request is tapped.
            type = 0
        }
        btnFollowRedirect.setOnClickListener {
            if (stateBtnFollowRedirect == 1) {
                btnFollowRedirect.icon = ContextCompat.getDrawable(this, R.drawable.ic_unchecked)
                stateBtnFollowRedirect--
            } else {
                btnFollowRedirect.icon = ContextCompat.getDrawable(this, R.drawable.ic_checked)
                stateBtnFollowRedirect++
            }
        }
        btnCheckSsl.setOnClickListener {
            if (stateBtnCheckSsl == 1) {
                btnCheckSsl.icon = ContextCompat.getDrawable(this, R.drawable.ic_unchecked)
                stateBtnCheckSsl--
            } else {
                btnCheckSsl.icon = ContextCompat.getDrawable(this, R.drawable.ic_checked)
                stateBtnCheckSsl++
            }
        }
        btnMoreSetting.setOnClickListener {
            moreSettingView.visibility = View.VISIBLE
        }
        btnAddHeader.setOnClickListener {
            // attachToRoot is false, so the row is added by hand below after its reference is
            // stored for reading on submit.
            val myLayout = layoutInflater.inflate(
                R.layout.view_header, viewHeader, false
            ) as LinearLayout
            myLayouts.add(myLayout)
            viewHeader.addView(myLayout)
        }

        // Only the success state is acted on, and any other state leaves the form as it is.
        viewModel.state.observe(this, {
            when (it) {
                CreateMonitorState.CREATE_SUCCESSFULLY -> {
                    Utils.hideKeyboard(this)
                    startActivity(Intent(this, DashboardActivity::class.java))
                    finish()
                }
            }
        })

        viewModel.alertEvent.setEventReceiver(this, object : AlertMessage {
            override fun alert(title: Int, message: Int) {
                showAlert(getString(title), getString(message))
            }

            override fun alert(message: String) {
                // A string alert is shown with the message as the title and an empty body.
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

    // A state of 1 highlights Request in orange and greys Ping, and any other value does the
    // reverse. The callers pass 1 or 2.
    private fun changeButtonView(state: Int) {
        btnRequest.iconTint = ContextCompat.getColorStateList(
            applicationContext, if (state == 1) R.color.orange else R.color.black
        )
        btnRequest.setTextColor(
            ContextCompat.getColor(
                applicationContext, if (state == 1) R.color.orange else R.color.black
            )
        )
        btnRequest.backgroundTintList = ContextCompat.getColorStateList(
            applicationContext, if (state == 1) R.color.orange else R.color.blackLight
        )
        btnRequest.background =
            if (state == 1) ContextCompat.getDrawable(this, R.drawable.shape_btn_on) else ContextCompat.getDrawable(this, R.drawable.shape_btn_off)

        btnPing.iconTint = ContextCompat.getColorStateList(
            applicationContext, if (state == 1) R.color.black else R.color.orange
        )
        btnPing.setTextColor(
            ContextCompat.getColor(
                applicationContext, if (state == 1) R.color.black else R.color.orange
            )
        )
        btnPing.backgroundTintList = ContextCompat.getColorStateList(
            applicationContext, if (state == 1) R.color.blackLight else R.color.orange
        )
        btnPing.background =
            if (state == 1) ContextCompat.getDrawable(this, R.drawable.shape_btn_off) else ContextCompat.getDrawable(this, R.drawable.shape_btn_on)
    }

    override fun onBackPressed() {
        // super finishes this activity, and the dashboard is then started explicitly so that back
        // always leads there.
        super.onBackPressed()
        startActivity(Intent(this, DashboardActivity::class.java))
        finish()
    }
}
