/*
 * Shows one row per LessonType value, not one per conversation. Each row finds its stored
 * conversation by comparing assistantName with the lesson's assistant string resource. That
 * conversation supplies the row's progress and is the item passed to the click callback; when none
 * exists, a new one named after the assistant is passed instead. Each row shows either a finished
 * style at progress 100 or the continue panel.
 */
package belsaza

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AiLessonItemBinding
import app.practice.LessonType
import app.resources2.DrawableIds
import app.resources2.RColor
import com.example.talk_with_ai.data.room.model.Conversation

class ConversationAdapter (
    private val onItemSelected: (Conversation) -> Unit
) : RecyclerView.Adapter<ConversationAdapter.ConversationViewHolder>() {

    /**
     * Replaced as a whole by submitConversations and empty until then, so before the first submit
     * every row shows progress 2 and the continue panel.
     */
    private var conversations : List<Conversation> = emptyList()

    /**
     * Enum declaration order fixes both the row count and which lesson sits at each position.
     */
    private val lessons: MutableList<LessonType> = LessonType.values().toMutableList()
    inner class ConversationViewHolder(private val binding: AiLessonItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val bind get() = binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val binding = AiLessonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConversationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count ignores conversations, so lessons without a stored conversation still get a
        // row.
        return lessons.size
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val lesson = lessons[position]
        // Matching uses the resolved string, so it depends on the current locale; if two
        // conversations share the name, find returns the first.
        val curConv = conversations.find { it.assistantName == holder.bind.root.context.getString(lesson.assistantInfo.assistantName) }
        val preLesson = lessons.getOrNull(position - 1)
        val preConv = preLesson?.let {
            val preName = holder.bind.root.context.getString(preLesson.assistantInfo.assistantName)
            conversations.find { conv -> conv.assistantName == preName }
        }

        // Falls back to a new conversation named after the lesson's assistant
        val selectConversation = {
            val item: Conversation = curConv
                ?: Conversation(holder.bind.root.context.getString(lesson.assistantInfo.assistantName))
            onItemSelected.invoke(item)

        }
        // All three click targets run the same action, so a tap anywhere on the row selects the
        // lesson.
        holder.bind.clContinue.setOnClickListener { selectConversation() }
        holder.bind.clDefault.setOnClickListener { selectConversation() }
        holder.bind.root.setOnClickListener{ selectConversation() }

        // Set lesson progress
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // ProgressBar.min can only be set from API 26; on older versions min stays at its
            // default of 0.
            holder.bind.lessonProgress.min = 2
        }
        // With no matching conversation, the bar shows 2, the same as the minimum set above.
        holder.bind.lessonProgress.progress = curConv?.progress ?: 2

        // Set lesson info
        holder.bind.defaultName.setText(lesson.lessonNameRes)
        holder.bind.defaultTitle.setText(lesson.lessonTitleRes)
        holder.bind.defaultDesc.setText(lesson.lessonDescriptionRes)
        holder.bind.continueName.setText(lesson.lessonNameRes)
        holder.bind.continueTitle.setText(lesson.lessonTitleRes)
        holder.bind.continueDesc.setText(lesson.lessonDescriptionRes)

        // Only exactly 100 counts as finished; a missing conversation or a value such as 99 takes
        // the else branch.
        if (curConv?.progress == 100) {
            holder.bind.clContinue.visibility = View.GONE
            holder.bind.clDefault.visibility = View.VISIBLE
            holder.bind.ivLock.visibility = View.GONE
            holder.bind.clDefault.setBackgroundResource(DrawableIds.bg_rounded_26_gradient)
            holder.bind.defaultName.setTextColor(ContextCompat.getColor(holder.bind.root.context, RColor.white))
            holder.bind.defaultTitle.setTextColor(ContextCompat.getColor(holder.bind.root.context, RColor.white))
            holder.bind.defaultDesc.setTextColor(ContextCompat.getColor(holder.bind.root.context, RColor.white))
            holder.bind.lockLine.setBackgroundResource(RColor.ai_lesson_unlocked_color)
            holder.bind.lockIcon.setImageResource(DrawableIds.lesson_progresse_ellipse_unlocked)
        } else {
            holder.bind.clContinue.visibility = View.VISIBLE
            holder.bind.clDefault.visibility = View.GONE
            // The lock icon is hidden and the line and ellipse show as unlocked in both branches.
            holder.bind.ivLock.visibility = View.GONE
            holder.bind.lockLine.setBackgroundResource(RColor.ai_lesson_unlocked_color)
            holder.bind.lockIcon.setImageResource(DrawableIds.lesson_progresse_ellipse_unlocked)
        }
    }

    fun submitConversations(newList: List<Conversation>){
        conversations = newList
        // Every row is rebound, because any row's progress may depend on the new list.
        notifyDataSetChanged()
    }

}
