/*
 * Response body of the apps endpoint: a link plus app entries, with an empty list as the default.
 */
package com.github.lanvotor.our_apps.model

import androidx.annotation.Keep

@Keep
data class RequestOurApp(
    val link: String,
    val apps: List<OurApp> = emptyList()
)
