/*
 * Defines two Retrofit reads of the current user's credits, each sending the same three
 * identifying headers.
 */
package com.quatezo.chatgpt.user_info

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface UserInfoApi {
    @GET("users/me/credits")
    fun getRemainingCredits(
        @Header("package-name") packageName: String,
        @Header("Authorization") firebaseAuthToken:String,
        @Header("X-Device-Id") deviceId:String
    ): Call<RemainingCreditModel>
    /**
     * As a suspend function returning Response, it hands HTTP error statuses to the caller rather
     * than throwing.
     */
    @GET("users/me/credits/v2")
    suspend fun getUserTokenInfo(
        @Header("package-name") packageName: String,
        @Header("Authorization") firebaseAuthToken:String,
        @Header("X-Device-Id") deviceId: String
    ): Response<UserTokenInfo>
}
