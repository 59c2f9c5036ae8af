/*
 * Runs one AI tutoring chat screen: it shows the conversation history, sends typed or spoken user
 * messages to the view model, and shows each assistant reply in place of a temporary "typing"
 * bubble. The shared `messages` list is the only source the adapter is given, so every change is
 * followed by `chatAdapter.setMessages` and a scroll to the end. A send goes through
 * `sendMessage`, a 300 ms delay, a remaining-credits check and then `launchWithLanguagePrompt`,
 * whose collected responses are parsed as JSON into reply text, suggestions and progress. The
 * `recording`, `voiceMode` and `lastSpokenSignature` flags together drive which input controls are
 * visible and whether the newest non-user message is read aloud through the text-to-speech helper.
 * Reaching progress 100 finishes the lesson once, guarded by `progressDone`.
 */
package com.example.talk_with_ai.ui.chat

import logging.Logger
import app.chat.ChatState
import app.chat.ChatVM
import app.chat.MessageAdapter
import app.chat.SuggestionAdapter
import dialog.ErrorDialog
import app.dialog2.SubscribeDialog
import app.keyboard.talk.LayoutIds
import app.keyboard.talk.StringResourceIds
import app.practice.AssistantLookup
import app.practice.DeviceIdGenerator
import app.practice.FirebaseTokenUtils
import app.practice.LessonType
import app.practice.RatePromptPrefs
import app.practice.SpeechRecognizerHelper
import app.practice.TextToSpeechHelper
import app.ui.databinding.ChatBinding
import com.example.talk_with_ai.TalkWithAiActivity
import com.example.talk_with_ai.data.api.model.AssistantResponse
import com.example.talk_with_ai.data.room.model.MediaType
import com.example.talk_with_ai.data.room.model.Message
import com.example.talk_with_ai.data.room.model.MessageType
import com.example.talk_with_ai.utils.BaseAssistantInfo
import com.google.gson.Gson
import permission.ConsentState
import ui.base.BaseBindingFragment
import android.Manifest
import android.content.res.Configuration
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.max

/**
 * Also receives playback start and stop events from the text-to-speech helper so the talking
 * avatar animation follows speech.
 */
class ChatFragment : BaseBindingFragment<ChatBinding, ChatVM>(), TextToSpeechHelper.PlaybackListener {
    override fun getViewModelClass(): Class<ChatVM> = ChatVM::class.java
    override val isEnabled: Int get() = LayoutIds.t_fragment_chat

    /** The hosting activity, or null when the fragment is detached. */
    private val talkActivity: TalkWithAiActivity? get() = onboardingActivity

    /**
     * Lazy, and built with `requireContext()`, so it must first be touched while the fragment is
     * attached; `setupViews` does this when it assigns the adapter.
     */
    private val chatAdapter by lazy { createChatAdapter(this) }
    /**
     * Conversation shown on screen; replaced with a copy of the loaded history in
     * `onMessagesLoaded` and appended to by sends and the welcome message.
     */
    private var messages: ArrayList<Message> = arrayListOf()


    private val suggestionsAdapter by lazy { createSuggestionsAdapter(this) }

    /**
     * Shared text-to-speech instance; `onDestroyView` stops it so speech does not continue after
     * the view is gone.
     */
    private val speechManager by lazy { createSpeechManager(this) }
    private val adGate by lazy { createAdGate(this) }
    private val errorDialog by lazy { createErrorDialog(this) }
    /**
     * Set only through `setRecordingState` or `resetRecordingUi`.
     */
    private var recording = false

    private var voiceMode = false
    // progress
    private var progressDone = false

    /**
     * Guards `maybeAutoSpeak` against re-reading the same message; cleared by `resetRecordingUi`,
     * so the next reset allows the same message to be spoken again.
     */
    private var lastSpokenSignature: String? = null

    /**
     * Reads the newest WELCOMING or INCOMING message aloud, but only once per signature and never
     * while it still holds the typing placeholder text. Called after the welcome message, after
     * each reply update and when voice mode is entered.
     */
    private fun maybeAutoSpeak() {
        Logger.log("AutoTTS: maybeAutoSpeak called")

        // Find the last message that is not from the user (welcome or incoming)
        val lastNonUser = messages
            .lastOrNull { it.type != MessageType.OUTGOING }

        if (lastNonUser == null) {
            Logger.log("AutoTTS: no non-user message found")
            return
        }

        val content = lastNonUser.content.orEmpty()
        if (content.isBlank()) {
            Logger.log("AutoTTS: content blank, skipping")
            return
        }

        // Ignore placeholder "typing" bubbles
        if (content == getLocalizedString(StringResourceIds.ai_typing)) {
            Logger.log("AutoTTS: typing placeholder, skipping")
            return
        }

        // Unique signature so we don't speak the same message twice
        val signature = "${lastNonUser.type}|${lastNonUser.conversationId}|${content.hashCode()}"
        if (lastSpokenSignature == signature) {
            Logger.log("AutoTTS: already spoken signature=$signature, skipping")
            return
        }

        lastSpokenSignature = signature
        Logger.log("AutoTTS: speaking. signature=$signature contentLen=${content.length}")

        // Speak in correct target language
        onStartTextToSpeech(content)
    }
    /**
     * Uses the user's target language for the voice, or the device language when the activity or
     * its setting is missing.
     */
    private fun onStartTextToSpeech(content: String) {
        val targetLanguage =  talkActivity?.userTargetLanguage2
        speechManager.setLocale(Locale(targetLanguage?:Locale.getDefault().language))
        speechManager.speak(content, this)
    }

    /**
     * A tapped suggestion only fills the input box; the user still has to press send.
     */
    private fun onSuggestionSelected(suggestionText: String) {
        binding.etMessage.text.clear()
        binding.etMessage.setText(suggestionText)
    }

    /**
     * Scrolls to `messages.lastIndex`, which is -1 when the list is empty.
     */
    private fun scrollListToTheEnd() {
        binding.chatList.smoothScrollToPosition(messages.lastIndex)
    }

    /**
     * Null or blank content, including an empty speech result, is dropped before anything is saved
     * or shown.
     */
    private fun sendMessage(content: String?) {
        val context = activity ?: return
        if (content.isNullOrBlank()) return

        val message = Message(
            context.getString(assistantInfo.assistantName),
            viewModel.getConversationId().orEmpty(),
            content,
            MessageType.OUTGOING, MediaType.TEXT
        )
        viewModel.saveMessageToHistory(message)

        // The plain user text is what goes into history; the language instruction is added only to
        // the copy sent in `launchWithLanguagePrompt`.
        messages.add(message)

        binding.rvSuggestions.visibility = View.GONE
        // After the 300 ms delay a typing bubble of type INCOMING is appended;
        // `updateLastAssistantMessage` later overwrites that same object with the reply or an
        // error text.
        lifecycleScope.launch {
            delay(300)
            getMessages(this@ChatFragment).add(
                Message(
                    context.getString(assistantInfo.assistantName),
                    viewModel.getConversationId().orEmpty(),
                    getLocalizedString(StringResourceIds.ai_typing),
                    MessageType.INCOMING, MediaType.TEXT
                )
            )

            AssistantLookup.instance.hideKeyboard(binding.etMessage)
            binding.etMessage.text.clear()
            // The adapter gets the list only here, so the outgoing message and the typing bubble
            // appear together.
            chatAdapter.setMessages(getMessages(this@ChatFragment))
            scrollListToTheEnd()
            // The request is sent only when the credits check reports more than zero remaining.
            checkQuotaThen(this@ChatFragment) {
                launchWithLanguagePrompt(this@ChatFragment, content, context)
            }
        }
    }

    /**
     * Turning recording off returns to the idle voice layout (start button and back-to-keyboard
     * visible), not to the text input layout.
     */
    private fun setRecordingState(recording: Boolean) {

        this.recording = recording
        if (recording) {
            binding.tvCancel.visibility = View.VISIBLE
            binding.lottieRecording.visibility = View.VISIBLE
            binding.lottieRecording.playAnimation()
            binding.ivStartRecording.visibility = View.INVISIBLE
            binding.ivBackToKeyboard.visibility = View.GONE
            binding.etMessage.visibility = View.GONE
            binding.ivSend.visibility = View.GONE
            binding.ivMicrophone.visibility = View.GONE
        } else {
            binding.tvCancel.visibility = View.GONE
            binding.lottieRecording.visibility = View.GONE
            binding.lottieRecording.pauseAnimation()
            binding.ivStartRecording.visibility = View.VISIBLE
            binding.ivBackToKeyboard.visibility = View.VISIBLE
            binding.etMessage.visibility = View.GONE
            binding.ivSend.visibility = View.GONE
            binding.ivMicrophone.visibility = View.GONE
        }
    }

    /**
     * On a true result from the activity's gated ad, hides the premium row and refreshes the
     * credits counter without sending anything.
     */
    private fun showPremium() {

        talkActivity?.showGatedAd {
            if (it) {
                chatAdapter.setPremiumVisible(false)
                checkMessageQuota(null)
            }
        }
    }

    /**
     * Hides text input and shows the start-recording button, then may read the latest assistant
     * message aloud.
     */
    private fun onVoiceModeClicked(fragment: ChatFragment, view: View) {
        fragment.voiceMode = true
        fragment.binding.etMessage.visibility = View.GONE
        fragment.binding.ivSend.visibility = View.GONE
        fragment.binding.ivMicrophone.visibility = View.GONE
        fragment.binding.ivStartRecording.visibility = View.VISIBLE
        fragment.binding.ivBackToKeyboard.visibility = View.VISIBLE   // back button can show now
        fragment.binding.tvCancel.visibility = View.GONE
        fragment.binding.lottieRecording.visibility = View.GONE

        // Speak the latest assistant message when entering voice mode
        fragment.maybeAutoSpeak()
    }

    /**
     * Restores the text input controls; any recording animation is hidden but the recognizer is
     * not released here.
     */
    private fun onKeyboardModeClicked(fragment: ChatFragment, view: View) {
        fragment.voiceMode = false

        fragment.binding.etMessage.visibility = View.VISIBLE
        fragment.binding.ivSend.visibility = View.VISIBLE
        fragment.binding.ivMicrophone.visibility = View.VISIBLE
        fragment.binding.ivStartRecording.visibility = View.GONE
        fragment.binding.ivBackToKeyboard.visibility = View.GONE   // hide back button in text mode
        fragment.binding.tvCancel.visibility = View.GONE
        fragment.binding.lottieRecording.visibility = View.GONE
    }


    private fun onStartRecordingClicked(fragment: ChatFragment, view: View) {
        fragment.requestMicPermission()
    }

    /**
     * Releases the shared speech recognizer before restoring the idle voice layout, so no late
     * result arrives as a send.
     */
    private fun onCancelRecordingClicked(fragment: ChatFragment, view: View) {
        SpeechRecognizerHelper.instance.release()
        fragment.setRecordingState(false)
    }

    private fun onSendClicked(fragment: ChatFragment, view: View) {
        fragment.sendMessage(fragment.binding.etMessage.text.toString())
    }

    private fun onBackClicked(fragment: ChatFragment, view: View) {
        fragment.activity?.onBackPressed()
    }

    /**
     * Puts the screen back into text input mode and clears all voice flags, including the
     * spoken-message signature.
     */
    private fun resetRecordingUi() {
        recording = false
        voiceMode = false
        lastSpokenSignature = null

        with(binding) {
            lottieRecording.pauseAnimation()
            lottieAvatarTalking.pauseAnimation()

            ivStartRecording.visibility = View.GONE
            tvCancel.visibility = View.GONE
            ivBackToKeyboard.visibility = View.GONE
            lottieRecording.visibility = View.GONE
            lottieAvatarTalking.visibility = View.GONE

            ivSend.visibility = View.VISIBLE
            etMessage.visibility = View.VISIBLE
            ivMicrophone.visibility = View.VISIBLE
        }
    }

    /**
     * Adds the assistant's greeting when there is no history; it returns early when the assistant
     * has no welcoming message or the fragment is detached.
     */
    private fun showWelcomeMessage() {
        val context = activity ?: return
        assistantInfo.welcomingMessage ?: return
        val welcoming = getLocalizedString(assistantInfo.welcomingMessage ?: StringResourceIds.ai_welcoming_message)
        val assistantMessage = Message(
            context.getString(assistantInfo.assistantName),
            viewModel.getConversationId().orEmpty(),
            welcoming,
            MessageType.WELCOMING, MediaType.TEXT
        )
        // Saved with progress 0 before it is shown and spoken.
        viewModel.saveMessageToHistory(assistantMessage, 0)

        messages.add(assistantMessage)
        chatAdapter.setMessages(messages)
        scrollListToTheEnd()

        // Speak the welcome message
        maybeAutoSpeak()
    }


    /**
     * Asks the view model for remaining credits for this package and device; with a null runnable
     * it only refreshes the counter and the zero-credit handling.
     */
    private fun checkMessageQuota(runnable: Runnable?) {
        val context = this.context ?: return
        viewModel.requestRemainingCredits(
            context.packageName,
            DeviceIdGenerator.instance.getDeviceId(context)
        ) { remaining ->
            onQuotaChecked(this@ChatFragment, runnable, remaining)
        }
    }

    /**
     * The callback is ignored unless the fragment is added, has a view and that view is at least
     * STARTED, so a late answer cannot touch a destroyed binding.
     */
    private fun onQuotaChecked(fragment: ChatFragment, runnable: Runnable?, remaining: Int) {
        if (fragment.isAdded && fragment.view != null) {
            if (!fragment.viewLifecycleOwner.lifecycle.currentState
                    .isAtLeast(Lifecycle.State.STARTED)) {
                return
            }
            fragment.binding.creditsText.text = remaining.toString()
            // At zero or below, the subscribe dialog is shown, the last INCOMING bubble (normally
            // the typing placeholder) is replaced with the premium error text, and the runnable is
            // not run.
            if (remaining <= 0) {
                fragment.adGate.showWithSubscribe {
                    fragment.showPremium()
                }
                fragment.updateLastAssistantMessage(
                    fragment.getLocalizedString(StringResourceIds.ai_premium_error),
                    null
                )
                fragment.chatAdapter.setPremiumVisible(true)
            } else {
                runnable?.run()
            }
        }
    }

    private fun checkQuotaThen(fragment: ChatFragment, runnable: Runnable) {
        fragment.checkMessageQuota(runnable)
    }







    /**
     * The result arrives through `onMicPermissionResult`; only a grant starts recording.
     */
    private fun requestMicPermission() {
        ConsentState.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO)) { granted ->
            onMicPermissionResult(this@ChatFragment, granted)
        }
    }

    /**
     * Recording starts only if the hosting activity is present; an empty language string is passed
     * when the user has no target language. A denial returns to keyboard mode.
     */
    private fun onMicPermissionResult(fragment: ChatFragment, granted: Boolean) {
        if (granted) {
            talkActivity?.let { activity ->
                fragment.setRecordingState(true)
                SpeechRecognizerHelper.instance.startRecognition(
                    activity,
                    activity.userTargetLanguage2.orEmpty(),
                    callback = { result -> onRecognitionResult(fragment, result) },
                    errorCallback = { error -> onRecognitionError(fragment, error) }
                )
            }
        } else {
            fragment.resetRecordingUi()
        }
    }
    /**
     * The recognized text goes through the normal send path, so blank text is dropped there.
     */
    private fun onRecognitionResult(fragment: ChatFragment, result: String) {
        fragment.setRecordingState(false)
        fragment.sendMessage(result)
    }

    /**
     * The error text itself is not shown; the user sees the generic error dialog.
     */
    private fun onRecognitionError(fragment: ChatFragment, error: String) {
        fragment.setRecordingState(false)
        fragment.errorDialog.show()
    }

    /**
     * Falls back to the greetings-and-introductions lesson when the fragment is detached or the
     * activity returns null.
     */
    private val assistantInfo: BaseAssistantInfo
        get() = talkActivity?.getAssistantInfo() ?: LessonType.GREETINGS_INTRODUCTIONS.assistantInfo

    /**
     * Looks up the resource in the user's target language by building a configuration context;
     * returns an empty string when the fragment has no context.
     */
    private fun getLocalizedString(resId: Int): String {
        val config = Configuration(context?.resources?.configuration)
        config.setLocale(Locale(talkActivity?.userTargetLanguage2?: Locale.getDefault().language))
        return context?.createConfigurationContext(config)?.resources?.getString(resId) ?: ""
    }

    /**
     * The source and target languages are read once, when the adapter is created; an empty string
     * is used for any that is missing.
     */
    private fun createChatAdapter(fragment: ChatFragment): MessageAdapter {
        return MessageAdapter(
            fragment.requireContext(),
            fragment::onStartTextToSpeech,
            fragment::showPremium,
            fragment.talkActivity?.userSourceLanguage2 ?: "",
            fragment.talkActivity?.userTargetLanguage2 ?: "",
            fragment::scrollListToTheEnd
        )
    }

    private fun createAdGate(fragment: ChatFragment): SubscribeDialog {
        return SubscribeDialog(fragment.requireContext())
    }

    private fun createSpeechManager(fragment: ChatFragment): TextToSpeechHelper {
        return TextToSpeechHelper.getInstance(fragment.requireContext())
    }

    private fun createErrorDialog(fragment: ChatFragment): ErrorDialog {
        return ErrorDialog(fragment.requireContext())
    }

    private fun createSuggestionsAdapter(fragment: ChatFragment): SuggestionAdapter {
        return SuggestionAdapter(fragment::onSuggestionSelected)
    }

    private fun getTalkActivity(fragment: ChatFragment): TalkWithAiActivity? {
        return fragment.talkActivity
    }

    private fun getMessages(fragment: ChatFragment): ArrayList<Message> = fragment.messages

    private fun isProgressDone(fragment: ChatFragment): Boolean {
        return fragment.progressDone
    }

    private fun launchWithLanguagePrompt(
        fragment: ChatFragment,
        originalText: String,
        context: FragmentActivity
    ) {
        // Sent to the service in front of the user's text so the assistant keeps to the target
        // language.
        val languageHint = "You are an assistant that always replies in ${fragment.getTalkActivity(fragment )?.userTargetLanguage2}. Do not switch languages.\n"

        val messageToSend = languageHint + originalText

        val message = Message(
            context.getString(fragment.assistantInfo.assistantName),
            fragment.viewModel.getConversationId().orEmpty(),
            messageToSend,
            MessageType.OUTGOING,
            MediaType.TEXT
        )

        fragment.lifecycleScope.launch {
            fragment.viewModel.sendMessage(
                context.packageName,
                message,
                DeviceIdGenerator.instance.getDeviceId(context)
            ) {
                speakThenResume(fragment)
            }.collect { response ->
                val creditsCount = fragment.binding.creditsText.text.toString().toIntOrNull() ?: 0
                fragment.binding.creditsText.text = (creditsCount - 1).toString()

                val rawMessage = response?.message
                // Empty responses still cost one on the counter but change nothing else.
                if (rawMessage.isNullOrEmpty()) return@collect

                // Malformed JSON yields null here instead of throwing, so the typing bubble stays
                // as it is.
                val parsedResponse = fragment.runCatching {
                    Gson().fromJson(rawMessage, AssistantResponse::class.java)
                }.getOrNull()

                Logger.log("ResponseRaw:$rawMessage")
                Logger.log("ParsedResponseMessage:${parsedResponse?.message}")
                Logger.log("ParsedResponseProgress:${parsedResponse?.progress}")
                parsedResponse?.suggestions.orEmpty().forEach {
                    Logger.log("ParsedResponseSuggestions:$it")
                }

                // A reply without message text is skipped entirely: no bubble update, history
                // save, prompt or progress check.
                parsedResponse?.let { reply ->
                    val replyText = reply.message ?: return@let
                    fragment.updateAssistantReply(fragment, replyText, reply.suggestions)

                    fragment.viewModel.saveMessageToHistory(
                        Message(
                            context.getString(fragment.assistantInfo.assistantName),
                            fragment.viewModel.getConversationId().orEmpty(),
                            replyText,
                            MessageType.INCOMING
                        ),
                        reply.progress
                    )

                    // One-time prompt after the first reply
                    if (!RatePromptPrefs.instance.isRatePromptShown(context)) {
                        // The stored flag is checked and set on every reply, so this runs only on
                        // the first reply until that flag is cleared.
                        fragment.talkActivity?.openPrivacyPolicy()
                        RatePromptPrefs.instance.setRatePromptShown(context)
                    }

                    // Lesson completion handling
                    val progressValue = reply.progress ?: -1
                    // A missing progress counts as -1. The first value of 100 or more sets
                    // `progressDone`, so later replies cannot schedule a second finish; the
                    // activity finishes 1200 ms later.
                    if (!fragment.isProgressDone(fragment) && progressValue >= 100) {
                        fragment.setProgressDone(fragment, true)
                        fragment.lifecycleScope.launch {
                            delay(1200L)
                            (fragment.activity as? TalkWithAiActivity)?.finishWithLessonCompleted()
                        }
                    }
                }
            }

        }
    }

    /**
     * Shows the subscribe dialog, with the premium flow as its subscribe action, and shows the
     * premium row in the list.
     */
    private fun speakThenResume(fragment: ChatFragment) {
        fragment.adGate.showWithSubscribe {
            fragment.showPremiumAfterSpeech(fragment)
        }
        fragment.chatAdapter.setPremiumVisible(true)
    }

    private fun showPremiumAfterSpeech(fragment: ChatFragment) {
        fragment.showPremium()
    }


    private fun updateAssistantReply(
        fragment: ChatFragment,
        replyText: String,
        suggestions: List<String>?
    ) {
        fragment.updateLastAssistantMessage(replyText, suggestions)
    }
    /**
     * Edits the newest INCOMING message in place; with no INCOMING message nothing changes, not
     * even the suggestions row.
     */
    private fun updateLastAssistantMessage(content: String, suggestions: List<String>?) {
        val lastMessage = messages.lastOrNull { it.type == MessageType.INCOMING } ?: return
        lastMessage.content = content
        chatAdapter.setMessages(messages, suggestions)
        scrollListToTheEnd()

        // Null or empty suggestions hide the suggestions row; otherwise it is shown with the new
        // items.
        if (suggestions.isNullOrEmpty()) {
            binding.rvSuggestions.visibility = View.GONE
        } else {
            binding.rvSuggestions.visibility = View.VISIBLE
            suggestionsAdapter.setItems(suggestions)
            scrollListToTheEnd()
        }

        // Speak the updated reply
        maybeAutoSpeak()
    }

    private fun setProgressDone(fragment: ChatFragment, value: Boolean) {
        fragment.progressDone = value
    }

    /**
     * Called by the text-to-speech helper; the avatar is shown and animated only while audio
     * plays.
     */
    override fun onPlaybackStateChanged(isPlaying: Boolean) {
        binding.lottieAvatarTalking.visibility = if (isPlaying) View.VISIBLE else View.GONE
        if (isPlaying) binding.lottieAvatarTalking.playAnimation()
        else binding.lottieAvatarTalking.pauseAnimation()
    }

    override fun onDestroyView() {
        // Stopped before `super.onDestroyView()` so playback callbacks stop before the binding is
        // released.
        speechManager.stop()
        super.onDestroyView()
    }

    override fun setupViews() {
        super.setupViews()

        // Starts every new view in text input mode with no spoken-message signature.
        resetRecordingUi()

        binding.chatList.adapter = chatAdapter

        // Only a non-null token sets the token, loads the conversation for the current assistant
        // and refreshes credits, in that order; with a null token no history is loaded.
        FirebaseTokenUtils.instance.getToken { token ->
            token?.let {
                viewModel.setToken(it)
                viewModel.setAssistantInfoAndLoadConversation(assistantInfo)
                checkMessageQuota(null)
            }
        }

        Logger.log("AssistantInfo:${requireContext().getString(assistantInfo.assistantName)}")
        binding.rvSuggestions.adapter = suggestionsAdapter
        // Fades list rows as they pass above `offsetHelperView`, which marks the top border on
        // screen.
        binding.chatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // compute offsetHelperView Y on screen
                val location = IntArray(2)
                binding.offsetHelperView.getLocationOnScreen(location)
                val borderY = location[1].toFloat()

                val childCount = recyclerView.childCount
                for (i in 0 until childCount) {
                    val child = recyclerView.getChildAt(i)
                    val childLoc = IntArray(2)
                    child.getLocationOnScreen(childLoc)

                    val top = childLoc[1].toFloat()
                    val height = child.height.toFloat()
                    if (height <= 0) continue

                    // how much is covered by top "border" in pixels
                    val covered = (borderY - top).coerceAtLeast(0f)
                    // Example: border at y=100, row top at 60 and height 200 give covered 40,
                    // ratio 0.2 and alpha 0.8; a ratio of 0.01 is raised to 0.05 (alpha 0.95), and
                    // a fully covered row gets alpha 0.
                    val ratio = (covered / height).coerceIn(0f, 1f)

                    // After border: alpha decreases
                    val alpha = if (ratio == 0f) 1f else (1f - max(ratio, 0.05f)).coerceIn(0f, 1f)

                    child.alpha = alpha
                }
            }
        })
    }

    override fun setupObservers() {
        super.setupObservers()

        binding.ivSend.setOnClickListener { view -> onSendClicked(this@ChatFragment, view) }

        binding.backButton.setOnClickListener { view ->
            onBackClicked(this@ChatFragment, view)
        }

        binding.ivMicrophone.setOnClickListener { view ->
            onVoiceModeClicked(this@ChatFragment, view)
        }

        binding.ivBackToKeyboard.setOnClickListener { view ->
            onKeyboardModeClicked(this@ChatFragment, view)
        }

        binding.tvCancel.setOnClickListener { view ->
            onCancelRecordingClicked(this@ChatFragment, view)
        }

        binding.ivStartRecording.setOnClickListener { view ->
            onStartRecordingClicked(this@ChatFragment, view)
        }
    }

    override fun setupListeners() {
        super.setupListeners()

        // Both observers use the view lifecycle, so they stop with the view and are registered
        // again for a new view.
        viewModel.getUiStateLiveData().observe(viewLifecycleOwner) { state ->
            onSendStateChanged(this@ChatFragment, state)
        }

        viewModel.getMessagesLiveData().observe(viewLifecycleOwner) { list ->
            onMessagesLoaded(this@ChatFragment, list)
        }
    }



    /**
     * SENDING and STREAMING dim and disable the send and record buttons; every other known state
     * enables them again. A null or unlisted state changes nothing.
     */
    private fun onSendStateChanged(fragment: ChatFragment, state: ChatState?) {
        when (state) {
            ChatState.INITIAL, ChatState.HAS_RESULT -> {
                fragment.binding.ivSend.alpha = 1f
                fragment.binding.ivSend.isEnabled = true

                fragment.binding.ivStartRecording.alpha = 1f
                fragment.binding.ivStartRecording.isEnabled = true
            }
            ChatState.SENDING, ChatState.STREAMING -> {
                fragment.binding.ivSend.alpha = 0.5f
                fragment.binding.ivSend.isEnabled = false

                fragment.binding.ivStartRecording.alpha = 0.5f
                fragment.binding.ivStartRecording.isEnabled = false
            }
            // Replaces the last INCOMING bubble with the premium error and shows the premium row,
            // as the zero-credit check does.
            ChatState.PREMIUM -> {
                fragment.binding.ivSend.alpha = 1f
                fragment.binding.ivSend.isEnabled = true

                fragment.binding.ivStartRecording.alpha = 1f
                fragment.binding.ivStartRecording.isEnabled = true
                fragment.updateLastAssistantMessage(
                    fragment.getLocalizedString(StringResourceIds.ai_premium_error),
                    null
                )
                fragment.chatAdapter.setPremiumVisible(true)
            }
            ChatState.ERROR -> {
                fragment.binding.ivSend.alpha = 1f
                fragment.binding.ivSend.isEnabled = true

                fragment.binding.ivStartRecording.alpha = 1f
                fragment.binding.ivStartRecording.isEnabled = true
                fragment.updateLastAssistantMessage(
                    fragment.getLocalizedString(StringResourceIds.ai_error),
                    null
                )
            }
            else -> Unit
        }
    }

    private fun onMessagesLoaded(fragment: ChatFragment, list: List<Message>?) {
        // Non-empty history replaces the shown list with a copy; empty or null history shows the
        // welcome message unless the activity reports a practice session (a missing activity
        // counts as not practice).
        if (!list.isNullOrEmpty()) {
            fragment.messages.clear()
            fragment.messages = ArrayList(list)
            fragment.chatAdapter.setMessages(fragment.messages)
            fragment.scrollListToTheEnd()
        } else if (fragment.talkActivity?.isFromPractice() != true) {
            fragment.showWelcomeMessage()
        }
    }
}
