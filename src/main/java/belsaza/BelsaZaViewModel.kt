package belsaza

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.I_2
import androidx.lifecycle.viewModelScope
import com.example.talk_with_ai.data.room.ConversationHelper
import com.example.talk_with_ai.data.room.model.Conversation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BelsaZaViewModel(app: Application) : AndroidViewModel(app) {
    val database = ConversationHelper.getInstance(app)
    val lessons: I_2<List<Conversation>> = I_2()

    /**
     * Results arrive through lessons, not as a return value; each call starts a fresh read.
     */
    fun getLessons()
    {
        // The database read runs on the IO dispatcher, and n is called from that thread.
        viewModelScope.launch(Dispatchers.IO) {
            val conversations = database.getConversations()
            lessons.n(conversations)
        }
    }
}
