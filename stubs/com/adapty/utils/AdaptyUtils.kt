// Stand-ins for Adapty's result and callback types (com.adapty.utils).
package com.adapty.utils

import com.adapty.errors.AdaptyError

sealed class AdaptyResult<out T> {
    class Success<T>(val value: T) : AdaptyResult<T>()
    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}

interface Callback<in T> {
    fun onResult(result: T)
}

fun interface ResultCallback<T> : Callback<AdaptyResult<T>>

fun interface ErrorCallback {
    fun onResult(error: AdaptyError?)
}

enum class AdaptyLogLevel { NONE, ERROR, WARN, INFO, VERBOSE }

class TimeInterval private constructor(val millis: Long) {
    companion object {
        @JvmStatic
        fun seconds(seconds: Int) = TimeInterval(seconds * 1000L)
    }
}

val Int.seconds: TimeInterval get() = TimeInterval.seconds(this)
