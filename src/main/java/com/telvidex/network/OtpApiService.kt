/*
 * Retrofit interface for an email code flow: the send call asks the server to issue a code, then
 * the validate call posts that code with device data. Both return an unexecuted Call, so the
 * caller chooses synchronous or asynchronous execution.
 */
package com.telvidex.network

import com.telvidex.data.model.OtpRequest
import com.telvidex.data.model.OtpResponse
import com.telvidex.data.model.VerificationRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface OtpApiService {

    @Headers(
        "Content-Type: application/json",
        "User-Agent: insomnia/10.0.0",
    )
    @POST("auth/otp/send")
    fun sendOtpRequest(@Body request: OtpRequest): Call<OtpResponse>

    @Headers(
        "Content-Type: application/json",
        "User-Agent: insomnia/10.0.0",
    )
    @POST("auth/otp/validate")
    fun sendOtpValidation(
        @Body verificationRequest: VerificationRequest,
    ): Call<OtpResponse>
}
