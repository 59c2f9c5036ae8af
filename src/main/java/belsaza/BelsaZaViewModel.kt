/*
 * Loads every stored conversation from the ConversationHelper singleton and publishes the list
 * through the lessons LiveData. Observers get nothing until loadLessons is called, and each later
 * call replaces the previous list with a fresh read.
 */
package belsaza

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.talk_with_ai.data.room.ConversationHelper
import com.example.talk_with_ai.data.room.model.Conversation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BelsaZaViewModel(app: Application) : AndroidViewModel(app) {
    val database = ConversationHelper.getInstance(app)
    val lessons: MutableLiveData<List<Conversation>> = MutableLiveData()

    fun loadLessons()
    {
        // The database read runs on the IO dispatcher, and postValue is called from that thread.
        viewModelScope.launch(Dispatchers.IO) {
            val conversations = database.getConversations()
            lessons.postValue(conversations)
        }
    }
}
