/*
 * Lists the licence plans, sends a chosen plan to payment outside the app, and shows any payment
 * result that arrives through a deep link. onCreate binds the layout to UpgradeViewModel, attaches
 * LicenceAdapter and shows the result dialog before calling listeners. listeners connects the view
 * model's licence, paymentUrl and alertEvent outputs to the adapter, to an ACTION_VIEW intent and
 * to the alert helpers. Taps on adapter items go back to the view model as getPaymentUrl requests.
 */
package karo.studio.negahbansite.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.Utils
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.transferObjects.Licence
import karo.studio.negahbansite.R
import karo.studio.negahbansite.adapters.LicenceAdapter
import karo.studio.negahbansite.databinding.ActivityUpgradeAccountBinding
import karo.studio.negahbansite.interfaces.LicenceItemActionListener
import karo.studio.negahbansite.viewModels.UpgradeViewModel
import kotlinx.android.synthetic.main.activity_upgrade_account.*
import kotlinx.android.synthetic.main.dialog_payment.view.*
import timber.log.Timber

class UpgradeAccountActivity : BaseActivity() {

    private lateinit var binding: ActivityUpgradeAccountBinding
    private val viewModel: UpgradeViewModel by viewModels()
    private val adapter = LicenceAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upgrade_account)
        binding.model = viewModel
        // Setting a lifecycle owner lets LiveData used in layout expressions refresh the views
        // while the activity is active.
        binding.lifecycleOwner = this

        recycleLicence.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recycleLicence.adapter = adapter

        // The payment result comes back through the negahbansite:// deep link
        intent.data?.toString()?.replace("negahbansite://", "")?.toInt()?.let { resultUri ->
            val builder = AlertDialog.Builder(this)
            val dialog: AlertDialog = builder.create()
            // The transparent window lets the dialog layout's own background show instead of the
            // default frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dialogView = layoutInflater.inflate(R.layout.dialog_payment, null)
            val button = dialogView.btnOkPayDialog
            val tvTitle = dialogView.titlePayment
            when (resultUri) {
                1 -> tvTitle.text = getString(R.string.paySuccessfully)
                0 -> tvTitle.text = getString(R.string.payUnSuccessfully)
            }
            dialog.setView(dialogView)
            button.setOnClickListener { dialog.dismiss() }
            // Because the dialog cannot be cancelled, back presses and outside taps leave it open,
            // and only the OK button closes it.
            dialog.setCancelable(false)
            dialog.show()
        }

        listeners()
    }

    private fun listeners(){
        backUpgradeAccountActivity.setOnClickListener { finish() }

        viewModel.fetchLicence()

        // Each list that is emitted replaces the adapter's contents. Every licence whose id equals
        // SessionManager.licence_id rewrites the alert text, so the last match wins. If nothing
        // matches, the alert stays as it was.
        viewModel.licence.observe(this, { licence ->
            adapter.licence = licence as ArrayList<Licence>
            licence.forEach {
                if (it.id == SessionManager.licence_id) {
                    tvAlertUpgradeAccount.text =
                        getString(
                            R.string.alertUpgradeAccount,
                            Utils.setPersianNumbers(it.website.toString())
                        )
                    tvAlertUpgradeAccount.visibility = View.VISIBLE
                }
            }
        })

        adapter.setLicenceItemActionListener(object : LicenceItemActionListener {
            override fun onClickItem(item: Licence) {
                // A price of 0 and any price below 10000 each show an error; for example, 5000
                // gets the second alert. A price of 10000 or more asks for a payment URL, which
                // arrives through paymentUrl.
                if (item.price == 0) {
                    showAlert("خطا", "این لایسنس رایگان است")
                }else if (item.price < 10000){
                    showAlert("خطا", "مبلغ تراکنش پایین می باشد")
                }
                else {
                    viewModel.getPaymentUrl(item.id)
                }
            }

        })

        viewModel.paymentUrl.observe(this, { url ->
            Timber.e(url)
            // Null or empty URLs are skipped. Any other URL is passed to whatever app handles
            // ACTION_VIEW.
            if (url.isNullOrEmpty()) return@observe
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

        })

        // Sends view-model messages to the base activity's dialogs. Text messages are passed as
        // the first argument, with an empty second argument.
        viewModel.alertEvent.setEventReceiver(this, object : AlertMessage {
            override fun alert(message: String) {
                showAlert(message, "")
            }

            override fun alert(title: Int, message: Int) {
                showAlert(getString(title), getString(message))
            }

            override fun success(message: String) {
                showSuccess(message, "")
            }

            override fun success(message: Int) {
                showSuccess(getString(message), "")
            }

        })
    }

}
