/*
 * Takes the verification code for the address entered on the change screen and asks its own
 * EmailManagementViewModel to confirm it. The address arrives as a navigation argument and is
 * shown in the description text. When the model's state reaches SUCCESSFULLY the hosting activity
 * finishes, ending the email flow, and alerts the model raises are shown as BaseFragment banners.
 */
package karo.studio.negahbansite.fragments.email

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
import karo.studio.core.viewStates.ChangeEmailState
import karo.studio.negahbansite.R
import karo.studio.negahbansite.databinding.FragmentConfirmEmailBinding
import karo.studio.negahbansite.fragments.BaseFragment
import karo.studio.negahbansite.viewModels.EmailManagementViewModel

import studio.karo.neonbutton.NeonButton

class ConfirmEmailFragment : BaseFragment() {

    private val viewModel: EmailManagementViewModel by viewModels()
    private val args: ConfirmEmailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentConfirmEmailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The address fills the placeholder in confirmEmailDescription, so the user sees which
        // address is being confirmed.
        requireView().findViewById<TextView>(R.id.tvAlertConfirmEmail).text = getString(R.string.confirmEmailDescription , args.emailArg)

        listeners()
    }

    private fun listeners(){

        requireView().findViewById<ImageView>(R.id.btnBackConfirmEmail).setOnClickListener {
            // Back goes to the change screen through a navigation action instead of a plain pop of
            // the back stack.
            findNavController().navigate(R.id.action_confirmEmailFragment_to_changeEmailFragment)
        }

        requireView().findViewById<NeonButton>(R.id.btnConfirmChangeEmail).setOnClickListener {
            val code = requireView().findViewById<EditText>(R.id.etCodeEmail).text.toString()
            // Only an empty code is refused locally; its format and correctness are left to the
            // model.
            if (code.isEmpty()){
                showAlert("خطا","لطفا کد تایید را وارد کنید")
            } else {
                viewModel.confirmEmail(code)
            }

            // State 1 means the email was confirmed
            viewModel.state.observe(viewLifecycleOwner , {
                if (it == ChangeEmailState.SUCCESSFULLY) {
                    requireActivity().finish()
                }
            })

            // The overloads map to banners as on the change screen: resource ids are resolved with
            // getString and single-message forms pass an empty second text.
            viewModel.alertEvent.setEventReceiver(this, object : AlertMessage{
                override fun alert(title: Int, message: Int) {
                    showAlert(getString(title), getString(message))
                }

                override fun alert(message: String) {
                    showAlert(message,"")
                }

                override fun success(message: Int) {
                    showSuccess(getString(message),"")
                }

                override fun success(message: String) {
                    showSuccess(message , "")
                }
            })
        }

    }


}
