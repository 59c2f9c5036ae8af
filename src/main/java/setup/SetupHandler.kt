package setup

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DialogIntroBinding
import app.resources.LayoutIds

/**
 * Shows the intro dialog: the first page, then on a tap the second page, and on the next tap it
 * closes and the intro counts as seen.
 */
object SetupHandler {
    fun handle(activity: Activity) {
        val view = LayoutInflater.from(activity).inflate(LayoutIds.dialog_intro, null, false)
        val binding = DialogIntroBinding.bind(view)
        binding.setIntro(true)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        var firstPage = true
        binding.view.setOnClickListener {
            if (firstPage) {
                firstPage = false
                binding.setIntro(false)
            } else {
                SetupCheck.markDone(activity)
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}
