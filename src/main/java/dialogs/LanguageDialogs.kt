package dialogs

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import databinding.KbDialogLanguagesBinding
import databinding.KbItemLanguagesBinding
import languages.LanguageDefaults
import preferences.LanguagePrefs
import resources.R

/**
 * The keyboard's language dialog: a pick stores the language as the setting named by selected
 * (the source or the target, see LanguageDefaults) and closes the dialog.
 */
object LanguageDialogs {
    fun create(context: Context, selected: String): Dialog {
        val prefs = LanguagePrefs.load(context)
        val dialog = Dialog(context)
        val binding = KbDialogLanguagesBinding.inflate(LayoutInflater.from(context), null, false)
        binding.title.setText(
            if (selected == LanguageDefaults.sourceLanguage()) R.string.kb_source_language
            else R.string.kb_target_language
        )
        binding.languageList.adapter = Adapter(prefs, selected) { dialog.dismiss() }
        binding.languageList.scrollToPosition(prefs.indexOf(selected))
        dialog.setContentView(binding.root)
        return dialog
    }

    private class Adapter(
        private val prefs: LanguagePrefs,
        private val key: String,
        private val onPicked: () -> Unit,
    ) : RecyclerView.Adapter<Adapter.Holder>() {

        class Holder(val binding: KbItemLanguagesBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = prefs.languages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(KbItemLanguagesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val language = prefs.languages[position]
            val context = holder.binding.root.context
            holder.binding.flag.setImageResource(language.flag)
            holder.binding.name.text = language.title
            holder.binding.name.setTextColor(ContextCompat.getColor(context,
                if (position == prefs.indexOf(key)) R.color.kb_language_selected else R.color.kb_language_unselected))
            holder.binding.root.setOnClickListener {
                prefs.setIndex(key, holder.bindingAdapterPosition)
                onPicked()
            }
        }
    }
}
