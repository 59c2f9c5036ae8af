// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig): holds the settings and
// the in-app defaults; a fetch completes with no remote values, so every key answers its default
// (source DEFAULT) or, without one, the static value (source STATIC: "", 0, false).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseRemoteConfig private constructor() {
    private val defaults = LinkedHashMap<String, String>()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults.clear()
        defaults.forEach { (key, value) -> this.defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** Completes at once; false because no fetched values were activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getValue(key: String): FirebaseRemoteConfigValue =
        defaults[key]?.let { Value(it, VALUE_SOURCE_DEFAULT) } ?: Value("", VALUE_SOURCE_STATIC)

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()
    fun getDouble(key: String): Double = getValue(key).asDouble()
    fun getLong(key: String): Long = getValue(key).asLong()
    fun getString(key: String): String = getValue(key).asString()

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = defaults.keys.associateWith { getValue(it) }

    fun getKeysByPrefix(prefix: String): Set<String> = defaults.keys.filter { it.startsWith(prefix) }.toSet()

    private class Value(private val value: String, override val source: Int) : FirebaseRemoteConfigValue {
        override fun asString(): String = value
        override fun asLong(): Long = value.trim().toLongOrNull() ?: value.trim().toDoubleOrNull()?.toLong() ?: 0L
        override fun asDouble(): Double = value.trim().toDoubleOrNull() ?: 0.0
        override fun asBoolean(): Boolean = value.trim().lowercase() in setOf("1", "true", "t", "yes", "y", "on")
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        private val default by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = default
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
