/*
 * Builds the Retrofit service for the apps list once and then reuses it. Every request passes
 * through an interceptor that sets a projectId header from a string resource. Responses are parsed
 * with Gson, and an RxJava3 call adapter is registered even though the single endpoint returns a
 * plain Call.
 */
package com.github.lanvotor.our_apps.api

import android.content.Context
import com.github.lanvotor.AppResources
import com.github.lanvotor.our_apps.model.RequestOurApp
import com.google.gson.GsonBuilder
import app.config.ApiConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

object RetrofitClient {

    interface Api {
        @GET("v1/apps")
        fun getApps(): Call<List<RequestOurApp>>
    }

    /**
     * Stays null until the first getApi call and is reused after that, so the context from that
     * first call is the one the interceptor keeps for all later requests.
     */
    private var cachedApi: Api? = null

    private fun createRetrofit(
        context: Context,
        baseUrl: String = ApiConfig.baseUrl()
    ): Retrofit {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(ProjectIdInterceptor(context))
            .build()

        val gson = GsonBuilder().create()

        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    private class ProjectIdInterceptor(
        private val context: Context
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
                .newBuilder()
                .header("projectId", context.getString(AppResources.our_apps_project_id))
                .build()

            return chain.proceed(request)
        }
    }

    fun getApi(context: Context): Api {
        if (cachedApi == null) {
            cachedApi = createRetrofit(context).create(Api::class.java)
        }
        return cachedApi!!
    }
}
