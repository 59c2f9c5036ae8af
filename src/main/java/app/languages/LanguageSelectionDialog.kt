/*
 * Shows a full-screen transparent dialog that lists all languages and reports one choice; back
 * presses and outside touches do not close it. showPicker fills the header with the current
 * language and a native or target title, attaches a new LanguageAdapter and shows the dialog.
 * Tapping a row reports that language and closes the dialog at once, while the save icon reports
 * only a row picked earlier, if there is one.
 */
package app.languages

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import app.databinding2.DialogLanguageSelection2Binding
import app.resources2.R
import com.belvenex.learnandspeak.android2023.model.Languages

class LanguageSelectionDialog(
    private val context: Context,
) : AppCompatDialog(context) {


    /**
     * Lazy, so showPicker can set the views before show() triggers onCreate, which then uses the
     * same root.
     */
    private val binding: DialogLanguageSelection2Binding by lazy {
        DialogLanguageSelection2Binding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    fun showPicker(
        isNative: Boolean,
        currentSelectedLanguage: Languages,
        selectedLanguage: (Languages) -> Unit
    ) {
        binding.tvLangName.text = currentSelectedLanguage.name
        binding.ivFlag.setImageResource(currentSelectedLanguage.flag)
        binding.tvTitle.setText(
            if (isNative) R.string.language_selection_native_title else R.string.language_selection_target_title
        )

        // Local state shared by the two handlers below; it stays null until a row is tapped, so
        // saving without a pick reports nothing.
        var pickedLanguage: Languages? = null
        val adapter = LanguageAdapter(
            onItemSelected = {
                pickedLanguage = it
                binding.tvLangName.text = it.name
                binding.ivFlag.setImageResource(it.flag)
                selectedLanguage(it)
                dismiss()
            },
        )

        binding.rvLanguages.adapter = adapter

        binding.ivSave.setOnClickListener {
            pickedLanguage?.let { selectedLanguage(it) }
            dismiss()
        }

        show()
    }
}
