/*
 * Runs a soft keyboard that types into the focused editor and offers a toolbar for choosing,
 * swapping and translating between two languages. onCreate builds four key layouts and loads the
 * language preferences. onCreateInputView inflates the binding, shows the letter layout and wires
 * the toolbar, so the binding and keyboardView exist only after it has run. The shift and symbol
 * flags together pick one of the four layouts. A translate tap launches TranslateUseCase on a
 * main-thread scope, and the listener callbacks reset the button label, replace the editor text
 * with the first result and report both texts through translateCallback, which the companion keeps
 * across instances.
 */
package com.lantavel.ui.keyboard.service

import preferences.LanguagePrefs
import android.content.DialogInterface
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.media.AudioManager
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.ExtractedTextRequest
import android.widget.TextView
import com.lantavel.ui.keyboard.view.CustomKeyboardView
import com.translator.ITranslator
import analytics.Analytics
import resources.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import languages.LanguageDefaults
import bindings.KeyboardBinding
import config.AnalyticsConfig
import keyboards.KeyboardSets
import dialogs.LanguageDialogs
import helpers.KeyboardInsets
import helpers.TranslateUseCase
import sharing.ShareHelper
import toasts.ToastHelper

class KeyboardService : InputMethodService(), KeyboardView.OnKeyboardActionListener, ITranslator.TranslationListener {

    /**
     * Assigned only in onCreateInputView, and every method that touches it or keyboardView relies
     * on that having run.
     */
    private lateinit var binding: KeyboardBinding
    private lateinit var keyboardView: CustomKeyboardView

    private lateinit var qwertyKeyboard: Keyboard
    private lateinit var qwertyShiftKeyboard: Keyboard
    private lateinit var symbolsKeyboard: Keyboard
    private lateinit var symbolsShiftKeyboard: Keyboard

    /**
     * The two flags are independent and map to layouts: neither set gives qwerty, shift only gives
     * qwertyShift, symbols only gives symbols, and both give symbolsShift.
     */
    private var isShifted = false
    private var isSymbols = false

    private lateinit var lngPref: LanguagePrefs
    /**
     * SupervisorJob keeps one failed child from cancelling the others, and Dispatchers.Main runs
     * both translation and key sounds on the main thread; onDestroy cancels the whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Holds the text most recently sent for translation, or the text from onText, and is later
     * passed to translateCallback as the source.
     */
    private var inputText = ""

    @Deprecated("Deprecated in Java")
    override fun onText(text: CharSequence?) {
        // A null text is stored as an empty string.
        inputText = text?.toString() ?: ""
        Log.d("KeyboardService_","onText: ${text.toString()}")
    }

    override fun onCreate() {
        super.onCreate()
        qwertyKeyboard = Keyboard(this, R.xml.kb_qwerty)
        qwertyShiftKeyboard = Keyboard(this, R.xml.kb_qwerty_shift)
        symbolsKeyboard = Keyboard(this, R.xml.kb_symbols)
        symbolsShiftKeyboard = Keyboard(this, R.xml.kb_symbols_shift)
        lngPref = LanguagePrefs.load(this)
    }

    override fun onDestroy() {
        // Cancels every coroutine launched in scope, and clearing labelRefresher drops the
        // companion's reference to this instance's binding.
        scope.cancel()
        labelRefresher = null
        super.onDestroy()
    }

    override fun onCreateInputView(): View {
        binding = KeyboardBinding.inflate(layoutInflater).apply {
            keyboardView.keyboard = qwertyKeyboard
            keyboardView.setOnKeyboardActionListener(this@KeyboardService)
        }
        this.keyboardView = binding.keyboardView
        // Must follow the binding assignment, because setToolsItemClick reads binding.
        setToolsItemClick()
        KeyboardInsets.applyInsets(binding.root)
        return binding.root
    }

    private fun setToolsItemClick() = with(binding) {
        btnLanguageSource.text = lngPref.sourceName()
        btnLanguageTarget.text = lngPref.targetName()
        // Kept in the companion so that code outside this service can refresh the labels of the
        // open keyboard; the lambda captures this binding.
        labelRefresher = { refreshLanguageLabels(this) }
        btnLanguageSource.setOnClickListener { onSourceLanguageClick(this, it) }
        btnLanguageTarget.setOnClickListener { onTargetLanguageClick(this, it) }
        btnSwap.setOnClickListener { swapLanguages(this, it) }
        btnTranslate.setOnClickListener { onTranslateClick(this, it) }
        btnShare.setOnClickListener { shareApp(it) }
    }

    private fun refreshLanguageLabels(b: KeyboardBinding) {
        b.btnLanguageSource.text = lngPref.sourceName()
        b.btnLanguageTarget.text = lngPref.targetName()
    }

    /**
     * The selected value passed here is what onLanguageDialogDismissed later compares to decide
     * which label to refresh.
     */
    private fun onSourceLanguageClick(b: KeyboardBinding, v: View) =
        showLanguagePicker(b.btnLanguageSource, LanguageDefaults.sourceLanguage())

    private fun onTargetLanguageClick(b: KeyboardBinding, v: View) =
        showLanguagePicker(b.btnLanguageTarget, LanguageDefaults.targetLanguage())

    /**
     * Both indices are read before either is written, so neither is lost; for example, source 3
     * and target 7 become source 7 and target 3.
     */
    private fun swapLanguages(b: KeyboardBinding, v: View) {
        val targetIndex = lngPref.targetIndex
        val sourceIndex = lngPref.sourceIndex
        lngPref.sourceIndex = targetIndex
        lngPref.targetIndex = sourceIndex
        b.btnLanguageSource.text = lngPref.sourceName()
        b.btnLanguageTarget.text = lngPref.targetName()
    }

    private fun onTranslateClick(b: KeyboardBinding, v: View) {
        // When the editor returns no extracted text, the tap does nothing and the button keeps its
        // label.
        currentInputConnection.getExtractedText(ExtractedTextRequest(), 0)
            ?.text?.let {
                inputText = it.toString()
                Log.d("KeyboardService_","createCustomView: $inputText")
                // The label stays on the translating text until onPrepared, onPrepareFailed,
                // onPrepareCanceled, onTranslated or onError sets it back.
                b.btnTranslate.text = getString(R.string.kb_translating)
                scope.launch { TranslateUseCase.translate(this@KeyboardService, inputText, this@KeyboardService) }
            }
    }

    private fun shareApp(v: View) = ShareHelper.share(this, packageName)

    @Deprecated("Deprecated in Java")
    override fun onKey(pCode: Int, kCodes: IntArray?) {
        // Any code not listed is committed as a single UTF-16 character; for example, 97 commits
        // "a".
        val ic = currentInputConnection
        // Custom codes: -2000 toggles shift, -2001 toggles symbols, -2002 reloads the layouts
        when (pCode) {
            -5 -> deleteBackward()
            -4 -> sendEnterKey()
            -2000 -> {
                isShifted = !isShifted
                refreshShiftKeyboard()
            }
            -2001 -> {
                isSymbols = !isSymbols
                refreshSymbolsKeyboard()
            }
            -2002 -> {
                loadKeyboards()
            }
            else -> ic.commitText(pCode.toChar().toString(), 1)
        }
        // The key sound plays after every key, control codes included.
        scope.launch { playKeySound() }
    }

    /**
     * A down event followed by an up event gives the editor one complete Enter press.
     */
    private fun sendEnterKey() = currentInputConnection.let { ic ->
        ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    private fun deleteBackward() {
        val input = currentInputConnection
        // With a selection, committing empty text replaces it. Without one, up to two characters
        // before the cursor are read.
        if (TextUtils.isEmpty(input.getSelectedText(0))) {
            val cTwo = input.getTextBeforeCursor(2, 0)
            // An empty or null result means the cursor is at the start, so nothing is deleted.
            if (cTwo != null && cTwo.isNotEmpty()) {
                // A surrogate pair must be removed as a whole
                if (Character.isSurrogate(cTwo.last())) input.deleteSurroundingText(2, 0)
                else input.deleteSurroundingText(1, 0)
            }
        } else {
            input.commitText("", 1)
        }
    }

    private fun playKeySound() {
        (getSystemService(AUDIO_SERVICE) as AudioManager)
            .playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, 1.0f)
    }

    @Deprecated("Deprecated in Java")
    override fun onPress(primaryCode: Int) = keyboardView.run {
        // The key preview popup is off for space (32) and the listed control codes, and on for
        // every other key.
        isPreviewEnabled = primaryCode !in
                listOf(-2002, -2000, -5, -4, -2007, 32, -2001)
    }

    @Deprecated("Deprecated in Java")
    override fun onRelease(primaryCode: Int) { }
    @Deprecated("Deprecated in Java")
    override fun swipeLeft() { }
    @Deprecated("Deprecated in Java")
    override fun swipeRight() { }
    @Deprecated("Deprecated in Java")
    override fun swipeDown() { }
    @Deprecated("Deprecated in Java")
    override fun swipeUp() { }

    override fun onPrepared() {
        binding.btnTranslate.text = getString(R.string.kb_translate)
    }

    override fun onPrepareFailed() {
        binding.btnTranslate.text = getString(R.string.kb_translate)
    }

    override fun onPrepareCanceled() {
        binding.btnTranslate.text = getString(R.string.kb_translate)
    }

    override fun onTranslated(results: List<String>) {
        // Everything around the cursor is removed first, so the editor ends up holding only the
        // committed translation.
        clearInput()
        currentInputConnection ?: return
        currentInputConnection.commitText(results.first(), 1)
        Log.d("KeyboardService_","translateSuccess: $results")
        // Passes the original text, kept in inputText, along with the first result.
        translateCallback?.invoke(inputText, results.first())
        binding.btnTranslate.text = getString(R.string.kb_translate)
    }

    override fun onError(result: String?) {
        Log.e("KeyboardService_","translateFailed")
        binding.btnTranslate.text = getString(R.string.kb_translate)
        // Error text, when present, is logged as an analytics event with a "tf_" prefix.
        result?.let { Analytics.of(AnalyticsConfig).logEvent("tf_$it", null) }
        ToastHelper.showToast(this, R.string.utils_something_went_wrong)
    }

    private fun clearInput() {
        currentInputConnection?.getExtractedText(ExtractedTextRequest(), 0)?.text?.let {
            // The extracted length bounds both reads, so the two deletions cover the whole field;
            // for "hello" with the cursor after "he", before is "he" and after is "llo", giving
            // deleteSurroundingText(2, 3).
            val bef = currentInputConnection.getTextBeforeCursor(it.length, 0)
            val aft = currentInputConnection.getTextAfterCursor(it.length, 0)
            if (bef != null && aft != null) {
                currentInputConnection.deleteSurroundingText(bef.length, aft.length)
            }
        }
    }

    /**
     * This method and refreshSymbolsKeyboard derive the same layout from the same two flags;
     * invalidate redraws the view with it.
     */
    private fun refreshShiftKeyboard() {
        keyboardView.keyboard =
            if (isShifted) {
                if (isSymbols) symbolsShiftKeyboard
                else qwertyShiftKeyboard
            } else {
                if (isSymbols) symbolsKeyboard
                else qwertyKeyboard
            }
        keyboardView.invalidate()
    }

    private fun refreshSymbolsKeyboard() {
        keyboardView.keyboard =
            if (isSymbols) {
                if (isShifted) symbolsShiftKeyboard
                else symbolsKeyboard
            } else {
                if (isShifted) qwertyShiftKeyboard
                else qwertyKeyboard
            }
        keyboardView.invalidate()
    }

    private fun loadKeyboards() {
        // All four layouts are replaced before the current flags are reapplied, so the view never
        // keeps showing a layout from the old set.
        val keyboards = KeyboardSets.load(this)
        qwertyKeyboard = keyboards.qwerty
        qwertyShiftKeyboard = keyboards.qwertyShift
        symbolsKeyboard = keyboards.symbols
        symbolsShiftKeyboard = keyboards.symbolsShift
        refreshShiftKeyboard()
        if (isSymbols) refreshSymbolsKeyboard()
    }

    private fun showLanguagePicker(anchor: View, selected: String) {
        val dialog = LanguageDialogs.create(this, selected)
        // A dialog opened from a service needs the keyboard window's token and the attached-dialog
        // type to appear over the keyboard, and FLAG_ALT_FOCUSABLE_IM keeps it from interacting
        // with the input method.
        dialog.window?.attributes?.let {
            it.token = anchor.windowToken
            it.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
            dialog.window?.attributes = it
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
        dialog.setOnDismissListener { onLanguageDialogDismissed(anchor, selected, it) }
        dialog.show()
    }

    private fun onLanguageDialogDismissed(anchor: View, selected: String, dialog: DialogInterface) {
        (anchor as TextView).text = when (selected) {
            LanguageDefaults.sourceLanguage() -> lngPref.sourceName()
            else -> lngPref.targetName()
        }
    }

    companion object {
        /**
         * Static, so it stays set across service instances; it is set through setTranslateCallback
         * and invoked after each successful translation.
         */
        internal var translateCallback: ((String, String) -> Unit)? = null
        private var labelRefresher: (() -> Unit)? = null
        fun setTranslateCallback(cb: (String, String) -> Unit) { translateCallback = cb }
        /**
         * Returns labelRefresher, as onSetupComplete does; it is null before any input view is
         * built and after onDestroy.
         */
        fun getLabelRefresher(): (() -> Unit)? = labelRefresher

        /** Run once the keyboard is set up: refreshes the open keyboard's language labels. */
        val onSetupComplete: (() -> Unit)? get() = labelRefresher
    }
}
