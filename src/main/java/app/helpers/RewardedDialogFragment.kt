package app.helpers

import android.os.Bundle
import android.view.View
import app.databinding2.DialogRewardedBinding
import app.resources2.LayoutIds
import app.ui.base.BaseDialogFragment

/**
 * Offers the two ways past a locked feature: getting Premium or watching a rewarded video. The
 * choice is reported to the listener the caller sets; closing reports neither.
 */
class RewardedDialogFragment : BaseDialogFragment<DialogRewardedBinding>(LayoutIds.dialog_rewarded) {

    interface RewardChoiceListener {
        fun onGetPro()
        fun onWatchVideo()
    }

    var choiceListener: RewardChoiceListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.contentFrame.setOnClickListener {
            dismissAllowingStateLoss()
            choiceListener?.onGetPro()
        }
        binding.rewardFrame.setOnClickListener {
            dismissAllowingStateLoss()
            choiceListener?.onWatchVideo()
        }
    }
}
