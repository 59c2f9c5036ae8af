/*
 * Reads a conversation aloud line by line with text-to-speech and reveals each line in the list as
 * it is spoken. Every method shares the position field, which counts the lines revealed so far and
 * indexes the next line to speak. The TTS onNext callback calls speakCurrentChunk again, so the
 * lines chain until the list runs out. toggleSpeaking starts or stops that chain.
 */
package com.belvenex.learnandspeak.android2023.ui.daily.conversation

import app.chat2.ChatAdapter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.belvenex.learnandspeak.android2023.model.Chat
import com.belvenex.learnandspeak.android2023.model.UserSettings
import com.belvenex.learnandspeak.android2023.ui.words.WordsViewModel
import app.databinding2.FragmentChatBinding
import app.languages.InfoDialogFragment
import app.helpers.LocalizedMapHelper
import app.helpers.TtsManager
import app.helpers.ToastHelper
import navargs.ChatFragmentArgs
import app.paywall.showPaywallWithAds
import app.resources2.LayoutIds
import app.resources2.StringResources
import utils.isAvailable

class ChatFragment : BaseBindingFragment<FragmentChatBinding>(LayoutIds.fragment_chat) {

    private var position = 0
    private val navArgs: ChatFragmentArgs by navArgs()
    private val viewModel: WordsViewModel by viewModels()

    private val chats = mutableListOf<Chat>()
    private val chatAdapter = ChatAdapter()
    /**
     * Holds the source and target pair from the previous settings update and stays null until the
     * first update, which is how onSettingsUpdated tells the first one apart.
     */
    private var spokenLanguages: Pair<String, String>? = null

    private fun speakCurrentChunk() {
        if (chats.isEmpty() || position >= chats.size) {
            binding.speakButton.isSelected = false
            return
        }
        val meaning = chats[position].meaningMap
        val (text, lang) = LocalizedMapHelper.getLocalizedPair(meaning, targetLanguage.code)
        if (text == null) {
            ToastHelper.showToast(view?.context, StringResources.error_speaking_text, Toast.LENGTH_SHORT)
            binding.speakButton.isSelected = false
            return
        }
        speakText(text, lang ?: targetLanguage.code)
        val shown = chats.subList(0, ++position)
        chatAdapter.submitList(shown)
        binding.recyclerView.smoothScrollToPosition(shown.size - 1)
    }

    private fun toggleSpeaking() {
        if (!view?.context.isAvailable()) return
        binding.speakButton.isSelected = !binding.speakButton.isSelected
        // Once position has reached the last line or gone past it, playback restarts from the
        // first line.
        if (position >= chats.size - 1) {
            position = 0
        }

        if (chatAdapter.isPlaying) {
            TtsManager.release()
        } else {
            if (position > 0) {
                // Replay the last spoken line
                position--
            }
            speakCurrentChunk()
        }
        chatAdapter.isPlaying = !chatAdapter.isPlaying
        binding.speakButton.isSelected = chatAdapter.isPlaying
    }

    private fun speakText(speakText: String, lngCode: String) {
        TtsManager.speakWithCallbacks(
            view?.context, speakText, lngCode,
            onNext = {
                if (position <= chats.size - 1) {
                    speakCurrentChunk()
                }
                chatAdapter.isPlaying = position != chats.size
                binding.speakButton.isSelected = chatAdapter.isPlaying
            }, highlighter = chatAdapter::highlightSpan
        )
    }

    override fun onStop() {
        super.onStop()
        TtsManager.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.observeConversation(navArgs.category).observe(viewLifecycleOwner) {
            // Each emission replaces the whole line list and speaks from the current position,
            // with the button marked selected.
            chats.clear()
            chats.addAll(it.chat)
            binding.speakButton.isSelected = true
            speakCurrentChunk()
        }

        binding.recyclerView.adapter = chatAdapter
        binding.speakButton.setOnClickListener {
            // Stopping calls toggleSpeaking directly. Starting goes through showPaywallWithAds
            // with the key daily, and toggleSpeaking runs only if that helper invokes its
            // callback.
            if (chatAdapter.isPlaying) {
                toggleSpeaking()
            } else {
                requireActivity().showPaywallWithAds("daily") {
                    toggleSpeaking()
                }
            }
        }
    }

    override fun onSettingsUpdated(userSettings: UserSettings) {
        super.onSettingsUpdated(userSettings)
        chatAdapter.updateLanguages(userSettings.srcLng, userSettings.targetLng)
        // The first settings start playback; later ones stop it only when the languages change.
        val languages = userSettings.srcLng to userSettings.targetLng
        if (spokenLanguages == null || (chatAdapter.isPlaying && spokenLanguages != languages)) {
            toggleSpeaking()
        }
        spokenLanguages = languages
        // A dialog warns when the source and target languages match, unless
        // sameLanguageWarningEnabled is off.
        if (userSettings.srcLng == userSettings.targetLng && userSettings.sameLanguageWarningEnabled) {
            InfoDialogFragment.showDialog(requireActivity(), StringResources.language_msg)
        }

        if (position <= 0) {
            return
        }
        // The lines revealed so far are submitted again after the settings change, and this is
        // skipped while position is 0.
        chatAdapter.submitList(chats.subList(0, position))

    }
}
