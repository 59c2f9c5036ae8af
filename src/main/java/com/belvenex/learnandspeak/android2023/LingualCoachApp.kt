/*
 * Sets up process-wide services when the app process starts. onCreate loads the remote config
 * defaults, then stores a default UserSettings row. It then runs the four private setup methods in
 * a fixed order: premium billing, ads, notifications and native ad visibility. Each setup method
 * builds one helper from this Application context and from ids in StringResources and DrawableIds,
 * and none of them keeps state in this class.
 */
package com.belvenex.learnandspeak.android2023

import android.app.Application
import app.db.DBHelper
import app.helpers.ConfigDefaults
import app.helpers.RewardedDialogFragment
import app.resources2.DrawableIds
import app.resources2.StringResources
import appsetup.AppBuilder
import billing.adapty.AdaptyPremium
import com.github.lanvotor.helper.RemoteConfigHelper
import com.lantavel.ui.onboarding.KbOnboardingFragment
import com.belvenex.learnandspeak.android2023.activities.MainActivity
import com.belvenex.learnandspeak.android2023.model.Languages
import com.belvenex.learnandspeak.android2023.model.UserSettings
import com.belvenex.learnandspeak.android2023.ui.home.HomeFragment
import com.belvenex.learnandspeak.android2023.ui.settings.SettingsFragment
import nativead.visibility.NativeAdLifecycleHelper
import notification.NotificationHelper

class LingualCoachApp : Application(){
    /**
     * Registers the four fragments listed below as screens where the native ad helper is disabled;
     * fragments not listed are left to the helper's own handling.
     */
    private fun setupNativeVisibility(){
        NativeAdLifecycleHelper.Builder(this)
            .setDisabledFragments(
                HomeFragment::class.java,
                SettingsFragment::class.java,
                KbOnboardingFragment::class.java,
                RewardedDialogFragment::class.java
            )
            .build()
    }

    private fun initAdapty(){
        AdaptyPremium.initialize(
            this,
            getString(StringResources.adapty_public_api_key),
            StringResources.adjust_app_token,
            MainActivity::class.java,
            null
        )
    }

    private fun setupAds(){
        // ConfigDefaults.isAdsAllowed is read after onCreate has loaded the remote config
        // defaults, so it sees those defaults.
        AppBuilder(this)
            .setAdsAllowed(ConfigDefaults.isAdsAllowed(this))
            .setNotificationIcon(DrawableIds.notif)
            .setAppIcon(DrawableIds.app_icon)
            .build()
    }

    private fun setupNotification(){
        NotificationHelper.Builder(this)
            .setContent(
                title = getString(StringResources.notif_title),
                text = getString(StringResources.notif_text),
                appIcon = DrawableIds.app_icon,
                notifIcon = DrawableIds.notif
            )
            .build()
    }
    override fun onCreate() {
        super.onCreate()
        RemoteConfigHelper(this)
            .load(ConfigDefaults.getDefaultConfig())

        // Runs on every process start, before the setup calls. The source language comes from
        // Languages.defaultLanguage() and the target is fixed to the code of Languages.SPANISH.
        DBHelper.getInstance(this).insertUserSettings(
            UserSettings(
                srcLng = Languages.defaultLanguage(),
                targetLng = Languages.SPANISH.code
            )
        )
        initAdapty()
        setupAds()
        setupNotification()
        setupNativeVisibility()
    }
}
