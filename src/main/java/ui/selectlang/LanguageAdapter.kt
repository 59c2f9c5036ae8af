/*
 * Shows languages in a RecyclerView list that can be narrowed by a title search, and highlights
 * the row whose abbreviation matches the current one. submitLanguages replaces both the full list
 * and the shown list, and the filter rebuilds the shown list from the full one. Tapping a row only
 * passes its abbreviation to onLangSelected; the highlight moves only when setCurrentAbbreviation
 * is called.
 */
package ui.selectlang

import app.databinding.ItemLangBinding
import app.resources.ColorRes
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rallelix.model.LangModel

class LanguageAdapter(
    val context: Context,
    val onLangSelected: (String) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>(), Filterable {

    private var allLanguages: List<LangModel> = emptyList()
    /**
     * The rows actually displayed; getItemCount and onBindViewHolder read only this list.
     */
    private var filteredLanguages: MutableList<LangModel> = mutableListOf()
    /**
     * Compared with each row's abbreviation in bind to pick the highlighted row.
     */
    private var currentAbbreviation = ""

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(query: CharSequence?): FilterResults {
                // A null or blank query restores every language; otherwise titles are matched as
                // case-insensitive substrings, so "eng" keeps "English".
                val filteredList = if (query.isNullOrBlank()) {
                    allLanguages
                } else {
                    allLanguages.filter { it.title.contains(query, ignoreCase = true) }
                }
                return FilterResults().apply { values = filteredList }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // A missing or non-list result leaves no rows shown instead of throwing.
                filteredLanguages = (results?.values as? List<LangModel>)?.toMutableList() ?: mutableListOf()
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = filteredLanguages.size

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(filteredLanguages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemLangBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    fun submitLanguages(newList: List<LangModel>) {
        allLanguages = newList
        filteredLanguages = newList.toMutableList()
        notifyDataSetChanged()
    }

    fun setCurrentAbbreviation(abb: String) {
        currentAbbreviation = abb
        // Rebinds every row so the old highlight is cleared and the new one applied.
        notifyDataSetChanged()
    }

    inner class LanguageViewHolder(private val binding: ItemLangBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: LangModel) {
            binding.model = model

            val isSelected = currentAbbreviation == model.abbreviation
            // Unselected rows keep their indicator faintly visible at 20% opacity instead of
            // hiding it.
            binding.indicator.alpha = if (isSelected) 1f else 0.2f

            binding.langText.setTextColor(
                if (isSelected)
                    ContextCompat.getColor(context, ColorRes.language_update_selected_txt_color)
                else
                    ContextCompat.getColor(context, ColorRes.language_update_unselected_txt_color)
            )

            binding.root.setOnClickListener { onItemClicked(model, it) }
        }

        private fun onItemClicked(model: LangModel, view: View) {
            onLangSelected(model.abbreviation)
        }
    }
}
