package dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import app.ui.databinding.DialogSpeechRecognizeErrorBinding

/**
 * Tells the user that their speech was not recognized. A tap on the message, outside it or back
 * closes it.
 */
class ErrorDialog(context: Context) : AppCompatDialog(context) {
    private val binding = DialogSpeechRecognizeErrorBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.contentLayout.setOnClickListener { dismiss() }
    }
}
