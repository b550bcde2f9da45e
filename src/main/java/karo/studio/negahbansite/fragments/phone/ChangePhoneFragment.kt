/*
 * Takes a new phone number, checks its form on the device and passes it to
 * PhoneManagementViewModel.changePhone. onCreateView binds the layout to the view model.
 * onViewCreated then wires the listeners, which look up views through requireView and so need the
 * view to exist first. A SUCCESSFULLY state moves on to the confirmation screen with the typed
 * number as an argument, and alertEvent feeds messages into the BaseFragment dialogs.
 */
package karo.studio.negahbansite.fragments.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import karo.studio.commons.messages.AlertMessage
import karo.studio.core.viewStates.ChangePhoneState
import karo.studio.negahbansite.R
import karo.studio.negahbansite.databinding.FragmentChangePhoneBinding
import karo.studio.negahbansite.fragments.BaseFragment
import karo.studio.negahbansite.viewModels.PhoneManagementViewModel
import studio.karo.neonbutton.NeonButton

/**
 * Fragment for changing a phone number.
 * User enters their new phone number, which is passed to the view model.
 * On success, navigates to ConfirmPhoneFragment for code verification.
 */
class ChangePhoneFragment : BaseFragment() {

    /**
     * viewModels() scopes this instance to this fragment, so the confirmation screen gets its own
     * instance and does not share this state.
     */
    private val viewModel: PhoneManagementViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentChangePhoneBinding.inflate(inflater, container, false)
        // Layout expressions that read LiveData refresh only when a lifecycle owner is set, and
        // the view's owner stops those updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()
    }

    private fun listeners() {
        // This back button closes the whole activity rather than going back one navigation entry.
        requireView().findViewById<ImageView>(R.id.btnBackPhoneManagement).setOnClickListener {
            requireActivity().finish()
        }

        requireView().findViewById<NeonButton>(R.id.btnSubmitPhone).setOnClickListener {
            val phone = requireView().findViewById<EditText>(R.id.etPhone).text.toString()
            // The checks run in order, and the first one that fails shows its alert. For example,
            // "0912345678" is not empty but has only 10 characters, so it fails the length check.
            // Only a minimum length and a leading zero are checked, so longer input or non-digits
            // still pass.
            when {
                phone.isEmpty() -> showAlert(
                    "خطا",
                    "لطفا شماره تماس خود را وارد کنید"
                )
                phone.length < 11 -> showAlert(
                    "خطا",
                    "لطفا شماره تماس خود را درست وارد کنید"
                )
                !phone.startsWith("0") -> showAlert(
                    "خطا",
                    "لطفا شماره تماس خود را درست وارد کنید"
                )
                else -> viewModel.changePhone(phone)
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // State 1: phone change accepted, continue to confirmation
            if (it == ChangePhoneState.SUCCESSFULLY) {
                // The argument is read again from the field when the state arrives, not taken from
                // the value that was submitted.
                val directions = ChangePhoneFragmentDirections
                    .actionChangePhoneFragmentToConfirmPhoneFragment(
                        requireView().findViewById<EditText>(R.id.etPhone).text.toString()
                    )
                findNavController().navigate(directions)
                // Back to this screen observes the state again: reset, or the old 1 would move on again.
                viewModel.state.value = ChangePhoneState.UNSUCCESSFULLY
            }
        }

        // Resource-id messages are turned into text with getString. A single-string alert is used
        // as the title, with an empty body.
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
