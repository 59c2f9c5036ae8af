/*
 * Gson model of the credits v2 response, where the mode and reset date stay unparsed strings.
 */
package com.quatezo.chatgpt.user_info

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserTokenInfo(
    @SerializedName("creditMode") val creditMode: String,
    @SerializedName("nextResetDate") val nextResetDate: String,
    @SerializedName("features") val features: Features
)
