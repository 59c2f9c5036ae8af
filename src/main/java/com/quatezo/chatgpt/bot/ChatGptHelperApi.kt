/*
 * Declares a Retrofit call that posts a multipart chat message, its thread id and image parts to a
 * path-selected assistant, and returns the raw body.
 */
package com.quatezo.chatgpt.bot

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

 interface ChatGptHelperApi {
    /**
     * Images are unnamed parts, so each MultipartBody.Part supplies its own form name, and an
     * empty list adds no parts.
     */
    @Multipart
    @POST("/assistants/{assistant-type}/messages")
    fun sendMessage(
        @Header("package-name") packageName: String,
        @Header("Authorization") firebaseAuthToken:String,
        @Header("X-Device-Id") deviceId:String,
        @Path("assistant-type") assistantType:String,
        @Part("message") message: RequestBody,
        @Part("threadId") threadId: RequestBody,
        @Part images : List<MultipartBody.Part>
    ): Call<ResponseBody>

}
