/*
 * Base splash activity built on ZaltetorIntroActivity. getIntroView inflates the intro layout and
 * shows either the subclass's progress view or the default container. The secondary and native ads
 * go into the ad container before a normal start, and consent is passed to ConsentProvider.
 * onCreate stops the activity when no activity handles the launch action.
 */
package com.talnovik

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.github.lanvotor.intro.ZaltetorIntroActivity
import consent.ConsentProvider
import databinding.ActivityIntroBinding
import progress.ProgressBuilder
import app.resources.anim.AnimationIds

abstract class BaseIntroActivity : ZaltetorIntroActivity() {

    private val introAnim by lazy { loadIntroAnimation() }

    /**
     * Set only in getIntroView; reading it before that throws, because the property is lateinit.
     */
    private lateinit var binding: ActivityIntroBinding

    private fun loadIntroAnimation() = AnimationUtils.loadAnimation(this, AnimationIds.intro_anim_1)

    override fun onBeforeStartNormal() {
        super.onBeforeStartNormal()
        // Both ads share one container; a missing ad is skipped through the safe call.
        secondaryAd?.putIntoContainer(this, binding.adContainer)
        nativeAd?.putIntoContainer(this, binding.adContainer)
    }

    override fun showConsent(act: ZaltetorIntroActivity, runnable: Runnable) {
        ConsentProvider.show(act, runnable)
    }

    open fun getIntroConfig2(): IntroConfig? = null

    override fun getIntroView(): View {
        binding = ActivityIntroBinding.inflate(layoutInflater)
        val customView = getProgressView()
        customView?.let { binding.customViewContainer.addView(it) }
        // Exactly one container is visible: the custom one when getProgressView returns a view,
        // otherwise the default layout.
        binding.customViewContainer.visibility = if (customView != null) View.VISIBLE else View.GONE
        binding.defaultContainer.visibility = if (customView != null) View.GONE else View.VISIBLE
        setContentView(binding.getRoot())
        return binding.getRoot()
    }

    class IntroConfig()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getIntroConfig2()

        //-- Sécurisation de l'action de lancement, au cas où elle aurait été omise
        val intent = Intent("com.zugar_our_apps")
        /**
         * Looks for activities that answer the launch action; with none, onCreate throws and the
         * activity does not start.
         */
        val resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
        if (resolveInfoList.isEmpty()) {
            throw NullPointerException("Don't forget to add action to your launcher activity in manifest >>>> <action android:name=com.zugar_our_apps />")
        }
    }

    override fun setupIntroContent() {
        // Builds a progress display for this activity and shows it right away.
        ProgressBuilder
            .create(this, 4f)
            .show()

    }
}
