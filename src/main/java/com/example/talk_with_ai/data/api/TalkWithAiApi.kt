/*
 * Declares two Retrofit calls to the assistant backend, a multipart message post and a credit
 * lookup, and both send the same three identifying headers.
 */
package com.example.talk_with_ai.data.api

import com.example.talk_with_ai.data.api.model.RemainingCreditModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface TalkWithAiApi {
    /**
     * The assistant type fills the URL path and the text, optional thread id and stream flag go as
     * named parts; Retrofit omits a part whose value is null.
     */
    @Multipart
    @POST("/assistants/{assistant-type}/messages")
    fun sendMessage(
        @Header("package-name") pn: String,
        @Header("Authorization") firebaseAuthToken: String,
        @Header("X-Device-Id") deviceId: String,
        @Path("assistant-type") assistantType: String,
        @Part("message") message: RequestBody,
        @Part("threadId") threadId: RequestBody?,
        @Part("stream") stream: RequestBody,
        @Part images: List<MultipartBody.Part>?
    ): Call<ResponseBody>

    /**
     * The returned Call does nothing until it is executed or enqueued.
     */
    @GET("/users/me/credits")
    fun getRemainingCredits(
        @Header("package-name") pn: String,
        @Header("Authorization") firebaseAuthToken: String,
        @Header("X-Device-Id") deviceId: String,
    ): Call<RemainingCreditModel>
}
