/*
 * Decides after an answer which end-of-round dialog to show, and shows the plain one itself. That
 * dialog has a transparent background, fills the screen, has home and next buttons, and reports a
 * DBHelper.GameState through DismissListener, the same interface GoldDialogFragment uses. A
 * companion flag, written through setShown or answerGiven, gates showIfEligible. showIfEligible
 * then picks one of three paths: a paywall followed by the gold dialog, the gold dialog alone, or
 * this dialog.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.databinding2.NavButtonsBinding
import app.db.DBHelper
import app.paywall.showPaywallWithAds
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.ui.base.BaseDialogFragment
import app.util.ActivityUtils
import com.belvenex.learnandspeak.android2023.model.Vocabulary

class NiceWorkDialogFragment : BaseDialogFragment<NavButtonsBinding>(LayoutIds.dialog_nice_work),
    View.OnClickListener {

    private var dismissListener: DismissListener? = null

    /**
     * Implemented by callers of both dialogs, and called after dismissal with the state that the
     * tapped button maps to.
     */
    interface DismissListener {
        fun onDismiss(gameState: DBHelper.GameState)
    }

    override fun onClick(v: View?) {
        val gameState = when {
            v?.id == ViewIds.btnHome -> DBHelper.GameState.OVER
            v?.id == ViewIds.btnNext -> DBHelper.GameState.SUCCESS
            else -> DBHelper.GameState.IGNORE
        }
        dismissAllowingStateLoss()
        dismissListener?.onDismiss(gameState)
    }

    override fun onStart() {
        super.onStart()
        // Transparent, full-screen window
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.homeButton.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)
    }

    fun setDismissListener(dismissListener: DismissListener) {
        this.dismissListener = dismissListener
    }

    companion object {

        /**
         * Companion state, so one flag is shared by every instance and caller in the process;
         * showIfEligible reads it but never clears it.
         */
        private var shown = false

        fun isShown(): Boolean {
            return shown
        }

        fun setShown(shown: Boolean) {
            this.shown = shown
        }

        /**
         * Set by the game for each stored answer (true when it was right): the same flag as
         * [isShown], so a right answer makes the next [showIfEligible] show its dialog.
         */
        var answerGiven: Boolean
            get() = shown
            set(value) {
                shown = value
            }

        private fun showGoldDialog(
            activity: FragmentActivity, correctAnswers: Int, vocabularyCount: Int,
            dismissListener: DismissListener
        ) {
            GoldDialogFragment.show(activity, correctAnswers, vocabularyCount, dismissListener)
        }

        /**
         * Show the message that player did a good work to a player.
         * Or show a golden dialog if player deserves a golden star.
         *
         * @param correctAnswers number of correct answers player made.
         */
        fun showIfEligible(
            fa: FragmentActivity?, forceToShowGoldDialog: Boolean, vocabularyCount: Int,
            correctAnswers: Int, dismissListener: DismissListener
        ) {

            // Does nothing unless the activity is active and the flag is set.
            if (ActivityUtils.isActive(fa) && isShown()) {
                // This value goes unused when correctAnswers equals vocabularyCount, because that
                // case is checked first.
                val showGold =
                    correctAnswers == Vocabulary.STAR_COUNT_1 || correctAnswers == Vocabulary.STAR_COUNT_2 || correctAnswers == vocabularyCount || forceToShowGoldDialog

                // A full score always goes through the paywall first, even when
                // forceToShowGoldDialog is set. For example, 10 of 10 opens the paywall and shows
                // the gold dialog only from its onClose callback, where GoldDialogFragment.show
                // checks again that the activity is active.
                if (correctAnswers == vocabularyCount) {

                    if (fa != null) {
                        fa.showPaywallWithAds(tag = "game", onClose = {
                            showGoldDialog(fa, correctAnswers, vocabularyCount, dismissListener)
                        })
                    }

                } else if (showGold) {
                    GoldDialogFragment.show(fa, correctAnswers, vocabularyCount, dismissListener)
                } else {
                    // Reached when the score is not full, does not match either star count, and is
                    // not forced.
                    val dialog = NiceWorkDialogFragment()
                    dialog.setDismissListener(dismissListener)
                    fa!!.supportFragmentManager.beginTransaction().add(dialog, dialog.tag)
                        .commit()
                }
            }
        }
    }
}
