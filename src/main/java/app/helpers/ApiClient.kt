/*
 * Builds one shared Retrofit instance whose OkHttp client adds a projectId header from
 * ProjectIdProvider to every request. The first call to getRetrofit fixes the client, the base URL
 * and the Gson converter, and later calls return that same instance.
 */
package app.helpers

import android.content.Context
import app.config.ApiConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * Nothing resets this field, so later calls with another baseUrl or context still get the
     * first instance.
     */
    private var retrofit: Retrofit? = null
    fun getRetrofit(context: Context, baseUrl: String = ApiConfig.baseUrl()): Retrofit {
        if (retrofit == null) {
            val client = OkHttpClient.Builder()
                .addInterceptor { chain -> addProjectIdInterceptor(context,chain) }
                .build()
            val gson: Gson = GsonBuilder().create()
             retrofit = Retrofit.Builder()
                 .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
        return retrofit!!
    }

    private fun addProjectIdInterceptor(context: Context,chain: Interceptor.Chain): Response {
        // The header value is read again on each request, using the context captured by the first
        // getRetrofit call.
        val request =
            chain.request().newBuilder().addHeader("projectId", ProjectIdProvider.getProjectId(context)).build()
        return chain.proceed(request)
    }
}
