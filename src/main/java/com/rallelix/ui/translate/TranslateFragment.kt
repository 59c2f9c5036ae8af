/*
 * Runs a two-way spoken translator screen. Both language choices come from an activity-shared
 * SelectLangViewModel; text is translated with ML Kit and each result is appended to a message
 * list and can be read aloud. Input arrives either from SpeechRecognizerHelper, started by the
 * speak buttons, or from a fragment result under "speech_request_key". Both paths end in
 * translateText, which picks the forward or backward translator by comparing the spoken language
 * code with the source code. On start the fragment checks which models are on the device and
 * downloads both directions when either side lacks one.
 */
package com.rallelix.ui.translate

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.rallelix.SpeechMainActivity
import com.rallelix.model.LangModel
import app.translate2.TranslateModel
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.rallelix.ui.selectlang.SelectLanguageDialog
import app.databinding.SpeechFragmentTranslateBinding
import dialog.dismissDownloadDialog
import dialog.showDownloadDialog
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.resources.ColorRes
import app.resources.DrawableRes
import app.resources.LayoutIds
import app.resources.StringResources
import app.translate3.MessageAdapter
import app.translate3.SpeechRecognizerHelper
import tts.TtsLocaleHelper
import utils.showToast
import ui.selectlang.SelectLangViewModel

/**
 * Inflates the translate layout through the constructor, so onViewCreated only binds to the view
 * that already exists.
 */
class TranslateFragment : Fragment(LayoutIds.speech_fragment_translate) {
    private lateinit var binding: SpeechFragmentTranslateBinding
    /**
     * Grows by one entry per successful translation and is never cleared here.
     */
    private val translateModels = ArrayList<TranslateModel>()
    /**
     * Source-to-target client and its reverse. Both stay null until createForwardTranslator or
     * createBackwardTranslator runs, and the speak handlers refuse to start while either is null.
     */
    private var forwardTranslator: Translator? = null
    private var backwardTranslator: Translator? = null
    private var adapter: MessageAdapter? = null
    /**
     * Holds only the most recent engine: textToSpeech shuts down the previous one before building
     * another, and onDestroy releases the last one.
     */
    private var textToSpeechEngine: TextToSpeech? = null

    private val viewModel: SelectLangViewModel by activityViewModels()

    override fun onResume() {
        super.onResume()
        (activity as SpeechMainActivity?)?.setupActionBar()
    }

    override fun onDestroy() {
        textToSpeechEngine?.shutdown()
        textToSpeechEngine = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.binding = SpeechFragmentTranslateBinding.bind(view)
        // Both flags start true. A recognition session's first callback clears one of them, and
        // its result or error callback sets both back to true.
        binding.isSourceSelected = true
        binding.isTargetSelected = true
        binding.lifecycleOwner = viewLifecycleOwner
        // Falls back to the light palette when the host is not SpeechMainActivity, while
        // applyThemeColors returns early in that case and keeps the layout defaults.
        val isLightTheme = (activity as? SpeechMainActivity)?.isLightTheme() ?: true
        // The adapter calls back into textToSpeech for per-message playback. The theme is read
        // once here and is not updated afterwards.
        adapter = MessageAdapter(isLightTheme, requireContext(), ::textToSpeech)
        binding.messageList.adapter = adapter

        // LiveData delivers only once the view lifecycle is started, so these observers run after
        // applyThemeColors and redraw the labels with flag and arrow.
        viewModel.selectedFrom.observe(viewLifecycleOwner) { langModel ->
            bindSourceLanguage(langModel)
        }

        viewModel.selectedTo.observe(viewLifecycleOwner) { langModel ->
            bindTargetLanguage(langModel)
        }

        // Runs once per view creation.
        checkDownloadedModels()

        // Each speak handler starts recognition in one chosen language, and the recognized
        // language code later decides the translation direction.
        binding.targetSound.setOnClickListener (::onSourceSpeakClick)
        binding.targetCopy.setOnClickListener (::onTargetSpeakClick)


        binding.sourceSound.setOnClickListener(::onNavigateClick)
        binding.targetName.setOnClickListener(::onSourceLangClick)
        binding.sourceName.setOnClickListener(::onTargetLangClick)

        // Another screen can hand over recognized text under this key; the bundle must carry both
        // the text and its language code.
        setFragmentResultListener("speech_request_key", ::onSpeechResult)

        // Apply theme colors
        applyThemeColors()
    }

    private fun bindSourceLanguage(langModel: LangModel) {
        binding.sourceName.setCompoundDrawablesWithIntrinsicBounds(
            langModel.flag, 0, languageArrow(), 0
        )
        binding.sourceName.text = langModel.title
    }

    /** The language labels' arrow for the theme; the light one outside SpeechMainActivity. */
    private fun languageArrow() =
        if ((activity as? SpeechMainActivity)?.isLightTheme() == false) DrawableRes.voice_module_language_arrow_dark
        else DrawableRes.voice_module_language_arrow_light

    private fun bindTargetLanguage(langModel: LangModel) {
        binding.targetName.setCompoundDrawablesWithIntrinsicBounds(
            langModel.flag, 0, languageArrow(), 0
        )
        binding.targetName.text = langModel.title
    }

    private fun onSourceSpeakClick(view: View) {
        // With no language selected there is nothing to recognize in, so the click is ignored
        // silently.
        val langModel = viewModel.selectedFrom.value ?: return
        // Only createForwardTranslator and createBackwardTranslator assign these fields, so this
        // toast shows until a download or a translation has built both clients.
        if (forwardTranslator == null || backwardTranslator == null || context == null) {
            showToast(
                getString(StringResources.speech_translator_is_not_ready)
            )
            return
        }

        // The recognizer gets the source language code and passes it back with the result;
        // translateText matches it against the source and uses the forward translator.
        SpeechRecognizerHelper(
            requireContext(),
            langModel.abbreviation,
            { resetSourceSpeakingState() },
            { speechResult, abbreviation ->
                onSourceSpeechResult(speechResult, abbreviation)
            },
            { error ->
                onSourceSpeechError(error)
            }
        ).start()

    }

    private fun resetSourceSpeakingState() {
        binding.isSourceSelected = false
    }

    private fun onSourceSpeechResult(speechResult: String, abbreviation: String) {
        binding.isSourceSelected = true
        binding.isTargetSelected = true
        translateText(speechResult, abbreviation)
    }

    private fun onSourceSpeechError(error: String) {
        binding.isSourceSelected = true
        binding.isTargetSelected = true
    }

    private fun onTargetSpeakClick(view: View) {
        val langModel = viewModel.selectedTo.value ?: return
        if (forwardTranslator == null || backwardTranslator == null || context == null) {
            showToast(
                getString(StringResources.speech_translator_is_not_ready)
            )
            return
        }

        // Recognition runs in the target language. Its code differs from the source abbreviation
        // unless both sides share a code, so translateText uses the backward translator.
        SpeechRecognizerHelper(
            requireContext(),
            langModel.abbreviation,
            { resetTargetSpeakingState() },
            { speechResult, abbreviation ->
                onTargetSpeechResult(speechResult, abbreviation)
            },
            { error ->
                onTargetSpeechError(error)
            }
        ).start()

    }

    private fun resetTargetSpeakingState() {
        binding.isTargetSelected = false
    }

    private fun onTargetSpeechResult(speechResult: String, abbreviation: String) {
        binding.isSourceSelected = true
        binding.isTargetSelected = true
        translateText(speechResult, abbreviation)
    }

    private fun onTargetSpeechError(error: String) {
        binding.isSourceSelected = true
        binding.isTargetSelected = true
    }

    private fun onNavigateClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onSourceLangClick(view: View) {
        val activity = activity as SpeechMainActivity? ?: return
        // The boolean tells the dialog which side is being chosen; this handler passes false and
        // onTargetLangClick passes true.
        SelectLanguageDialog.show(activity, false)
    }

    /**
     * Creates both directions and starts their downloads in parallel, replacing and closing any
     * stored clients. Each completion dismisses the download dialog on its own, and this method
     * never shows the dialog itself.
     */
    private fun downloadTranslatorIfNeeded() {
        // The activity is captured once here, and the listeners use this reference instead of
        // re-reading activity when the tasks finish.
        val activity = activity ?: return
        createForwardTranslator().downloadModelIfNeeded()
            .addOnSuccessListener { onForwardDownloadSuccess(activity) }
            .addOnFailureListener { e -> onForwardDownloadFailure(activity, e) }

        createBackwardTranslator().downloadModelIfNeeded()
            .addOnSuccessListener { onBackwardDownloadSuccess(activity) }
            .addOnFailureListener { e -> onBackwardDownloadFailure(activity, e) }
    }

    private fun onTargetLangClick(view: View) {
        val activity = activity as SpeechMainActivity? ?: return
        SelectLanguageDialog.show(activity, true)
    }

    private fun onSpeechResult(key: String, bundle: Bundle) {
        // A bundle missing either key is ignored without a message.
        val text = bundle.getString("speech_result") ?: return
        val abbreviation = bundle.getString("speech_lang_abb") ?: return
        translateText(text, abbreviation)
    }

    private fun applyThemeColors() {
        val isLightTheme = (activity as? SpeechMainActivity)?.isLightTheme() ?: return
        val context = activity ?: return
        
        if (isLightTheme) {
            // Light theme colors
            binding.sourceDivider.setBackgroundColor(ContextCompat.getColor(context, ColorRes.seperator_light))
            binding.languageBar.setBackgroundColor(ContextCompat.getColor(context, ColorRes.page_2_main_color_light))
            binding.targetHint.setTextColor(ContextCompat.getColor(context, ColorRes.page_2_voiceover_txt_color_light))
            binding.translationContainer.setBackgroundResource(DrawableRes.voice_translate_voiceover_bg_light)
            binding.sourceHint.setTextColor(ContextCompat.getColor(context, ColorRes.page_2_title_color_light))
            binding.sourceHint.setBackgroundColor(ContextCompat.getColor(context, ColorRes.page_2_seperator_color_light))
            binding.targetDivider.setBackgroundColor(ContextCompat.getColor(context, ColorRes.page_1_seperator_color_light))
            binding.sourceCopy.setImageResource(DrawableRes.voice_module_light_bottom_bg_2)
            binding.sourceName.setTextColor(ContextCompat.getColor(context, ColorRes.page_1_title_color_light))
            binding.targetName.setTextColor(ContextCompat.getColor(context, ColorRes.page_1_title_color_light))
            // A start drawable of 0 drops the flag for now; bindSourceLanguage and
            // bindTargetLanguage set flag and arrow again when the observers fire.
            binding.sourceName.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.voice_module_language_arrow_light, 0)
            binding.targetName.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.voice_module_language_arrow_light, 0)
            binding.targetName.setBackgroundResource(DrawableRes.bg_language_light)
            binding.sourceName.setBackgroundResource(DrawableRes.bg_language_light)
        } else {
            // Dark theme colors
            binding.sourceDivider.setBackgroundColor(ContextCompat.getColor(context, ColorRes.seperator_dark))
            binding.languageBar.setBackgroundColor(ContextCompat.getColor(context, ColorRes.page_2_main_color_dark))
            binding.targetHint.setTextColor(ContextCompat.getColor(context, ColorRes.page_2_voiceover_txt_color_dark))
            binding.translationContainer.setBackgroundResource(DrawableRes.voice_translate_voiceover_bg_dark)
            binding.sourceHint.setTextColor(ContextCompat.getColor(context, ColorRes.page_2_title_color_dark))
            binding.sourceHint.setBackgroundColor(ContextCompat.getColor(context, ColorRes.page_2_seperator_color_dark))
            binding.targetDivider.setBackgroundColor(ContextCompat.getColor(context, ColorRes.page_1_seperator_color_dark))
            binding.sourceCopy.setImageResource(DrawableRes.voice_module_dark_bottom_bg_1)
            binding.targetName.setTextColor(ContextCompat.getColor(context, ColorRes.page_1_title_color_dark))
            binding.sourceName.setTextColor(ContextCompat.getColor(context, ColorRes.page_1_title_color_dark))
            binding.sourceName.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.voice_module_language_arrow_dark, 0)
            binding.targetName.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes.voice_module_language_arrow_dark, 0)
            binding.targetName.setBackgroundResource(DrawableRes.bg_language_dark)
            binding.sourceName.setBackgroundResource(DrawableRes.bg_language_dark)
        }
    }

    /**
     * ML Kit reports the translation models already on the device. Both the success and the
     * failure path can lead to downloadTranslatorIfNeeded.
     */
    private fun checkDownloadedModels() {
        RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel::class.java)
            .addOnSuccessListener { models ->
                onModelsChecked(models)
            }
            .addOnFailureListener { e ->
                onModelsCheckFailure(e)
            }
    }

    private fun onModelsChecked(models: Set<TranslateRemoteModel>) {
        // Each side must find a matching model. If either lookup comes back empty, both directions
        // go to downloadTranslatorIfNeeded, where downloadModelIfNeeded fetches only what is
        // absent.
        val fromModel = models.firstOrNull { it.language == (viewModel.selectedFrom.value?.title ?: "") }
        val toModel   = models.firstOrNull { it.language == (viewModel.selectedTo.value?.title ?: "") }

        if (fromModel == null || toModel == null) downloadTranslatorIfNeeded()
    }

    private fun onModelsCheckFailure(e: Exception) {
        // Without a model list the download path runs anyway, and the error is logged afterwards.
        downloadTranslatorIfNeeded()
        Log.e("TranslateFragmentLog", "isDownloaded: exception:${e.localizedMessage}")
    }

    private fun createForwardTranslator(): Translator {
        val from = viewModel.selectedFrom.value?.abbreviation ?: ""
        val to   = viewModel.selectedTo.value?.abbreviation ?: ""

        // Regional English codes collapse to plain English: "en-US" becomes "en", while "fr" or
        // "es-ES" pass through unchanged.
        val source = when {
            from.startsWith("en-") -> "en"
            else -> from
        }

        val target = when {
            to.startsWith("en-") -> "en"
            else -> to
        }

        // The new client replaces the stored one. The old one is unregistered from the lifecycle
        // and closed first, so only one forward client stays open and registered.
        return Translation.getClient(
            TranslatorOptions.Builder()
                .setSourceLanguage(source)
                .setTargetLanguage(target)
                .build()
        ).also {
            forwardTranslator?.let { old -> lifecycle.removeObserver(old); old.close() }
            forwardTranslator = it
            lifecycle.addObserver(it)
        }
    }

    private fun createBackwardTranslator(): Translator {
        val from = viewModel.selectedFrom.value?.abbreviation ?: ""
        val to   = viewModel.selectedTo.value?.abbreviation ?: ""

        val source = when {
            from.startsWith("en-") -> "en"
            else -> from
        }

        val target = when {
            to.startsWith("en-") -> "en"
            else -> to
        }

        // Uses the same language pair as the forward translator with the roles swapped: for
        // "en-US"→"fr" this builds fr→en.
        return Translation.getClient(
            TranslatorOptions.Builder()
                .setSourceLanguage(target)
                .setTargetLanguage(source)
                .build()
        ).also {
            backwardTranslator?.let { old -> lifecycle.removeObserver(old); old.close() }
            backwardTranslator = it
            lifecycle.addObserver(it)
        }
    }

    /**
     * Builds a new engine on every call and shuts down the previous one. The message's language
     * code becomes the Locale, which is empty when langModel is null.
     */
    fun textToSpeech(translateModel: TranslateModel) {
        // Only one engine exists at a time; shutting down the previous one also stops anything it
        // was still speaking.
        textToSpeechEngine?.shutdown()
        // Declared before construction so the init callback can refer to the engine it belongs to;
        // tts already holds the engine when that callback runs.
        var tts: TextToSpeech? = null
        tts = TextToSpeech(context, { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = tts?.setLanguage(Locale.forLanguageTag(translateModel.langModel?.abbreviation ?: ""))
                // A missing or unsupported voice only shows a toast; any other setLanguage result
                // goes on to speak.
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    this@TranslateFragment.showToast(
                        getString(StringResources.speech_lang_not_suppported)
                    )
                } else {
                    // QUEUE_FLUSH drops whatever this engine had queued before.
                    tts?.speak(translateModel.translatedText, TextToSpeech.QUEUE_FLUSH, null, null)
                }
            } else {
                this@TranslateFragment.showToast(
                    getString(StringResources.speech_initialization_failed)
                )
            }
        }, TtsLocaleHelper.getEngine(binding.root.context))
        textToSpeechEngine = tts
    }

    private fun translateText(text: String, abbreviation: String) {
        val activity = activity ?: return

        // A spoken language equal to the source code selects the forward client and any other code
        // the backward one. Each call builds a fresh client and closes the previous one for that
        // direction.
        val translator = if (abbreviation == viewModel.selectedFrom.value?.abbreviation) {
            createForwardTranslator()
        } else {
            createBackwardTranslator()
        }
        // The dialog appears only if the download has not finished within 200 ms, since both
        // listeners below clear the flag; the delayed check also skips a detached fragment. Task
        // listeners and this Handler both run on the main thread, so the flag is read and written
        // on one thread.
        var showDialog = true
        Handler(Looper.getMainLooper()).postDelayed({
            if (showDialog && isAdded) {
                showDownloadDialog(activity)
            }
        }, 200)

        // Both the dialog listeners and the translate chain hang off this one task. A download
        // failure skips translation and reaches only the log, through the chain's failure
        // listener.
        val fut = translator.downloadModelIfNeeded()

        fut.addOnSuccessListener {
                showDialog = false
                dismissDownloadDialog(activity)
            }.addOnFailureListener {
               showDialog = false
                dismissDownloadDialog(activity)
            }

        // The translation request is issued once the task above succeeds.
        fut.onSuccessTask { translator.translate(text) }
            .addOnSuccessListener { translatedText ->
                onTranslationResult(abbreviation, text, translatedText)
            }
            .addOnFailureListener { e ->
                logTranslationError(e)
            }
    }

    private fun onTranslationResult(abbreviation: String, text: String, translatedText: String) {
        // The message carries the language it was translated into, and textToSpeech later speaks
        // in it. For speech in the source (e.g. "en-US" with target "fr") that is the target
        // model, and for any other code it is the source model.
        val langModel = if (viewModel.selectedFrom.value?.abbreviation == abbreviation)
            viewModel.selectedTo.value
        else
            viewModel.selectedFrom.value

        // The last argument records whether the input came from the source side.
        val message = TranslateModel(
            text,
            translatedText,
            langModel,
            viewModel.selectedFrom.value?.abbreviation == abbreviation
        )

        translateModels.add(message)

        // The whole list is handed to the adapter. The list scrolls to the new last item 100 ms
        // later, and after another 300 ms the translation is spoken if the auto switch is on.
        lifecycleScope.launch {
            adapter?.setItems(translateModels)
            delay(100)
            binding.messageList.smoothScrollToPosition(translateModels.lastIndex)
            delay(300)

            if (binding.autoDetect.isChecked) {
                textToSpeech(message)
            }
        }
    }

    private fun logTranslationError(e: Exception) {
        Log.e("TranslateFragmentLog", "translateText: exception:${e.localizedMessage}")
    }

    private fun onForwardDownloadSuccess(activity: FragmentActivity) {
        dismissDownloadDialog(activity)
    }

    /**
     * Failures are logged and then dismiss the dialog exactly as success does; no retry happens
     * here.
     */
    private fun onForwardDownloadFailure(activity: FragmentActivity, e: Exception) {
        Log.e("TranslateFragmentLog", "downloadTranslatorIfNeeded: exception:${e.localizedMessage}")
        dismissDownloadDialog(activity)
    }

    private fun onBackwardDownloadSuccess(activity: FragmentActivity) {
        dismissDownloadDialog(activity)
    }

    private fun onBackwardDownloadFailure(activity: FragmentActivity, e: Exception) {
        Log.e("TranslateFragmentLog", "downloadTranslatorIfNeeded: exception:${e.localizedMessage}")
        dismissDownloadDialog(activity)
    }

    companion object
}
