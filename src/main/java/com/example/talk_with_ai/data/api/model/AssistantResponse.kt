/*
 * Gson target for one assistant reply; every field defaults to null, so absent JSON keys read as
 * null.
 */
package com.example.talk_with_ai.data.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AssistantResponse(
    @SerializedName("message") val message: String? = null,
    @SerializedName("suggestions") val suggestions: List<String>? = null,
    @SerializedName("progress") val progress: Int? = null
)
