/*
 * Plays a bundled tutorial video in a full-screen dialog. The dialog closes when the video ends or
 * the frame is tapped, and a checkbox lets the user turn the tutorial off through the view model.
 * The companion's show passes the checkbox's starting state in the arguments and adds the dialog
 * through the activity's fragment manager. While isTutorialShown is set, later calls skip the
 * dialog and report dismissal at once. Playback stops on pause and starts on resume.
 */
package app.tutorial

import android.content.ContentResolver
import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.databinding2.VideoItemBinding
import app.resources2.LayoutIds
import app.resources2.MiscResourceIds
import app.ui.base.BaseDialogFragment
import app.util.ActivityUtils
import app.viewmodel.TutorialViewModel

class TutorialDialog :
    BaseDialogFragment<VideoItemBinding>(LayoutIds.dialog_tutorial) {

    interface DismissListener {
        fun onDismissed()
    }

    private val viewModel: TutorialViewModel by viewModels()

    /**
     * Read from the arguments in onCreate and used only for the checkbox's initial state.
     */
    private var tutorialDisabled = false

    var dismissListener: DismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tutorialDisabled = arguments?.getBoolean("tutorialDisabled", false) ?: false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.start()
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then; both dimensions fill the
        // screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds an android.resource URI from the package name and the raw resource id.
        val videoUri =
            "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context?.packageName}/${MiscResourceIds.game_tutorial}"
        binding.videoView.setVideoURI(Uri.parse(videoUri))
        binding.checkShow.isChecked = tutorialDisabled
        binding.checkShow.setOnCheckedChangeListener { button, isChecked ->
            onTutorialToggled(
                button,
                isChecked
            )
        }
        binding.frameVideo.setOnClickListener { onCloseClicked(it) }
        binding.videoView.setOnCompletionListener { player -> onVideoCompleted(player) }
    }

    private fun onTutorialToggled(view: CompoundButton, isChecked: Boolean) {
        // Only touch-driven changes are saved. A checked box means the tutorial is disabled, so
        // the stored value is the inverse.
        if (view.isPressed) {
            viewModel.tutorialEnabled = !isChecked
        }
    }

    private fun onCloseClicked(view: View?) {
        // Allowing state loss avoids an exception when the close happens after the activity saved
        // its state.
        dismissAllowingStateLoss()
    }

    private fun onVideoCompleted(view: MediaPlayer?) {
        dismissAllowingStateLoss()
    }

    companion object {
        var isTutorialShown = false

        fun show(
            fa: FragmentActivity?,
            tutorialDisabled: Boolean,
            dismissListener: TutorialDialog.DismissListener?
        ) {
            if (!ActivityUtils.isUsable(fa)) {
                return
            }

            // Reports dismissal straight away so the caller's follow-up still runs.
            if (isTutorialShown) {
                dismissListener?.onDismissed()
                return
            }
            isTutorialShown = true

            TutorialDialog().apply {
                this.dismissListener = dismissListener

                arguments = bundleOf("tutorialDisabled" to tutorialDisabled)
            }
                .also { dialog ->
                    fa!!.supportFragmentManager.beginTransaction()
                        .add(dialog, dialog.tag)
                        .commit()
                }
        }
    }
}
