/*
 * Lists every Languages enum value, in declaration order, as a row showing its name, and reports a
 * tapped row's language to the callback given at construction. The list is fixed at creation, so
 * the item count and positions never change.
 */
package app.languages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemLanguageBinding
import com.belvenex.learnandspeak.android2023.model.Languages

class LanguageAdapter(
    private val onItemSelected: (Languages) -> Unit,
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * A snapshot of the enum values, so position n maps to the n-th constant.
     */
    private val languages = Languages.values().toList()

    inner class LanguageViewHolder(val binding: ItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        with(holder.binding) {
            tvLangName.text = language.name

            // The listener captures this row's language, so a recycled holder gets a fresh
            // listener at each bind.
            llLanguage.setOnClickListener {
                onItemSelected(language)
            }

        }
    }



    override fun getItemCount() = languages.size
}
