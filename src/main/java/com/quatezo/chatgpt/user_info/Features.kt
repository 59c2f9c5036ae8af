/*
 * Groups the per-feature details read by Gson; each feature is nullable, so a missing JSON key
 * leaves it null.
 */
package com.quatezo.chatgpt.user_info

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Features(
    @SerializedName("chat") val chat: FeatureDetails?,
    @SerializedName("image") val image: FeatureDetails?,
    @SerializedName("video") val video: FeatureDetails?,
    @SerializedName("suno") val suno: FeatureDetails?,
    @SerializedName("whatsapp") val whatsapp: FeatureDetails?
)
