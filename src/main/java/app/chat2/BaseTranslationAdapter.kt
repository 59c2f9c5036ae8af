/*
 * Base adapter that keeps its own mutable item list and language codes, and passes each bound
 * row's item to the subclass's bindItem. replaceItems swaps the whole list and redraws every row,
 * and updateLanguages redraws every row after changing the codes.
 */
package app.chat2

import androidx.recyclerview.widget.RecyclerView
import com.belvenex.learnandspeak.android2023.model.Languages

abstract class BaseTranslationAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    private val itemList = arrayListOf<T>()
    private var sourceLanguage: String = Languages.ENGLISH.code
    /**
     * Returns the adapter's own list instance rather than a copy, so subclass changes to it skip
     * notifyDataSetChanged.
     */
    protected val items: ArrayList<T>
        get() = itemList

    private var targetLanguage: String = Languages.SPANISH.code

    protected val targetLang: String
        get() = targetLanguage

    override fun getItemCount(): Int = itemList.size

    /**
     * Returns null for an empty list, so onBindViewHolder skips binding; with a nonempty list, an
     * out-of-range position still throws.
     */
    protected fun getItem(position: Int) = if (itemList.isNotEmpty()) itemList[position] else null

    fun replaceItems(data: List<T>) {
        itemList.clear()
        itemList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position)?.let {
            bindItem(holder, it)
        }
    }


    fun updateLanguages(src: String?, target: String?) {
        src?.let { sourceLanguage = it }
        target?.let { targetLanguage = it }
        notifyDataSetChanged()
    }

    interface OnItemClickListener<in T> {
        fun onItemClick(item: T, position: Int)
    }

    protected abstract fun bindItem(holder: VH, item: T)

}
