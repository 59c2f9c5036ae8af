/*
 * One app entry with its icon, name, url and package name; @Keep preserves the field names for
 * Gson.
 */
package com.github.lanvotor.our_apps.model

import androidx.annotation.Keep

@Keep
data class OurApp(
    val icon: String,
    val name: String,
    val url: String,
    val packageName: String
)
