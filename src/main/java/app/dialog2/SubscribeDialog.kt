/*
 * Shows the unlock-premium layout full screen on a transparent window. A tap on the background or
 * on the maybe-later text only dismisses it. showWithSubscribe attaches the caller's action to the
 * unlock text and then shows the dialog, so the subscribe button works only when the dialog is
 * opened that way.
 */
package app.dialog2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import app.ui.databinding.DialogUnlockPremiumBinding

class SubscribeDialog(private val context: Context): AppCompatDialog(context) {
    /**
     * Lazy, so showWithSubscribe can set a listener before show() runs onCreate, and both use the
     * same binding instance.
     */
    private val binding by lazy {
        DialogUnlockPremiumBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setContentView(binding.root)

        // Child views with their own click listeners take their taps first, so this closes the
        // dialog only on taps elsewhere on the layout.
        binding.root.setOnClickListener {
            dismiss()
        }

        binding.maybeLaterText.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Set in onStart, once the window exists, so the layout fills the screen instead of
        // wrapping its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun showWithSubscribe(onSubscribeClicked: () -> Unit) {
        binding.unlockPremiumText.setOnClickListener {
            onSubscribeClicked.invoke()
            dismiss()
        }
        show()
    }
}
