/*
 * Gson model of one feature's counts, each mapped from the JSON key of the same name.
 */
package com.quatezo.chatgpt.user_info

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeatureDetails(
    @SerializedName("renewable") val renewable: Int,
    @SerializedName("purchased") val purchased: Int,
    @SerializedName("total") val total: Int
)
