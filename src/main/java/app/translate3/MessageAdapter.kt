/*
 * Lists conversation messages and draws each row as one of two bubbles, picked by whether the
 * message is in the first language. Both bubbles have copy and sound buttons: copy puts the
 * translated text on the clipboard and shows a toast, and sound passes the whole item to the
 * caller's callback. The lightTheme flag is fixed at construction and picks the text colours, the
 * source bubble background and the icons for every row.
 */
package app.translate3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemConversationBinding
import app.resources.ColorRes
import app.resources.DrawableRes
import app.translate2.TranslateModel
import app.util.ToastHelper

class MessageAdapter(
    private val lightTheme: Boolean,
    private val context: Context,
    private val onAudioClicked: (TranslateModel) -> Unit
) : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {
    /**
     * Replaced as a whole by setItems; never changed item by item here.
     */
    private var items = arrayListOf<TranslateModel>()

    override fun getItemCount() = items.size

    /**
     * Keeps the caller's list itself rather than a copy, so later changes the caller makes reach
     * the adapter without a notify call; this call redraws all rows.
     */
    fun setItems(itemList: ArrayList<TranslateModel>) {
        items = itemList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return ItemConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            MessageViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // An out-of-range position is skipped, which leaves whatever the recycled holder showed
        // before.
        val item = items.getOrNull(position) ?: return
        val binding = holder.binding
        // Exactly one bubble is visible: isFirstLanguage true shows the source bubble and hides
        // the target one. Both bubbles get the texts below, so either one is ready to show.
        binding.sourceMessage.isVisible = item.isFirstLanguage
        binding.targetMessage.isVisible = !item.isFirstLanguage
        binding.sourceOriginalText.text = item.originalText
        binding.sourceTranslatedText.text = item.translatedText
        binding.targetOriginalText.text = item.originalText
        binding.targetTranslatedText.text = item.translatedText

        // Both copy buttons copy the translated text, never the original.
        binding.sourceCopy.setOnClickListener { copyToClipboard(item.translatedText) }
        binding.targetCopy.setOnClickListener { copyToClipboard(item.translatedText) }
        binding.sourceSound.setOnClickListener { onAudioClicked(item) }
        binding.targetSound.setOnClickListener { onAudioClicked(item) }

        // Both branches set the same seven properties, so a recycled holder always gets colours
        // and icons that match the current theme.
        if (lightTheme) {
            binding.sourceOriginalText.setTextColor(ContextCompat.getColor(context, ColorRes.conversation_original_text_color_light))
            binding.sourceTranslatedText.setBackgroundResource(DrawableRes.bg_source_message_light)
            binding.targetOriginalText.setTextColor(ContextCompat.getColor(context, ColorRes.conversation_original_text_color_light))

            binding.targetSound.setImageResource(DrawableRes.voice_module_light_sound)
            binding.sourceSound.setImageResource(DrawableRes.voice_module_light_sound)
            binding.targetCopy.setImageResource(DrawableRes.voice_module_light_copy)
            binding.sourceCopy.setImageResource(DrawableRes.voice_module_light_copy)
        } else {
            binding.sourceOriginalText.setTextColor(ContextCompat.getColor(context, ColorRes.conversation_original_text_color_dark))
            binding.sourceTranslatedText.setBackgroundResource(DrawableRes.bg_source_message_dark)
            binding.targetOriginalText.setTextColor(ContextCompat.getColor(context, ColorRes.conversation_original_text_color_dark))

            binding.targetSound.setImageResource(DrawableRes.voice_module_dark_sound)
            binding.sourceSound.setImageResource(DrawableRes.voice_module_dark_sound)
            binding.targetCopy.setImageResource(DrawableRes.voice_module_dark_copy)
            binding.sourceCopy.setImageResource(DrawableRes.voice_module_dark_copy)
        }
    }

    fun copyToClipboard(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip gets an empty label; only the text matters.
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
        ToastHelper.showToast(context, "Text copied!")
    }

    inner class MessageViewHolder(val binding: ItemConversationBinding) : RecyclerView.ViewHolder(binding.root)
}
