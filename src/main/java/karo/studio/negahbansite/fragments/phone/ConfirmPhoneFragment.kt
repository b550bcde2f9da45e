/*
 * Asks for the verification code after a number change and sends it to
 * PhoneManagementViewModel.confirmPhone. It also shows the number, taken from the navigation
 * argument, in the description text. Listeners are wired only after that text is set. A
 * SUCCESSFULLY state closes the whole activity. The view model is scoped to this fragment, so its
 * state starts apart from the one on the change screen.
 */
package karo.studio.negahbansite.fragments.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import karo.studio.commons.messages.AlertMessage
import karo.studio.core.viewStates.ChangePhoneState
import karo.studio.negahbansite.R
import karo.studio.negahbansite.databinding.FragmentConfirmPhoneBinding
import karo.studio.negahbansite.fragments.BaseFragment
import karo.studio.negahbansite.viewModels.PhoneManagementViewModel
import studio.karo.neonbutton.NeonButton

/**
 * Fragment for verifying the confirmation code after a phone change.
 * Receives the phone number via safe args and verifies the code.
 * On success, finishes the activity.
 */
class ConfirmPhoneFragment : BaseFragment() {

    /**
     * Filled from the phone number that ChangePhoneFragment passes in its navigation action.
     */
    private val args: ConfirmPhoneFragmentArgs by navArgs()
    private val viewModel: PhoneManagementViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentConfirmPhoneBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tvAlertConfirmPhone).text =
            getString(R.string.confirmPhoneDescription, args.phoneArg)

        listeners()
    }

    private fun listeners() {
        requireView().findViewById<ImageView>(R.id.btnBackConfirmPhone).setOnClickListener {
            // Goes back by running the action to the change screen, where the number can be
            // entered again, rather than closing the activity.
            findNavController().navigate(R.id.action_confirmPhoneFragment_to_changePhoneFragment)
        }

        requireView().findViewById<NeonButton>(R.id.btnConfirmChangePhone).setOnClickListener {
            val code = requireView().findViewById<EditText>(R.id.etCodePhone).text.toString()
            // Only a minimum of four characters is checked. A code such as "123" shows the second
            // alert, while any longer code goes to the view model unchanged.
            when {
                code.isEmpty() -> showAlert("خطا", "لطفا کد تایید را وارد کنید")
                code.length < 4 -> showAlert("خطا", "لطفا کد تایید را درست وارد کنید")
                else -> viewModel.confirmPhone(code)
            }
        }

        // Unlike on the change screen, the state is not reset here, because finishing the activity
        // ends this screen.
        viewModel.state.observe(viewLifecycleOwner) {
            // State 1: phone verified successfully
            if (it == ChangePhoneState.SUCCESSFULLY) {
                requireActivity().finish()
            }
        }

        // Resource ids are turned into text with getString, the same as on the change screen.
        // Single-string messages become the dialog title with an empty body.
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
