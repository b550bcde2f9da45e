/*
 * Shared base for fragments that show coloured alert banners and return to login on an auth
 * failure event. Each instance listens on the default EventBus only between onStart and onStop, so
 * an UNAUTHENTICATED event posted while it is stopped goes unseen by it.
 */
package karo.studio.negahbansite.fragments

import android.content.Intent

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import karo.studio.commons.utils.Alerter
import karo.studio.core.viewStates.AuthState
import karo.studio.negahbansite.R
import karo.studio.negahbansite.activities.LoginActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseFragment : Fragment() {
    override fun onStart() {
        super.onStart()
        // EventBus requires the registered class to have a @Subscribe method; authError fills
        // that, so subclasses need none of their own.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    fun showAlert(title : String , message : String){
        Alerter().show(requireActivity(), title, message,
            R.color.red, ResourcesCompat.getFont(requireContext(), R.font.yekanheavy)!!,
            ResourcesCompat.getFont(requireContext(), R.font.yekanheavy)!!)
    }

    fun showSuccess(title : String , message : String){
        Alerter().show(requireActivity(), title, message,
            R.color.green, ResourcesCompat.getFont(requireContext(), R.font.yekanheavy)!!,
            ResourcesCompat.getFont(requireContext(), R.font.yekanheavy)!!)
    }

    // UNAUTHENTICATED means the session needs re-authentication
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun authError(state : Int?){
        // Any other value, null included, is ignored; on a match login opens and the host activity
        // finishes so back cannot return to it.
        if (state == AuthState.UNAUTHENTICATED){
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            requireActivity().finish()
        }
    }
}
