package chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lantavel.model.TryKeyboardModel
import databinding.KbItemTryKeyboardBinding

/**
 * The try-it screen's list of texts and their translations, in the order they were made.
 */
class ChatDatabase(private val context: Context) : RecyclerView.Adapter<ChatDatabase.Holder>() {

    private val items = mutableListOf<TryKeyboardModel>()

    class Holder(val binding: KbItemTryKeyboardBinding) : RecyclerView.ViewHolder(binding.root)

    /** Appends a row. */
    fun setModel(model: TryKeyboardModel) {
        items.add(model)
        notifyItemInserted(items.lastIndex)
    }

    /** The last row's position, or -1 while the list is empty. */
    fun currentPosition(): Int = items.lastIndex

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(KbItemTryKeyboardBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            sourceLanguage.text = item.sourceLanguage.title
            sourceText.text = item.sourceLanguageText
            targetLanguage.text = item.targetLanguage.title
            targetText.text = item.targetLanguageText
        }
    }
}
