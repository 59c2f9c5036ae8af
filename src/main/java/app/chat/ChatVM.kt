/*
 * Runs one chat screen against a remote assistant: it sends user messages, reads the streamed
 * reply and keeps the local message history. `setToken` must run before `sendMessage`, which
 * returns an empty flow while the token is blank. `setAssistantInfoAndLoadConversation` picks the
 * assistant, whose name string keys both the database lookups and the API call, and restores the
 * stored conversation id. `sendMessage` then sends that id and replaces it with the reply's
 * `threadId`. `uiState` moves from SENDING to STREAMING and then to HAS_RESULT, ERROR or PREMIUM,
 * always through `postValue` because the work runs off the main thread.
 */
package app.chat

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.analytics.AnalyticsConfig
import app.network.ApiClientProvider
import app.practice.LessonType
import app.utils.BundleFactory
import app.utils.Logger
import com.example.talk_with_ai.data.api.model.RemainingCreditModel
import com.example.talk_with_ai.data.room.ConversationHelper
import com.example.talk_with_ai.data.room.model.Conversation
import com.example.talk_with_ai.data.room.model.Message
import com.example.talk_with_ai.data.room.model.MessageRequestResponse
import com.example.talk_with_ai.utils.BaseAssistantInfo
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ChatVM(application: Application): AndroidViewModel(application){
    private val database = ConversationHelper.getInstance(getApplication())
    private val messages = MutableLiveData<List<Message>>()
    private val uiState = MutableLiveData<ChatState>(ChatState.INITIAL)
    private var token: String = ""


    /**
     * Null until a stored conversation is loaded or a first reply arrives; while null,
     * `sendMessage` passes a null conversation part.
     */
    private var conversationId: String? = null
    /**
     * The assistant's `assistantName` string resource is resolved each time it is needed and
     * serves as the key for database rows and the request.
     */
    private var assistantInfo: BaseAssistantInfo = LessonType.GREETINGS_INTRODUCTIONS.assistantInfo


    fun getDatabase(): ConversationHelper {
        return database
    }

    fun getConversationId(): String? {
        return conversationId
    }

    fun getUiStateLiveData(): MutableLiveData<ChatState> {
        return uiState
    }

    fun getMessagesLiveData(): MutableLiveData<List<Message>> {
        return messages
    }

    private fun parseResponseJson(json: String): MessageRequestResponse {
        return Gson().fromJson(json, MessageRequestResponse::class.java)
    }


    fun setConversationId(conversationId: String?) {
        this.conversationId = conversationId
    }

    /**
     * Reports 0 whenever anything fails: no API instance, no call, a non-success status, a null
     * body or a network failure. The two early returns invoke `onResponse` synchronously on the
     * caller's thread. The enqueued outcomes are posted to the main thread through
     * `viewModelScope`.
     */
    fun requestRemainingCredits(
        pn: String,
        deviceId: String,
        onResponse: (remaining: Int) -> Unit
    ) {
        val api = ApiClientProvider.getApi(getApplication()) ?: run {
            onResponse(0)
            return
        }

        val call =
            api.getRemainingCredits(pn, "Bearer $token", deviceId) ?: run {
                onResponse(0)
                return
            }

        call.enqueue(object : retrofit2.Callback<RemainingCreditModel> {
            override fun onResponse(
                call: retrofit2.Call<RemainingCreditModel>,
                response: retrofit2.Response<RemainingCreditModel>
            ) {
                if (response.isSuccessful) {
                    viewModelScope.launch(Dispatchers.Main) {
                        onResponse(response.body()?.remainingCredits ?: 0)
                    }
                } else {
                    viewModelScope.launch(Dispatchers.Main) {
                        onResponse(0)
                    }
                }
            }

            override fun onFailure(call: retrofit2.Call<RemainingCreditModel>, t: Throwable) {
                viewModelScope.launch(Dispatchers.Main) {
                    onResponse(0)
                }
            }
        })
    }


    /**
     * The message is always inserted; the conversation row is written only when an Int
     * `conversationId` is given, combined with the assistant name and the current string id.
     */
    fun saveMessageToHistory(message: Message, conversationId: Int?= null) {
        viewModelScope.launch {
            database.insertMessage(message)
            if (conversationId != null){
                val conversation = Conversation(getApplication<Application>().getString(assistantInfo.assistantName),
                    getConversationId(), conversationId)
                database.insertOrUpdateConversation(conversation)
            }
        }
    }

    fun setToken(token: String){
        this.token = token
    }


    fun sendMessage(
        packageName: String,
        message: Message,
        deviceId: String,
        showPremium: () -> Unit
    ): Flow<MessageRequestResponse?> = flow {
        // Ends without emitting anything and leaves `uiState` unchanged.
        if (token.isBlank()) return@flow
        uiState.postValue(ChatState.SENDING)

        Logger.d("AssistantInfoVM:${getApplication<Application>().getString(assistantInfo.assistantName)}")
        val mediaType = "text/plain".toMediaType()
        val contentBody = message.content.toRequestBody(mediaType)
        val conversationIdBody = conversationId?.toRequestBody(mediaType)
        val streamBody = "true".toRequestBody(mediaType)

        // Null when the API instance or call is missing, and also after an IOException, which
        // posts ERROR here.
        val response = try {
            ApiClientProvider.getApi(getApplication())?.sendMessage(
                packageName,
                "Bearer $token",
                deviceId,
                getApplication<Application>().getString(assistantInfo.assistantName),
                contentBody,
                conversationIdBody,
                streamBody,
                null
            )?.execute()
        } catch (e: IOException) {
            Analytics.getInstance(AnalyticsConfig.INSTANCE).logEvent("send_message_api_error",
                BundleFactory.create(
                    "error_text" to e.message
                )
            )
            uiState.postValue(ChatState.ERROR)
            e.printStackTrace()
            null
        }.also {
            // True when there is no response, a non-success status or a null body. For example,
            // after an IOException `it` is null, so this logs a second analytics event and emits
            // null.
            if (it != null && !it.isSuccessful || !(it!=null && it.body()!=null)) {
                if (it != null){
                    // HTTP 402 opens the premium prompt and ends at PREMIUM instead of ERROR.
                    if (it.code() == 402) {
                        // Switch back to main thread for UI action
                        withContext(Dispatchers.Main) {
                            showPremium()
                            uiState.postValue(ChatState.PREMIUM)
                        }
                    }
                }
                Analytics.getInstance(AnalyticsConfig.INSTANCE).logEvent(
                    "send_message_response_unsuccessful",
                    BundleFactory.create("error_text" to it?.message())
                )
                // The 402 case is skipped so that PREMIUM is not overwritten by ERROR.
                if (it?.code() != 402) uiState.postValue(ChatState.ERROR)
                // Collectors receive null, and the null `response` below then ends the flow.
                emit(null)
            }
        }?.body()

        if (response == null) return@flow

        uiState.postValue(ChatState.STREAMING)

        var finalStreamedMessage = ""
        var convertedMessage: MessageRequestResponse? = null

        try {
            response.use { responseBody ->
                BufferedReader(InputStreamReader(responseBody.source().buffer().inputStream(), Charsets.UTF_8)).use { buffer ->
                    var line: String?
                    while (buffer.readLine().also { line = it } != null) {
                        // Paces updates per received line. For example, 20 lines take at least one
                        // second.
                        delay(50)
                        // Each line must be one complete JSON object.
                        convertedMessage = parseResponseJson(line!!)
                        // Chunks concatenate in order. For example, lines carrying "Hel" and "lo"
                        // build "Hello"; a chunk without a message adds nothing.
                        finalStreamedMessage += (convertedMessage?.message ?: "")
                        uiState.postValue(ChatState.STREAMING)
                    }
                    // Posted once the stream is exhausted and before the final value is emitted.
                    uiState.postValue(ChatState.HAS_RESULT)
                }
            }
        } catch (e: IOException) {
            uiState.postValue(ChatState.ERROR)
            e.printStackTrace()
            emit(null)
            return@flow
        }

        // The last parsed chunk becomes the result. Its other fields are kept, but it is marked as
        // not streaming and carries the full concatenated text.
        convertedMessage?.apply {
            stream = false
            this.message = finalStreamedMessage
        }

        // The last chunk's `threadId` becomes the id sent with the next message. It is null if the
        // body had no lines.
        setConversationId(convertedMessage?.threadId)
        // Emits null when the body contained no lines.
        emit(convertedMessage)

    }.flowOn(Dispatchers.IO)

    fun setAssistantInfoAndLoadConversation(assistantInfo: BaseAssistantInfo) {
        // Set before the coroutine starts, so a `sendMessage` call made right after already uses
        // the new assistant.
        this.assistantInfo = assistantInfo
        viewModelScope.launch(Dispatchers.IO) {
            val conversation = database.getConversationByAssistantName(
                getApplication<Application>().getString(assistantInfo.assistantName)
            )

            // A stored conversation shows its messages, also before the server gave it an id (the
            // welcome alone); with none, the list is emptied.
            conversation?.let {
                // When no conversation is stored, this is skipped and the previous
                // `conversationId` stays in place.
                setConversationId(it.conversationId)

                val messagesList = database.getMessagesByAssistantName(
                    getApplication<Application>().getString(assistantInfo.assistantName)
                )
                messages.postValue(messagesList)
            } ?: run {
                messages.postValue(listOf())
            }
        }
    }

}
