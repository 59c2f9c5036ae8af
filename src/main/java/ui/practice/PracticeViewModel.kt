/*
 * Builds the scenario list for the practice screen. It loads saved conversations in
 * viewModelScope, pairs every PracticeScenario with whether any conversation uses its assistant's
 * name, and posts the list to assistants.
 */
package ui.practice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.practice.PracticeScenario
import com.example.talk_with_ai.data.room.ConversationHelper
import com.example.talk_with_ai.data.room.model.Conversation
import kotlinx.coroutines.launch

class PracticeViewModel(private val application: Application) : AndroidViewModel(application) {
    val repository: ConversationHelper = ConversationHelper.getInstance(application)
    val assistants: MutableLiveData<ArrayList<Pair<PracticeScenario, Boolean>>?> = MutableLiveData<ArrayList<Pair<PracticeScenario, Boolean>>?>()
    fun loadPracticeAssistants() {
        val list = arrayListOf<Pair<PracticeScenario, Boolean>>()
        viewModelScope.launch {
            val conversations = repository.getConversations()
            // A scenario is marked when a conversation with its assistant already exists
            for (it in PracticeScenario.entries.toList()) {
                // Compares against the localized string of the scenario's assistant name resource,
                // so matches depend on the current locale. With duplicates the first match is
                // enough, since only presence matters.
                val found: Conversation? = conversations.firstOrNull { conv ->
                    conv.assistantName == application.getString(it.assistantInfo.assistantName)
                }
                val item = Pair<PracticeScenario, Boolean>(it, (found != null))
                list.add(item)
            }
            assistants.value = list
        }
    }
}
