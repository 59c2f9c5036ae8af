package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.practice.LessonType
import com.example.talk_with_ai.data.room.ConversationHelper
import kotlinx.coroutines.launch

/**
 * The home screen's lesson card: the AI lesson the user talked in last, with its progress and the
 * lesson after it, or null while no lesson has a stored conversation.
 */
class HomeViewModel(app: Application) : AndroidViewModel(app) {
    private val conversations = ConversationHelper.getInstance(app)
    private val currentLesson = MutableLiveData<Triple<Int, LessonType, LessonType?>?>()

    fun assistantInfo(): LiveData<Triple<Int, LessonType, LessonType?>?> = currentLesson

    /** Reads the stored conversations again and picks the most recent one of a lesson. */
    fun refresh() {
        viewModelScope.launch {
            val app = getApplication<Application>()
            val lessons = LessonType.entries.associateBy { app.getString(it.assistantInfo.assistantName) }
            val latest = conversations.getConversations()
                .filter { it.assistantName in lessons }
                .maxByOrNull { it.date }
            currentLesson.value = latest?.let {
                val lesson = lessons.getValue(it.assistantName)
                Triple(it.progress, lesson, LessonType.entries.getOrNull(lesson.ordinal + 1))
            }
        }
    }
}
