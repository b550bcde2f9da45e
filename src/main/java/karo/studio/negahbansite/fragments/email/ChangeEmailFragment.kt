/*
 * Collects a new email address and asks this fragment's own EmailManagementViewModel to change it.
 * When the model's state turns SUCCESSFULLY, the typed address goes as a navigation argument to
 * the confirm screen, since that screen builds its own view model and shares no state with this
 * one. Alerts the model raises are shown through BaseFragment's banners.
 */
package karo.studio.negahbansite.fragments.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import karo.studio.commons.messages.AlertMessage
import karo.studio.core.localStorage.SessionManager
import karo.studio.core.viewStates.ChangeEmailState
import karo.studio.negahbansite.R
import karo.studio.negahbansite.databinding.FragmentChangeEmailBinding
import karo.studio.negahbansite.fragments.BaseFragment
import karo.studio.negahbansite.viewModels.EmailManagementViewModel

import studio.karo.neonbutton.NeonButton

class ChangeEmailFragment : BaseFragment() {

    private val viewModel: EmailManagementViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentChangeEmailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout binds SessionManager itself, so its bindings can read session data directly.
        binding.session = SessionManager
        binding.model = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listeners()
    }

    private fun listeners(){
        requireView().findViewById<ImageView>(R.id.btnBackEmailManagement).setOnClickListener {
            // Back closes the whole hosting activity rather than popping a navigation step.
            requireActivity().finish()
        }

        requireView().findViewById<NeonButton>(R.id.btnSubmitEmail).setOnClickListener {
            val email = requireView().findViewById<EditText>(R.id.etEmail).text.toString()
            // Only an empty field is stopped here; any other text, such as spaces alone, goes to
            // the model as typed.
            if (email.isEmpty()){
                showAlert("خطا", "لطفا ایمیل خود را وارد کنید")
            } else {
                viewModel.changeEmail(email)
            }
        }

        // State 1 means the change request succeeded
        viewModel.state.observe(viewLifecycleOwner, {
            if (it == ChangeEmailState.SUCCESSFULLY){
                // The address is read from the field again at success time, so whatever the field
                // holds then is what the confirm screen receives.
                val action = ChangeEmailFragmentDirections.actionChangeEmailFragmentToConfirmEmailFragment(requireView().findViewById<EditText>(R.id.etEmail).text.toString())
                findNavController().navigate(action)
                // Back to this screen observes the state again: reset, or the old 1 would move on again.
                viewModel.state.value = ChangeEmailState.UNSUCCESSFULLY
            }
        })


        // Each AlertMessage overload maps to a banner: resource ids go through getString, and
        // single-message forms leave the second text empty.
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
