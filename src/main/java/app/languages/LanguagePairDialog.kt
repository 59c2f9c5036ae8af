/*
 * Shows a full-screen transparent dialog with a native and a target language, and lets the user
 * change either one through a nested LanguageSelectionDialog. showPicker must be called to fill
 * the views, store the current pair and the save callback, and show the dialog. Each nested pick
 * updates the shown name and flag and calls the matching change callback at once. Tapping the save
 * icon passes the pair held at that moment to onSave and then dismisses; tapping the background
 * dismisses without saving.
 */
package app.languages

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import app.databinding2.DialogLanguageSelection1Binding
import com.belvenex.learnandspeak.android2023.model.Languages

class LanguagePairDialog(
    private val context: Context,
) : AppCompatDialog(context) {

    /**
     * Inflated lazily on first use, so showPicker can fill the views before onCreate runs, and
     * onCreate then sets this same view as the content.
     */
    private val binding: DialogLanguageSelection1Binding by lazy {
        DialogLanguageSelection1Binding.inflate(LayoutInflater.from(context))
    }

    private var selectedNativeLanguage: Languages? = null
    private var selectedTargetLanguage: Languages? = null
    /**
     * Held in a field because the save listener is set up in onCreate, which runs only when show()
     * is called at the end of showPicker.
     */
    private var onSave: ((Languages, Languages) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        window?.decorView?.setBackgroundColor(Color.TRANSPARENT)
        setContentView(binding.root)
        binding.rootLayout.setOnClickListener { dismiss() }
        binding.ivSave.setOnClickListener {
            // showPicker sets both languages, so onSave runs whenever showPicker was called first;
            // otherwise the dialog just closes.
            if (selectedNativeLanguage != null && selectedTargetLanguage != null) {
                onSave?.invoke(selectedNativeLanguage!!, selectedTargetLanguage!!)
            }
            dismiss()
        }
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
        currentNativeLanguage: Languages,
        currentTargetLanguage: Languages,
        onNativeLanguageChanged: (Languages) -> Unit,
        onTargetLanguageChanged: (Languages) -> Unit,
        onSave: (Languages, Languages) -> Unit = { _, _ -> },
    ) {

        with(binding) {
            tvLangNameNative.text = currentNativeLanguage.name
            ivFlagNative.setImageResource(currentNativeLanguage.flag)
            tvLangNameTarget.text = currentTargetLanguage.name
            ivFlagTarget.setImageResource(currentTargetLanguage.flag)
        }

        selectedNativeLanguage = currentNativeLanguage
        selectedTargetLanguage = currentTargetLanguage
        this.onSave = onSave

        binding.llNativeLanguage.setOnClickListener {
            LanguageSelectionDialog(context).showPicker(
                isNative = true,
                currentSelectedLanguage = selectedNativeLanguage ?: currentNativeLanguage
            ) {
                selectedNativeLanguage = it
                binding.tvLangNameNative.text = selectedNativeLanguage!!.name
                binding.ivFlagNative.setImageResource(selectedNativeLanguage!!.flag)
                // Change callbacks fire on each pick, before and independently of the save tap, so
                // callers see changes even if the dialog is later dismissed without saving.
                onNativeLanguageChanged(it)
            }
        }

        binding.llTargetLanguage.setOnClickListener {
            LanguageSelectionDialog(context).showPicker(
                isNative = false,
                currentSelectedLanguage = selectedTargetLanguage ?: currentTargetLanguage
            ) {
                selectedTargetLanguage = it
                binding.tvLangNameTarget.text = selectedTargetLanguage!!.name
                binding.ivFlagTarget.setImageResource(selectedTargetLanguage!!.flag)
                onTargetLanguageChanged(it)
            }
        }

        show()
    }


}
