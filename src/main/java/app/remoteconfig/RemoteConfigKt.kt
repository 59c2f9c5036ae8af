/*
 * Kotlin helpers for Remote Config: the extension property returns the default
 * FirebaseRemoteConfig instance, and buildRemoteConfig applies a lambda to a new settings builder.
 */
package app.remoteconfig

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun buildRemoteConfig(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings {
    return FirebaseRemoteConfigSettings.Builder().apply(init).build()
}
