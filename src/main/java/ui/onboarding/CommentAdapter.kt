/*
 * RecyclerView adapter that shows OnboardingUser entries, one inflated comment item binding per
 * row. setComments replaces the whole list and redraws every row. Each bind sets the entry on the
 * binding and gives the comment text a scrolling movement method, so long comments scroll inside
 * their row.
 */
package ui.onboarding

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.OnboardingCommentItemBinding

internal class CommentAdapter(private var context: Context) :
    RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {
    private var comments: List<OnboardingUser> = ArrayList()
    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.binding.setComment(comments[position])
        holder.binding.commentText.setMovementMethod(ScrollingMovementMethod())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        val binding =
            OnboardingCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    fun setComments(comments: List<OnboardingUser>) {
        // Copying keeps later changes to the caller's list from altering the items and count the
        // adapter reports.
        this.comments = comments.toList()
        notifyDataSetChanged()
    }

    inner class CommentViewHolder(val binding: OnboardingCommentItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
}
