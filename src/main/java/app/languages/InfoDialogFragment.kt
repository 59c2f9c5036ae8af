/*
 * Shows a full-width dialog with one string resource passed in its arguments, and its dismiss
 * button acts on that message: two messages open a paywall with different source tags before
 * closing. Only for the same-language warning is the "don't show again" checkbox visible. Its
 * state is loaded from the SettingsViewModel settings, and if it is checked at dismissal, that
 * warning is turned off. The companion's showDialog builds the fragment, stores the message under
 * the "msg" key and adds it without a container.
 */
package app.languages

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.databinding2.BaseShowAgainDialogBinding
import app.paywall.showPaywallWithAds
import app.resources2.R
import app.ui.base.BaseDialogFragment
import app.ui.base.SettingsViewModel
import app.util.ActivityUtils

class InfoDialogFragment : BaseDialogFragment<BaseShowAgainDialogBinding>(R.layout.dialog_info) {

    private val viewModel: SettingsViewModel by viewModels()
    private var messageResId = R.string.info_text

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the generic info text when the arguments or the "msg" key are absent, so a
        // fragment created without showDialog still has a message.
        messageResId = arguments?.getInt("msg", R.string.info_text) ?: R.string.info_text
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (binding.cbShow.isChecked) {
            // Runs on every dismissal, whether by button, back press or outside touch, so a
            // checked box is saved however the dialog closes.
            viewModel.setSameLanguageWarningEnabled(false)
        }
    }

    override fun onStart() {
        super.onStart()

        // Widens the window to full screen width; this is done in onStart, once the dialog and its
        // window exist.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnDismiss.setOnClickListener {
            // Any other message only closes the dialog.
            when (messageResId) {
                R.string.membership_error -> {
                    requireActivity().showPaywallWithAds("settings")
                }
                R.string.info_premium -> {
                    requireActivity().showPaywallWithAds("speak_ai")
                }
            }

            dismissAllowingStateLoss()
        }
        val isSameLanguageWarning = messageResId == R.string.language_msg
        if (isSameLanguageWarning) {
            viewModel.settings.observe(viewLifecycleOwner) { settings ->
                val showWarning = settings?.sameLanguageWarningEnabled ?: true
                binding.cbShow.isChecked = !showWarning
            }
        }

        binding.cbShow.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                binding.cbShow.isChecked = isChecked
            }
        }
        binding.cbShow.isVisible = isSameLanguageWarning

        binding.txtMessage.setText(messageResId)
    }


    companion object {

        /**
         * A process-wide flag shared by all callers: the first showDialog clears it and nothing
         * here sets it back, so later calls without ignoreSameLanguageWarning return early.
         */
        var isWarningEnabled = true

        /**
         * Shows the info dialog with the given message, unless one was already
         * shown and [ignoreSameLanguageWarning] is false.
         */
        fun showDialog(
            fa: FragmentActivity,
            @StringRes msg: Int = R.string.info_text,
            ignoreSameLanguageWarning: Boolean = false
        ) {

            // Returns without showing when ActivityUtils reports the activity as not active.
            if (!ActivityUtils.isActive(fa)) return
            if (!isWarningEnabled && !ignoreSameLanguageWarning) return

            isWarningEnabled = false

            InfoDialogFragment().apply {
                arguments = bundleOf("msg" to msg)
            }.also { fragment ->
                fa.supportFragmentManager.beginTransaction()
                    .add(fragment, fragment.tag)
                    .commit()
            }
        }
    }
}
