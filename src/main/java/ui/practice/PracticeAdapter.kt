/*
 * Shows each practice scenario as a card styled by its paired flag. True gives the gradient
 * background, the continue button and a white title; false gives the white background and the
 * start button. submitList replaces the whole list and redraws every row, and taps on the card or
 * its button call onItemSelected.
 */
package ui.practice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PracticeAssistantItemBinding
import app.practice.PracticeScenario
import app.resources2.DrawableIds
import app.resources2.RColor

class PracticeAdapter(
    private val onItemSelected: (PracticeScenario, Boolean) -> Unit
) : RecyclerView.Adapter<PracticeAdapter.PracticeViewHolder>() {

    private var items = arrayListOf<Pair<PracticeScenario, Boolean>>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PracticeViewHolder, position: Int) {
        val (item, showConversation) = items[holder.absoluteAdapterPosition]
        holder.binding.apply {
            tvTitle.setText(item.title)
            ivIcon.setImageResource(item.icon)
            container.setBackgroundResource(if (showConversation) DrawableIds.bg_rounded_26_gradient else DrawableIds.bg_rounded_26_white)
            llStartPractice.setBackgroundResource(if (showConversation) DrawableIds.bg_btn_continue_practice else DrawableIds.bg_btn_start_practice)
            tvStartPractice.setTextColor(ContextCompat.getColor(root.context, if (showConversation) RColor.ai_lesson_unlocked_color else RColor.white))
            tvTitle.setTextColor(ContextCompat.getColor(root.context, if (showConversation) RColor.white else RColor.z_exit_title_color))
            // The premium marker is hidden on every row.
            ivStartPracticePremium.isVisible = false
            // Both click targets pass false as the second argument, whatever the row's flag.
            container.setOnClickListener { onItemSelected(item, false) }
            llStartPractice.setOnClickListener { onItemSelected(item, false) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PracticeViewHolder {
        val binding = PracticeAssistantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PracticeViewHolder(binding)
    }

    fun submitList(newList: ArrayList<Pair<PracticeScenario, Boolean>>) {
        // The given list is kept by reference rather than copied, so later changes to it by the
        // caller alter what rows bind to.
        items = newList
        notifyDataSetChanged()
    }

    inner class PracticeViewHolder(val binding: PracticeAssistantItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
