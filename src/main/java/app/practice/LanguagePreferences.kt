package app.practice

import android.os.Handler
import android.os.Looper
import com.example.talk_with_ai.data.room.model.MessageRequestResponse
import com.google.gson.Gson
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import practice.DeviceRegistry

/**
 * The languages of the current Talk with AI session, and translation of a text by the bot
 * server's translator assistant.
 */
object LanguagePreferences {
    /** The language the user learns and the assistant replies in. */
    @Volatile
    var targetLanguage: String = Locale.getDefault().language
        private set

    /** The user's own language. */
    @Volatile
    var sourceLanguage: String = Locale.getDefault().language
        private set

    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }
    private val mainHandler: Handler get() = Handler(Looper.getMainLooper())

    fun saveLanguages(targetLanguage: String, sourceLanguage: String) {
        this.targetLanguage = targetLanguage
        this.sourceLanguage = sourceLanguage
    }

    /**
     * Asks the "translator" assistant for [text] translated from [fromLanguage] into
     * [toLanguage]. The callback runs on the main thread with the translation, or with null when
     * there is no token or the request fails.
     */
    fun translateTextByAI(
        text: String,
        fromLanguage: String,
        toLanguage: String,
        callback: (String?) -> Unit
    ) {
        FirebaseTokenUtils.getToken { token ->
            if (token == null) {
                mainHandler.post { callback(null) }
                return@getToken
            }
            val body = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("message", "Translate this text from $fromLanguage to $toLanguage:\n$text")
                .addFormDataPart("stream", "false")
                .build()
            val request = Request.Builder()
                .url("${ServerConfig.getBaseUrl()}/assistants/translator/messages")
                .header("Authorization", "Bearer $token")
                .header("X-Device-Id", DeviceRegistry.deviceId.orEmpty())
                .post(body)
                .build()
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    mainHandler.post { callback(null) }
                }

                override fun onResponse(call: Call, response: Response) {
                    val translated = response.use {
                        if (!it.isSuccessful) null
                        else runCatching {
                            Gson().fromJson(it.body?.string(), MessageRequestResponse::class.java)?.message
                        }.getOrNull()
                    }
                    mainHandler.post { callback(translated) }
                }
            })
        }
    }
}
