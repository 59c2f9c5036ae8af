/*
 * A full-screen result dialog that shows up to three reward icons and a caption, chosen by
 * comparing the number of correct answers with the vocabulary size. It reports a game state to a
 * listener when one of its views is tapped. The companion show passes both counts in the fragment
 * arguments, and onCreate reads them back. onViewCreated draws the icons, and onClick turns the
 * tapped view's id into a DBHelper.GameState.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.databinding2.ButtonBarBaseBinding
import app.db.DBHelper
import app.resources2.LayoutIds
import app.resources2.StringResources
import app.resources2.ViewIds
import app.ui.base.BaseDialogFragment
import app.util.ActivityUtils
import app.util.BundleFactory

class GoldDialogFragment : BaseDialogFragment<ButtonBarBaseBinding>(LayoutIds.dialog_gold),
    View.OnClickListener {

    private var dismissListener: NiceWorkDialogFragment.DismissListener? = null
    private var correctAnswers = 3
    private var vocabularyCount = 10

    override fun onClick(v: View?) {
        val gameState = when {
            v?.id == ViewIds.btnHome -> DBHelper.GameState.OVER
            // This check must come before the plain btnNext case: 10 of 10 gives FINISHED, 7 of 10
            // gives SUCCESS, and any other id gives IGNORE.
            v?.id == ViewIds.btnNext && correctAnswers >= vocabularyCount -> DBHelper.GameState.FINISHED
            v?.id == ViewIds.btnNext -> DBHelper.GameState.SUCCESS
            else -> DBHelper.GameState.IGNORE
        }
        // The dialog is dismissed before the listener hears the state, and a missing listener is
        // skipped.
        dismissAllowingStateLoss()
        dismissListener?.onDismiss(gameState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to the field defaults, 3 and 10.
        correctAnswers = arguments?.getInt("correctAnswers", 3) ?: 3
        vocabularyCount = arguments?.getInt("vocabularyCount", 10) ?: 10
    }

    override fun onStart() {
        super.onStart()
        // Full-screen window
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstButton.setOnClickListener(this)
        binding.topIcon.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
        // The thresholds add up: with 7 of 10, the left and right icons show, the center icon
        // stays hidden, and the caption is you_are_good; below 3, only the good_job caption
        // remains.
        val step1 = correctAnswers >= 3
        val step2 = correctAnswers >= 6
        val step3 = correctAnswers >= vocabularyCount
        binding.leftIcon.visibility = if (step1) View.VISIBLE else View.GONE
        binding.rightIcon.visibility = if (step2) View.VISIBLE else View.GONE
        binding.centerIcon.visibility = if (step3) View.VISIBLE else View.GONE
        val captionResource = when {
            step3 -> StringResources.you_are_perfect
            step2 -> StringResources.you_are_good
            else -> StringResources.good_job
        }
        binding.captionText.setText(captionResource)
    }

    fun setDismissListener(dismissListener: NiceWorkDialogFragment.DismissListener) {
        this.dismissListener = dismissListener
    }

    companion object {
        fun show(
            activity: FragmentActivity?, correctAnswers: Int, vocabularyCount: Int,
            dismissListener: NiceWorkDialogFragment.DismissListener
        ) {
            // Nothing is shown when the activity is not active. The listener is held on the
            // instance, while the counts travel in the arguments bundle.
            if (!ActivityUtils.isActive(activity)) {
                return
            }
            val dialog = GoldDialogFragment()
            dialog.setDismissListener(dismissListener)
            dialog.arguments = BundleFactory.create(
                "correctAnswers" to correctAnswers,
                "vocabularyCount" to vocabularyCount
            )
            activity!!.supportFragmentManager.beginTransaction().add(dialog, dialog.tag).commit()
        }
    }
}
