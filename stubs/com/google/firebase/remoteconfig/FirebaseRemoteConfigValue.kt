// Stand-in for Firebase Remote Config's value type (com.google.firebase.remoteconfig).
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    fun asString(): String
    fun asLong(): Long
    fun asDouble(): Double
    fun asBoolean(): Boolean
    val source: Int
}
