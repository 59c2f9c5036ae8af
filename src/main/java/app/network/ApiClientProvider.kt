/*
 * Lazily builds one shared Retrofit client and TalkWithAiApi, then returns that same api on every
 * later call with a non-null context. The first build fixes 60-second connect, read and write
 * timeouts and a lenient Gson converter.
 */
package app.network

import android.content.Context
import app.practice.ServerConfig
import com.example.talk_with_ai.data.api.TalkWithAiApi
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientProvider {

    private var retrofit: Retrofit? = null
    private var api: TalkWithAiApi? = null

    fun getApi(context: Context?, baseUrl: String = ServerConfig.getBaseUrl()): TalkWithAiApi? {
        // A null context returns null before anything is built, so callers must handle a null api.
        if (context == null) return null

        // baseUrl only matters on this first build; later calls with another baseUrl still get the
        // cached client.
        if (retrofit == null) {
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    val original = chain.request()
                    val request = original.newBuilder()
                        .build()
                    chain.proceed(request)
                }
                .build()

            val gson = GsonBuilder()
                .setLenient()
                .create()

            retrofit = Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }

        if (api == null) {
            api = retrofit!!.create(TalkWithAiApi::class.java)
        }

        return api
    }
}
