/*
 * Collects a Telegram confirmation code, checks it locally and passes it to
 * BotManagementViewModel, then finishes the host activity once the view model's state turns to
 * SUCCESSFULLY. Data binding hands the view model to the layout. listeners wires the clicks,
 * watches state and routes the view model's alert events to showAlert or showSuccess. initHelpText
 * puts the bot handle into the help text and makes it tappable, opening that handle in Telegram.
 * Both setup methods call requireView, so they can only run from onViewCreated, after onCreateView
 * has returned the inflated root.
 */
package karo.studio.negahbansite.fragments.telegram

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels

import karo.studio.commons.messages.AlertMessage
import karo.studio.commons.utils.RoundBackgroundColorSpan
import karo.studio.commons.utils.Utils
import karo.studio.core.viewStates.ConfirmTelegramState
import karo.studio.negahbansite.R
import karo.studio.negahbansite.databinding.FragmentConfirmTelegramBinding
import karo.studio.negahbansite.fragments.BaseFragment
import karo.studio.negahbansite.viewModels.BotManagementViewModel

import studio.karo.neonbutton.NeonButton

import timber.log.Timber

class ConfirmTelegramFragment : BaseFragment() {

    /**
     * Scoped to this fragment and created lazily, on first access, which happens when the
     * binding's model is set in onCreateView.
     */
    private val viewModel: BotManagementViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: FragmentConfirmTelegramBinding =
            FragmentConfirmTelegramBinding.inflate(inflater, container, false)
        // Using the view's lifecycle ties any LiveData bound in the layout to the view's lifetime,
        // so it stops updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listeners()
        initHelpText()
    }

    private fun listeners() {
        // Back closes the whole host activity rather than popping this fragment.
        requireView().findViewById<ImageView>(
            R.id.btnBackBotManagement
        ).setOnClickListener {
            requireActivity().finish()
        }
        requireView().findViewById<NeonButton>(
            R.id.btnSubmitTelegramCode
        ).setOnClickListener {
            val code: String = requireView().findViewById<EditText>(
                R.id.etCodeBotTelegram
            ).text.toString()

            // The order matters: a blank field gets the "enter the code" message, and only a
            // non-empty code is length-checked. For example, "123" is rejected here, while "1234"
            // goes on to the view model.
            when {
                code.isEmpty() -> {
                    showAlert(
                        title = "خطا",
                        message = "لطفا کد تایید تلگرام را وارد کنید"
                    )
                }

                code.length < 4 -> {
                    showAlert(
                        title = "خطا",
                        message = "لطفا کد تایید تلگرام را درست وارد کنید"
                    )
                }

                else -> viewModel.confirmCodeBot(code = code)
            }
        }

        // Only SUCCESSFULLY is acted on. The initial UNSUCCESSFULLY value, delivered as soon as
        // observation starts, falls through and is ignored.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                ConfirmTelegramState.SUCCESSFULLY -> {
                    requireActivity().finish()
                }
            }
        }

        // Each AlertMessage overload becomes a dialog. Resource ids are resolved with getString
        // first, and plain-string and success messages are shown as the title with an empty body.
        viewModel.alertEvent.setEventReceiver(
            this,
            object : AlertMessage {
                override fun alert(
                    title: Int,
                    message: Int
                ) {
                    showAlert(
                        title = getString(title),
                        message = getString(message)
                    )
                }

                override fun alert(message: String) {
                    showAlert(
                        title = message,
                        message = ""
                    )
                }

                override fun success(message: Int) {
                    showSuccess(
                        title = getString(message),
                        message = ""
                    )
                }

                override fun success(message: String) {
                    showSuccess(
                        title = message,
                        message = ""
                    )
                }
            }
        )

    }

    private fun initHelpText() {

        // The handle keeps its "@" in the visible text, but the "@" is stripped for the deep link
        // below.
        val botId: String = "@example_assistants"

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Timber.e("clicked")
                val url: String = "tg://resolve?domain=${botId.replace("@", "")}"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(url))
                startActivity(intent)
            }
        }

        // String.replace swaps every "@bot" in the resource text for the handle.
        val text: String = getString(R.string.confirmTelegramDescription).replace(
            "@bot", botId
        )
        val spannable: SpannableString = SpannableString(text)

        // Characters 23..42 hold the bot id inside the description text
        spannable.setSpan(
            RoundBackgroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.blueLight
                ),
                ContextCompat.getColor(requireContext(), R.color.blue),
                Utils.dpToPx(16f).toFloat(),
                ResourcesCompat.getFont(requireContext(), R.font.yekanmedium)
            ),
            23,
            42,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Covering the same range as the background span makes the highlighted chip the tap
        // target.
        spannable.setSpan(clickableSpan, 23, 42, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val textView: TextView = requireView().findViewById(R.id.tvHelpBotManager)
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the ClickableSpan never receives taps. The transparent
        // highlight hides the selection tint when the span is pressed.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

}
