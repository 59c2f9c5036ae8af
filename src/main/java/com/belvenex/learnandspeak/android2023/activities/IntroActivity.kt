/*
 * Drives the intro screen by overriding the hooks of BaseIntroActivityV2: splash resources, the
 * premium check, ad network start-up and the intro interstitial. OnboardingActivity is given as
 * the next screen, and the base class decides when each hook is called.
 */
package com.belvenex.learnandspeak.android2023.activities

import admost.AdMostHelper
import ads.AdsHelper
import ads.AdsPreloader
import android.app.Activity
import android.os.Bundle
import app.resources2.MiscResourceIds
import app.resources2.RColor
import billing.adapty.AdaptyPremium
import com.github.zaltetor.applovin.helper.ZalteTorApplovinConfig
import com.github.lanvotor.adsV2.inters.BaseInters
import com.github.lanvotor.helper.RemoteConfigRepository
import com.talnovik.BaseIntroActivityV2
import consent.ConsentHelper

class IntroActivity : BaseIntroActivityV2() {
    override fun getConfig(): BaseIntroActivityV2.IntroResources {
        return BaseIntroActivityV2.IntroResources(
            splashBg = MiscResourceIds.splash_bg,
            appIcon = MiscResourceIds.splash_logo,
            appLabel = MiscResourceIds.splash_logo_text,
            textColor = RColor.grey,
            progressColor = RColor.white,
            strokeColor = RColor.white,
            iconTint = RColor.white
        )
    }

    override fun setupContent() {
        // Ads follow the premium state. A callback with hasPremium = true calls
        // setAdsEnabled(false), and hasPremium = false calls setAdsEnabled(true).
        AdaptyPremium.checkPremium(this){hasPremium ->
            RemoteConfigRepository.getInstance(this)
                .setAdsEnabled(!hasPremium)
        }
    }

    override fun getNextActivityClass(): Class<out Activity> {
        return OnboardingActivity::class.java
    }

    override fun prepareRemoteConfig() {
         AdMostHelper.initialize(this, "admost_app_id", testMode = false)
    }

    override fun runWhenReady(runnable: Runnable) {
        // The runnable is handed to ZalteTorApplovinConfig.init instead of being run here, so the
        // base class's queued work runs only when that init calls it back.
        ZalteTorApplovinConfig.init(this, runnable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Consent, ads set-up and preloading run after super.onCreate has returned, so they follow
        // whatever the base class does in its own onCreate.
        ConsentHelper.setEnabled(true)
        AdsHelper.init()
        AdsPreloader.load()
    }
    override fun createInterstitial(): BaseInters<*, *> {
        return AdsHelper.createIntroInterstitial(this)
    }
}
