/*
 * Puts the Room database's conversation and message DAOs behind one process-wide helper obtained
 * through getInstance. Conversation reads and writes are suspend functions that switch to the IO
 * dispatcher. Message inserts are fire-and-forget, while message reads run on whatever thread
 * calls them.
 */
package com.example.talk_with_ai.data.room

import android.content.Context
import com.example.talk_with_ai.data.room.model.Conversation
import com.example.talk_with_ai.data.room.model.Message
import app.data.dao.ConversationDao
import app.data.dao.MessageDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConversationHelper(private val context: Context) {
    private val database = TalkWithAiDb.getDatabase(context)
    private val conversationDao: ConversationDao = database.conversationDao()
    private val messageDao: MessageDao = database.messageDao()

    /**
     * There is no dispatcher switch here, so the query runs on the caller's thread and must not be
     * called from the main thread, where Room rejects queries by default.
     */
    fun getMessagesByAssistantName(assistantName: String): List<Message> {
        return messageDao.findByAssistantName(assistantName)
    }

    fun insertMessage(vararg message: Message) {
        // A new scope is launched and the call returns at once, so callers cannot await the insert
        // or see its failure, and an immediate read may not yet include the rows.
        CoroutineScope(Dispatchers.IO).launch {
            messageDao.insert(*message)
        }
    }

    private suspend fun insertConversation(vararg conversation: Conversation) {
        withContext(Dispatchers.IO) {
            conversationDao.insert(*conversation)
        }
    }

    suspend fun getConversationByAssistantName(assistantName: String): Conversation? {
        return withContext(Dispatchers.IO) {
            conversationDao.findByAssistantName(assistantName)
        }
    }

    suspend fun getConversations(): List<Conversation> {
        return withContext(Dispatchers.IO) {
            conversationDao.getConversations()
        }
    }

    /**
     * Looks up the assistant name first: with no match the conversation is inserted, otherwise
     * update is called with the given object.
     */
    suspend fun insertOrUpdateConversation(conversation: Conversation) {
        withContext(Dispatchers.IO) {
            if (conversationDao.findByAssistantName(conversation.assistantName) == null) {
                insertConversation(conversation)
            } else {
                conversationDao.update(conversation)
            }
        }
    }

    companion object {
        private var instance: ConversationHelper? = null

        /**
         * The application context from the first call is kept; later calls return that same instance and
         * ignore their argument.
         */
        @Synchronized
        fun getInstance(context: Context): ConversationHelper {
            if (instance == null) {
                instance = ConversationHelper(context.applicationContext)
            }
            return instance!!
        }
    }
}
