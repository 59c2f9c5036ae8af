/*
 * Hosts a keyboard test screen where typed text, or text the KeyboardService translates, shows up
 * as a source and translation pair in the translations list. onViewCreated wires the input's
 * editor action to translateText, which sends the text to Translator and passes the first result
 * to updateList. The service's static translateCallback calls updateList directly. updateList
 * gives a TryKeyboardModel to the adapter, scrolls to the adapter's current position and hides the
 * soft keyboard. The callback is registered in onViewCreated and cleared in onDestroy, so the
 * service stops calling into this fragment once it is destroyed.
 */
package com.lantavel.ui.keyboard

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import chat.ChatDatabase
import com.lantavel.model.TryKeyboardModel
import com.lantavel.ui.keyboard.service.KeyboardService
import com.translator.ITranslator
import databinding.KbFragmentTryKeyboardBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import resources.ResourceIds
import translator.Translator
import viewmodel.TranslatorViewModel

/**
 * Screen for trying out the keyboard: text input and a list of
 * source texts with their translations.
 */
class KbTryKeyboardFragment : Fragment() {

    private lateinit var binding: KbFragmentTryKeyboardBinding
    /**
     * Built on first access, which happens in the language getters during updateList, using the
     * view's context at that moment, or null if there is no view.
     */
    private val viewModel by lazy { createViewModel() }
    /**
     * Null until onViewCreated; every use goes through ?., so calls made before then do nothing.
     */
    private var adapter: ChatDatabase? = null                   // translations list adapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater, ResourceIds.kb_fragment_try_keyboard, container, false
        )
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static hook set in onViewCreated so the service no longer calls updateList on
        // this destroyed fragment.
        KeyboardService.translateCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set translations list adapter
        adapter = ChatDatabase(view.context)
        binding.translationsList.adapter = adapter

        binding.inputText.setOnEditorActionListener { v, actionId, event ->
            if ((event?.keyCode == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                translateText()
            }
            // Returning false leaves the action unconsumed, so the default editor handling still
            // runs after the translation starts.
            false
        }

        // Navigate back
        binding.backButton.setOnClickListener { _ ->
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Feed translated text from keyboard into list
        KeyboardService.translateCallback = { sourceText, translation ->
            updateList(sourceText, translation)
        }

        // Scroll to the current item when the list shrinks (keyboard shown)
        binding.translationsList.addOnLayoutChangeListener { v, l, t, r, b, oL, oT, oR, oB ->
            if (b < oB) {
                // Reached only when the list's bottom edge moves up, for example from 1800 to 1100
                // as the keyboard opens; -1 means there is no position to scroll to.
                val lastPos = adapter?.currentPosition() ?: -1
                if (lastPos != -1) {
                    binding.translationsList.smoothScrollToPosition(lastPos)
                }
            }
        }
    }

    private fun createViewModel(): TranslatorViewModel =
        TranslatorViewModel.create(view?.context)

    private fun translateText() {
        val text = binding.inputText.text.toString()
        // Empty input starts no translation.
        if (text.isEmpty())
            return

        lifecycleScope.launch {
            val context = requireContext()
            // Only onTranslated acts; the preparation and error callbacks are ignored, so a failed
            // translation leaves the list unchanged.
            Translator.translate(context, text, object : ITranslator.TranslationListener {
                override fun onPrepared() {}
                override fun onPrepareFailed() {}
                override fun onPrepareCanceled() {}

                override fun onTranslated(translations: List<String>) {
                    // text is the value captured when the request started, not what the field
                    // holds now.
                    updateList(text, translations.first())
                }

                override fun onError(message: String) {}
            })
        }
    }

    // Display given source and target text into translations list
    private fun updateList(sourceText: String, targetText: String) {
        lifecycleScope.launch {
            adapter?.setModel(
                TryKeyboardModel(
                    sourceLanguage = sourceLanguage,
                    sourceLanguageText = sourceText,
                    targetLanguage = targetLanguage,
                    targetLanguageText = targetText
                )
            )
            // Waits 200 ms after handing over the model before reading the adapter's position to
            // scroll to.
            delay(200)
            val lastPos = adapter?.currentPosition() ?: -1
            if (lastPos != -1) {
                binding.translationsList.scrollToPosition(lastPos)
            }

            // Hide keyboard
            val imm = binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Runs after every update, including the ones fed by KeyboardService.
            imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
    }

    /**
     * These are getters, so each model reads the view model's current languages rather than a
     * stored value.
     */
    private val sourceLanguage get() = viewModel.sourceLanguage()
    private val targetLanguage get() = viewModel.targetLanguage()
}
