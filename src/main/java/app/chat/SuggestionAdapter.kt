/*
 * Lists suggestion strings in a RecyclerView and reports the tapped string through onItemSelected.
 * setItems replaces the whole list and redraws every row.
 */
package app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.ItemSuggestionBinding

class SuggestionAdapter(
    private val onItemSelected: (String) -> Unit
) : RecyclerView.Adapter<SuggestionAdapter.SuggestionViewHolder>() {
    private var items: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSuggestionBinding.inflate(inflater, parent, false)
        return SuggestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        // Reads the item by the holder's absolute adapter position; the click lambda captures the
        // string itself, so a tap reports the text that was bound.
        val item = items[holder.absoluteAdapterPosition]
        holder.binding.suggestionText.text = item
        holder.binding.suggestionItem.setOnClickListener { onItemSelected(item) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class SuggestionViewHolder(val binding: ItemSuggestionBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Keeps the given list by reference and redraws all rows, with no diffing.
     */
    fun setItems(newList: List<String>) {
        items = newList
        notifyDataSetChanged()
    }
}
