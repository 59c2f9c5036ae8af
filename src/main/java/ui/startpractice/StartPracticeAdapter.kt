package ui.startpractice

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.PracticeGoalsItemBinding

/**
 * Lists a scenario's goals, one string resource id per row.
 */
class StartPracticeAdapter :
    ListAdapter<Int, StartPracticeAdapter.GoalViewHolder>(GoalDiff) {

    class GoalViewHolder(val binding: PracticeGoalsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalViewHolder =
        GoalViewHolder(PracticeGoalsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: GoalViewHolder, position: Int) {
        holder.binding.tvText.setText(getItem(position))
    }

    private object GoalDiff : DiffUtil.ItemCallback<Int>() {
        override fun areItemsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Int, newItem: Int) = oldItem == newItem
    }
}
