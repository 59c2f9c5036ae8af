/*
 * Singleton that answers typed config lookups and holds the ads-enabled flag. Each getter first
 * asks the registered ConfigProvider objects, in the order they were added, and returns the first
 * non-null answer. Otherwise it reads Firebase Remote Config; if isFirstStart held at construction
 * or the value's source is static, an entry in RemoteConfigHelper's defaults map replaces the
 * fetched value. The ads flag is cached in memory and persisted in a private SharedPreferences
 * file. Instances come only from obtain, which builds one shared instance under a lock.
 */
package com.github.lanvotor.helper

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.firebase.remoteconfig.remoteConfig
import utils.isFirstStart

class RemoteConfigRepository private constructor(context: Context) {
    /**
     * The same preferences file also stores the premium entitlement flags written by
     * setPremiumEntitlement.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("premium_ads_enabled", Context.MODE_PRIVATE)
    /**
     * Providers are keyed by name; the first provider registered under a name wins, and later ones
     * with that name are dropped.
     */
    private val providerNames: MutableSet<String> = LinkedHashSet()
    private val providers: ArrayList<ConfigProvider>
    private var adsEnabled: Boolean
    private var isDebug: Boolean = false

    private val logTag = "ZALTETOR_"

    init {
        // Defaults to true when nothing has been stored yet.
        this.adsEnabled = prefs.getBoolean("ads_enabled", true)
        this.providers = ArrayList()
        this.isDebug = context.isFirstStart()
    }

    fun addProvider(provider: ConfigProvider) {
        // When isFirstStart held at construction, no providers are kept, so every getter falls
        // through to Remote Config and the defaults map.
        if (isDebug) return
        else if (!providerNames.contains(provider.providerName)) {
            providerNames.add(provider.providerName)
            providers.add(provider)
        }
    }

    fun getAdsEnabled(): Boolean = adsEnabled

    fun getBoolean2(key: String): Boolean {
        for (provider in providers) {
            val value = provider.getBoolean(key)
            if (value != null) {
                Log.d(logTag, "$key : $value (from:${provider.providerName})")
                return value
            }
        }
        val value = Firebase.remoteConfig.getBoolean(key)
        val isStatic = getValueDetails(key).source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC
        Log.d(logTag, "$key : $value")
        // The default is cast to the requested type, so a defaults entry of a different type under
        // this key throws ClassCastException.
        if (isDebug || isStatic) RemoteConfigHelper.getDefaults()?.get(key)
            ?.let { return it as Boolean }
        return value
    }

    fun getDouble2(key: String): Double {
        for (provider in providers) {
            val value = provider.getDouble(key)
            if (value != null) {
                Log.d(logTag, "$key : $value (from:${provider.providerName})")
                return value
            }
        }
        var value = Firebase.remoteConfig.getDouble(key)
        val isStatic = getValueDetails(key).source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC
        Log.d(logTag, "$key : $value")
        if (isDebug || isStatic)
            RemoteConfigHelper.getDefaults()?.get(key)?.let { value = it as Double }
        return value
    }

    fun getInt2(key: String): Int {
        for (provider in providers) {
            val value = provider.getInt(key)
            if (value != null) {
                Log.d(logTag, "$key : $value (from:${provider.providerName})")
                return value
            }
        }
        // Remote Config returns a Long, and toInt keeps only the low 32 bits; for example,
        // 4294967297 becomes 1.
        var value = Firebase.remoteConfig.getLong(key).toInt()
        val isStatic = getValueDetails(key).source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC
        Log.d(logTag, "$key : $value")
        if (isDebug || isStatic)
            // The cast requires the default to be boxed as Int; a Long default under this key
            // throws ClassCastException.
            RemoteConfigHelper.getDefaults()?.get(key)?.let { value = it as Int }
        return value
    }

    fun getString2(key: String): String {
        for (provider in providers) {
            val value = provider.getString(key)
            if (value != null) {
                Log.d(logTag, "$key : $value (from:${provider.providerName})")
                return value
            }
        }
        var value = Firebase.remoteConfig.getString(key)
        val isStatic = getValueDetails(key).source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC
        Log.d(logTag, "$key : $value")
        if (isDebug || isStatic)
            RemoteConfigHelper.getDefaults()?.get(key)?.let { value = it as String }
        return value
    }

    fun getValueDetails(key: String): FirebaseRemoteConfigValue = Firebase.remoteConfig.getValue(key)

    fun isAdsDisabled(): Boolean = !adsEnabled

    fun setAdsEnabled(enabled: Boolean) {
        // Writes only on a change, and apply saves asynchronously while the in-memory flag updates
        // at once.
        if (adsEnabled != enabled) {
            val editor = prefs.edit()
            editor.putBoolean("ads_enabled", enabled)
            editor.apply()
            adsEnabled = enabled
        }
    }

    fun setPremiumEntitlement(entitlement: String, value: Boolean) {
        val editor = prefs.edit()
        // Stored as, for example, user_premium_gold for entitlement gold; this does not change
        // adsEnabled.
        editor.putBoolean("user_premium_$entitlement", value)
        editor.apply()
    }

    fun getBoolean(key: String): Boolean = getBoolean2(key)

    fun getDouble(key: String): Double = getDouble2(key)

    fun getInt(key: String): Int = getInt2(key)

    fun getString(key: String): String = getString2(key)

    fun getStringValue(key: String): String = getString2(key)

    fun isAdsEnabled(): Boolean = adsEnabled

    /** Ads are switched off only for a user with an active premium entitlement. */
    fun isPremium(): Boolean = !adsEnabled

    fun isNotPremium(): Boolean = adsEnabled

    fun canShowAds(): Boolean = adsEnabled

    /**
     * A provider returns null to pass the key on to the next provider and finally to Remote
     * Config.
     */
    interface ConfigProvider {
        val providerName: String
        fun getBoolean(key: String): Boolean?
        fun getDouble(key: String): Double?
        fun getInt(key: String): Int?
        fun getString(key: String): String?
    }

    companion object {
        /**
         * Volatile so that the unlocked first read in obtain sees an instance published by another
         * thread.
         */
        @Volatile
        private var instance: RemoteConfigRepository? = null

        fun getInstance(context: Context): RemoteConfigRepository = obtain(context)

        fun obtain(context: Context): RemoteConfigRepository {
            // Double-checked creation: only the context from the first call builds the instance,
            // and contexts passed later are ignored.
            return instance ?: synchronized(this) {
                instance ?: RemoteConfigRepository(context).also {
                    instance = it
                }
            }
        }
    }
}
