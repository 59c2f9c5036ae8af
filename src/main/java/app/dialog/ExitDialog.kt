/*
 * A cancelable dialog with a transparent background that fills the screen, with two ways to
 * dismiss it and one exit action. Callers use showWithExit, which wires the exit text to the given
 * callback before showing the dialog. Tapping the root layout or the cancel text only dismisses,
 * while the exit text runs the callback first and then dismisses.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import app.databinding2.ExitGameDialogBaseBinding

class ExitDialog(private val context: Context) : AppCompatDialog(context) {
    /**
     * Lazy, so showWithExit can set the exit listener before show() runs onCreate; onCreate then
     * calls setContentView on this same instance, which keeps that listener.
     */
    private val binding by lazy {
        inflateBinding()
    }

    private fun inflateBinding()= ExitGameDialogBaseBinding.inflate(LayoutInflater.from(this@ExitDialog.context))


    private fun onFirstButtonClick(view: View
    ) {
        this@ExitDialog.dismiss()
    }

    private fun onSecondButtonClick(view: View
    ) {
        this@ExitDialog.dismiss()
    }

    private fun onActionClick(onExit: () -> Unit, view: View) {
        onExit()
        this@ExitDialog.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        setContentView(binding.root)
        binding.rootLayout.setOnClickListener(this::onFirstButtonClick)
        binding.cancelText.setOnClickListener(this::onSecondButtonClick)
    }

    override fun onStart() {
        super.onStart()
        // Transparent, full-screen window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun showWithExit(onExit: () -> Unit) {
        // Each call replaces the listener, so only the latest callback runs.
        binding.exitText.setOnClickListener {

            this.onActionClick(onExit, it)
        }
        show()
    }
}
