/*
 * Shows chat messages in a RecyclerView, binding each row to either the user's outgoing layout or
 * the AI's incoming layout with its copy, translate, listen, report and premium actions. Callers
 * replace the whole list through setMessages and toggle the premium row through setPremiumVisible,
 * and both redraw every row. Row actions go back to the host through the constructor callbacks.
 * The report popup is held in one field, so opening a new one first closes the old one.
 */
package app.chat

import helpers.ActivityUtils
import helpers.Logger
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.practice.LanguagePreferences
import app.practice.ToastUtils
import app.ui.R
import app.ui.databinding.ItemChatBinding
import com.quatezo.chatgpt.ChatGptReportHelper
import com.example.talk_with_ai.data.room.model.Message
import com.example.talk_with_ai.data.room.model.MessageType
import analytics.Analytics
import tracking.AnalyticsConfig

class MessageAdapter(
    private val context: Context,
    private var onStartTextToSpeech: (message: String) -> Unit,
    private var onShowPremium: () -> Unit,
    private val sourceLanguage: String,
    private val targetLanguage: String,
    private val scrollToEndRequest: () -> Unit
) : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {

    // Tracks whether the premium item should be visible.
    private var premiumVisible = false
    private var suggestions: List<String>? = null
    /**
     * Holds the open report popup so a later tap can dismiss it and its own click handler can
     * close it.
     */
    private var reportPopup: PopupWindow? = null

    /**
     * Only the last row can show the banner, and only if that row is incoming; for example, with
     * three messages whose last one is OUTGOING, no banner appears even when the flag is true.
     */
    fun setPremiumVisible(value: Boolean) {
        premiumVisible = value
        notifyDataSetChanged() // refresh so the last item updates its visibility
    }

    private var messages: ArrayList<Message> = arrayListOf()

    /**
     * Keeps the caller's list by reference rather than copying it, and redraws all rows without
     * diffing.
     */
    fun setMessages(newList: ArrayList<Message>, suggestions: List<String>? = null) {
        messages = newList
        this.suggestions = suggestions
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    inner class MessageViewHolder(val binding: ItemChatBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the text to the system clipboard as plain text under a fixed label, then confirms
     * with a short toast.
     */
    fun copyText(text: String) {
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = android.content.ClipData.newPlainText("talk with ai", text)
        clipboardManager.setPrimaryClip(clip)
        ToastUtils.showToast(context, R.string.ai_copied_to_clipboard, Toast.LENGTH_SHORT)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemChatBinding.inflate(inflater, parent, false)
        return MessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // If the position is beyond the list, the row is left unbound instead of throwing.
        val item = messages.getOrNull(position) ?: return
        val content = item.content

        if (item.type == MessageType.OUTGOING) {
            // Outgoing (user) message layout.
            holder.binding.clOutgoingMsg.visibility = View.VISIBLE
            // Holders are recycled, so both the incoming container and the premium banner must be
            // hidden explicitly in case they were visible for an earlier row.
            holder.binding.clIncomingMsg.visibility = View.GONE
            holder.binding.llPremium.visibility = View.GONE

            holder.binding.outgoingMessageText.text = content
        } else {
            // Incoming (AI) message layout.
            holder.binding.clOutgoingMsg.visibility = View.GONE
            holder.binding.clIncomingMsg.visibility = View.VISIBLE

            // For the last item, use the premiumVisible flag.
            holder.binding.llPremium.visibility =
                if (premiumVisible && position == messages.lastIndex) View.VISIBLE else View.GONE

            holder.binding.incomingMessageText.text = content
            // Collapses the translation on every bind, because a recycled holder may still be
            // showing an earlier row's translation.
            holder.binding.tvIncomingMsgTranslate.visibility = View.GONE
        }

        // Setup item click listeners.
        holder.binding.ivReport.setOnClickListener {
            val messageContent = item.content
            // The user's message that the tapped reply answers: the newest OUTGOING one above it,
            // or an empty string when there is none.
            val outgoingMessage = messages.take(position).lastOrNull { it.type == MessageType.OUTGOING }?.content ?: ""
            // For rows OUT a, IN b, OUT c, IN d, tapping position 3 passes c and tapping position
            // 1 passes a.
            showReportPopup(
                holder.binding.ivReport,
                messageContent,
                outgoingMessage
            )
        }

        holder.binding.incomingCopyIcon.setOnClickListener {
            copyText(item.content)
        }

        holder.binding.outgoingCopyIcon.setOnClickListener {
            copyText(item.content)
        }

        holder.binding.incomingTranslateIcon.setOnClickListener {
            val translateText = holder.binding.tvIncomingMsgTranslate
            // A tap while the translation is visible only hides it; every tap that shows it
            // requests a fresh translation.
            if (translateText.visibility == View.VISIBLE) {
                translateText.visibility = View.GONE
            } else {
                translateText.visibility = View.VISIBLE
                LanguagePreferences.translateTextByAI(
                    item.content,
                    targetLanguage,
                    sourceLanguage
                ) { translatedText ->
                    if (translatedText.isNullOrBlank().not()) {
                        holder.binding.tvIncomingMsgTranslate.text = translatedText
                    } else {
                        holder.binding.tvIncomingMsgTranslate.text =
                            context.getString(R.string.ai_translate_error)
                    }
                    Logger.log("TranslateSourceLanguage:$sourceLanguage Target Language:$targetLanguage")
                    scrollToEndRequest()
                }
            }
        }

        holder.binding.incomingListenIcon.setOnClickListener {
            onStartTextToSpeech(item.content)
        }

        holder.binding.llPremium.setOnClickListener {
            onShowPremium()
        }
    }

    /**
     * Opens a popup below the report icon; tapping the popup logs an analytics event, sends the
     * reply and the user's message through ChatGptReportHelper, and then closes the popup.
     */
    private fun showReportPopup(
        anchor: View,
        incomingMessage: String,
        outgoingMessage: String
    ) {
        // Returns early when ActivityUtils.isContextAlive rejects the anchor's context, so no
        // window is created.
        if (!ActivityUtils.isContextAlive(anchor.context)) return

        reportPopup?.dismiss() // Dismiss existing popup if any

        val inflater = anchor.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates with no parent, so the popup's size comes from the WRAP_CONTENT values given to
        // the PopupWindow.
        val popupView = inflater.inflate(
            R.layout.t_item_report,
            null
        )

        // The final true makes the popup focusable, so it receives key input while it is open.
        reportPopup = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            popupView.setOnClickListener { view ->
                Analytics.getInstance(AnalyticsConfig)
                    .logEvent("text_reported", null)

                with(ChatGptReportHelper) {
                    view.sendReport(
                    incomingMessage,
                    outgoingMessage
                ) }
                reportPopup?.dismiss()
            }
        }

        // With zero offsets, the popup sits directly under the anchor and is aligned to its left
        // edge.
        reportPopup?.showAsDropDown(anchor, 0, 0)
    }

}
