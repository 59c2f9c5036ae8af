/*
 * Shows a chat as incoming and outgoing rows and reads a message's target-language meaning aloud
 * while highlighting the spoken range. Tapping a row's speaker icon makes that row currentHolder
 * and starts TtsManager, whose highlighter callback feeds character offsets to highlightSpan.
 * highlightSpan paints only while currentHolder still sits at the spoken position. Every bind also
 * replaces currentHolder, so binding another row stops the highlight.
 */
package app.chat2

import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.IncomingChatItemBinding
import app.databinding2.OutgoingChatItemBinding
import app.helpers.LocalizedMapHelper
import app.helpers.ToastHelper
import app.helpers.TtsManager
import app.resources2.RColor
import app.resources2.StringResources
import com.belvenex.learnandspeak.android2023.model.Chat
import utils.isContextValid

class ChatAdapter : BaseDiffLanguageAdapter<Chat, ChatAdapter.ChatViewHolder>(Chat.DIFF) {

    /**
     * Set from outside; while it is true, speaker taps show a toast and start no playback.
     */
    var isPlaying = false

    /**
     * The last range passed to highlightSpan, with start inclusive and end exclusive.
     */
    private var spanStart = 0
    private var spanEnd = 0


    /**
     * highlightSpan draws into this holder, which is whichever row was bound or tapped last, and
     * only while it shows the highlighted position.
     */
    private var currentHolder: ChatViewHolder? = null

    /**
     * The type string must match a MessageType constant name, because valueOf throws otherwise;
     * the constant's id picks the holder class in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) = Chat.MessageType.valueOf(getItem(position).type).id


    /**
     * Defaults to the last row. The text is first reset to the plain meaning so the previous
     * highlight disappears. The new range then gets a background span, and a range past the text's
     * end is only logged.
     */
    fun highlightSpan(start: Int, end: Int, position: Int = itemCount - 1) {
        spanStart = start
        spanEnd = end

        val context = currentHolder?.itemView?.context ?: return
        if (currentHolder?.adapterPosition != position) return

        val chat = getItem(position)
        currentHolder?.getTargetText()?.text = LocalizedMapHelper.getLocalized(chat.meaningMap, targetLang)
        val spanText: String = currentHolder?.getTargetText()?.text.toString()

        if (spanStart <= spanText.length && spanEnd <= spanText.length) {
            val spannableString = SpannableString(spanText).apply {
                setSpan(
                    BackgroundColorSpan(ContextCompat.getColor(context, RColor.daily_lng_selected)),
                    spanStart,
                    spanEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            currentHolder?.getTargetText()?.text = spannableString

            // After 200 ms the plain text returns if the span ends within three characters of the
            // end, so the final word's highlight does not stay. With 20 characters, an end of 17
            // or more clears it. spanEnd is read when the callback runs, so a newer call decides.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (currentHolder?.itemView?.context.isContextValid() && currentHolder?.adapterPosition == position) {
                        if (spanEnd >= spannableString.length - 3)
                            currentHolder?.getTargetText()?.text = LocalizedMapHelper.getLocalized(chat.meaningMap, targetLang)
                    }
                },
                200
            )
        } else {
            Log.e(
                "TEXT_TO_SPEECH",
                "error because spanText : $spanText "
            )
        }
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        val chat = getItem(position)
        holder.bind(chat)
        currentHolder = holder

        // The click lambda captures this bind's chat and position. The highlighter sends that
        // position so highlightSpan can tell whether currentHolder still shows the spoken row.
        holder.getSpeakingIcon().setOnClickListener {
            if (isPlaying) {
                ToastHelper.showText(
                    holder.itemView.context,
                    holder.itemView.context.getString(StringResources.error_daily_playing),
                    0
                )
                return@setOnClickListener
            }
            holder.getSpeakingIcon().isSelected = true // Update UI before playback starts
            currentHolder = holder
            // Uses the pair's language when it has one, else targetLang; onNext clears the icon's
            // selected state.
            val (text, lang) = LocalizedMapHelper.getLocalizedPair(chat.meaningMap, targetLang)
            TtsManager.speakWithCallbacks(
                holder.itemView.context,
                text,
                lang ?: targetLang,
                onNext = { holder.getSpeakingIcon().isSelected = false },
                highlighter = { start, end -> highlightSpan(start, end, position) }
            )


        }
    }

    abstract inner class ChatViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Subclasses call this first, so the target text shows the chat's meaning in targetLang
         * before their own bindings run.
         */
        open fun bind(chat: Chat) {
            getTargetText().text = LocalizedMapHelper.getLocalized(chat.meaningMap, targetLang)
        }

        abstract fun getSpeakingIcon(): ImageView

        abstract fun getTargetText(): TextView

    }

    inner class IncomingChatViewHolder(
        private val binding: IncomingChatItemBinding
    ) : ChatViewHolder(binding) {

        override fun bind(chat: Chat) {
            super.bind(chat)
            binding.chat = chat
            binding.targetText = sourceLang
            binding.executePendingBindings()

        }

        override fun getSpeakingIcon(): ImageView = binding.imgSpeaking

        override fun getTargetText(): TextView = binding.txtTarget


    }

    inner class OutgoingChatViewHolder(
        private val binding: OutgoingChatItemBinding
    ) : ChatViewHolder(binding) {

        override fun bind(chat: Chat) {
            super.bind(chat)
            binding.chat = chat
            binding.targetText = sourceLang
            binding.executePendingBindings()
        }

        override fun getSpeakingIcon(): ImageView = binding.imgSpeaking


        override fun getTargetText(): TextView = binding.txtTarget


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        return when (viewType) {
            // Only the incoming id gets the incoming layout; any other view type gets the outgoing
            // one.
            Chat.MessageType.incoming.id -> IncomingChatViewHolder(
                IncomingChatItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )


            else -> OutgoingChatViewHolder(
                OutgoingChatItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
