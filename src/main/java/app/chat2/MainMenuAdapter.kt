/*
 * Shows every MainMenu entry as a fixed list of rows and hands the tapped entry to the
 * onItemSelected callback. onCreateViewHolder inflates a MainMenuItemBinding row, and
 * onBindViewHolder fills it with the entry at the same position. The list is read once, so the
 * item count stays the same for the adapter's lifetime.
 */
package app.chat2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.MainMenuItemBinding
import com.belvenex.learnandspeak.android2023.model.MainMenu

class MainMenuAdapter(
    private val onItemSelected: (MainMenu) -> Unit
) : RecyclerView.Adapter<MainMenuAdapter.MainMenuViewHolder>() {

    inner class MainMenuViewHolder(
        val binding: MainMenuItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Positions index straight into this list, so rows appear in the enum's declaration order.
     */
    private val menus: List<MainMenu> = MainMenu.entries.toList()

    override fun onBindViewHolder(holder: MainMenuViewHolder, position: Int) {
        val binding = holder.binding
        val menu = menus[position]
        binding.apply {
            titleText.setText(menu.title)
            iconImage.setImageResource(menu.icon)
            // The listener is set again on every bind, so a recycled row reports the entry it now
            // shows and not an earlier one.
            itemContainer.setOnClickListener {
                onItemSelected(menu)
            }
        }
    }

    override fun getItemCount() = menus.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MainMenuViewHolder {
        // Passing parent with attachToParent false lets the row's layout params resolve against
        // the RecyclerView, which attaches the view itself.
        val binding = MainMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MainMenuViewHolder(binding)
    }
}
