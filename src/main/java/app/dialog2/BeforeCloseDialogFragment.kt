/*
 * Shows a feedback dialog that cannot be cancelled, and the inflated layout gets this fragment as
 * its listener so its answer views can call onFeedbackClicked with their tag. Each answer logs an
 * analytics event named after the tag, shows a thank-you toast and then dismisses the dialog.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.keyboard.talk.StringResourceIds
import app.practice.ToastUtils
import app.ui.databinding.DialogBeforeCloseBinding
import com.google.firebase.analytics.FirebaseAnalytics

class BeforeCloseDialogFragment : BaseFragment() {
    companion object {
        fun show(fm: FragmentManager) {
            BeforeCloseDialogFragment().apply {
                // With isCancelable false, back presses and outside taps leave the dialog open, so
                // it closes through dismiss() after an answer.
                isCancelable = false
                show(fm, "BeforeCloseDialog")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DialogBeforeCloseBinding.inflate(inflater, container, false).apply {
            setListener(this@BeforeCloseDialogFragment)
        }.root
    }

    /** A tap on one of the three answers, named by its tag. */
    fun onFeedbackClicked(tag: String) {
        // Logging runs before dismiss() while the fragment is still attached, because
        // requireContext() throws once it is not.
        logBeforeClose(tag)
        dismiss()
    }

    fun logBeforeClose(tag: String) {
        // The event name is built from the tag, so tag "yes" logs "before_close_yes" with no
        // parameters; the tag must keep the name within Firebase's event-name rules.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("before_close_$tag", null)
        ToastUtils.showToast(requireContext(), StringResourceIds.thank_you_for_your_feedback, 0)
    }
}
