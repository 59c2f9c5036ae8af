/*
 * Small helpers for the interstitial base class: debug logging, remote-config reads, the
 * debuggable flag of the app, and durations of the Loading and Ready states measured on
 * SystemClock.elapsedRealtime. The activity-based extensions read the lateinit activity, so they
 * need setActivity to have run. isAdActivity guesses whether an activity belongs to an ad SDK from
 * its class name alone.
 */
package com.github.lanvotor.adsV2.inters

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.os.SystemClock
import android.util.Log
import androidx.annotation.Keep
import com.github.lanvotor.helper.RemoteConfigRepository

@Keep
internal fun BaseInters<*, *>.isActivityEquals(activity: Activity) : Boolean {
    return activity.javaClass.name == this.activity.javaClass.name
}

internal fun BaseInters<*, *>.logDebug(text: String) : Int = Log.d("ZalteTorInters", "${activity.javaClass.simpleName} -> $text")
internal fun BaseInters<*, *>.isAdsDisabled() : Boolean = RemoteConfigRepository.getInstance(activity).isAdsDisabled()
internal fun BaseInters<*, *>.isEnabledByKey(remoteKey: String) : Boolean = RemoteConfigRepository.getInstance(activity).getBoolean2(remoteKey)
/**
 * Reads the debuggable flag of the installed app rather than a build constant.
 */
internal fun BaseInters<*, *>.isDebugBuild() : Boolean = (activity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

/**
 * Time since the Loading stamp: since 4_000 ms and now 6_000 gives 2_000; any other state gives 0.
 */
internal val InterstitialState.loadingDuration: Long
    get() {
        val now = now()
        val startedAt = (this as? InterstitialState.Loading)
            ?.since
        return if (startedAt != null) now - startedAt else 0L
    }

internal val InterstitialState.readyDuration: Long
    get() {
        val now = now()
        val startedAt = (this as? InterstitialState.Ready)
            ?.since
        return if (startedAt != null) now - startedAt else 0L
    }

internal fun now(): Long {
    // Monotonic and unaffected by wall-clock changes, so durations are never negative from clock
    // edits.
    return SystemClock.elapsedRealtime()
}

// Checks whether the activity belongs to an ad SDK
internal fun Activity.isAdActivity(): Boolean {
    // Matches lowercase substrings of the full class name, so any class in a package segment named
    // ads also counts.
    val name = this.javaClass.name.lowercase()

    return name.contains(".ads.") ||
            name.contains("bytedance") ||
            name.contains("facebook") ||
            name.contains("audience") ||
            name.contains("unityads") ||
            name.contains("applovin") ||
            name.contains("ironsource") ||
            name.contains("adcolony") ||
            name.contains("vungle") ||
            name.contains("admostinterstitialadactivity")
}

/** Two-argument form used by the lifecycle handler. */
@JvmName("isSameActivity")
internal fun isActivityEquals(inters: BaseInters<*, *>, activity: Activity): Boolean = inters.isActivityEquals(activity)

internal fun logMessage(inters: BaseInters<*, *>, text: String) = inters.logDebug(text)

fun BaseInters<*, *>.log(text: String) {
    logDebug(text)
}

/** The clock the interstitial states are stamped with; the same as [now]. */
internal fun currentUptime(): Long = now()
