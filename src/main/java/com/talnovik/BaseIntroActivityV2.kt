/*
 * Base splash activity on ZaltetorIntroActivityV2 that a subclass can theme through getConfig. The
 * config is turned into IntroResourcesFiles when the object is built. onCreate then colours and
 * starts the progress view and loads a lottie file for each nonzero raw id. It either tints the
 * logo or, when there is no logo, prepares the app-name animation, whose end plays the description
 * strings one after another. Ads are placed before a normal start, and startup stops when nothing
 * handles the launch action.
 */
package com.talnovik

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.ColorFilter
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.github.lanvotor.intro.ZaltetorIntroActivityV2
import consent.ConsentProvider
import databinding.ActivityIntroBinding
import progress.ProgressBuilder
import app.resources.anim.AnimationIds
import app.resources.anim.ColorRes
import app.resources.anim.StringRes
import ui.ViewHelper

abstract class BaseIntroActivityV2 : ZaltetorIntroActivityV2() {

    private val introAnim by lazy { loadIntroAnimation() }

    private lateinit var binding: ActivityIntroBinding

    private fun loadIntroAnimation() = AnimationUtils.loadAnimation(this, AnimationIds.intro_anim_1)

    override fun onBeforeStartNormal() {
        super.onBeforeStartNormal()
        // The open ad and the native ad share one container; binding must already be set by
        // createContentView.
        openAd?.putIntoContainer(this, binding.adContainer)
        nativeAd?.putIntoContainer(this, binding.adContainer)
    }

    override fun showConsent(act: ZaltetorIntroActivityV2, runnable: Runnable) {
        ConsentProvider.show(act, runnable)
    }

    /**
     * Evaluated during base-class construction, so an overriding getConfig runs before the
     * subclass's own fields are set; a null result skips all themed setup in onCreate.
     */
    private val config: IntroResourcesFiles? = getConfig()?.toFiles()

    /** The look of the splash that a subclass gives; null keeps the plain layout. */
    open fun getConfig(): IntroResources? = null

    /**
     * The splash resources: lottie files (raw ids) for the background, the logo and the label,
     * colour ids for the loading text, the progress bar's fill and track, and the logo's tint.
     */
    data class IntroResources(
        val splashBg: Int = 0,
        val appIcon: Int = 0,
        val appLabel: Int = 0,
        val textColor: Int = ColorRes.black,
        val progressColor: Int = ColorRes.black,
        val strokeColor: Int = ColorRes.black,
        val iconTint: Int = ColorRes.black
    ) {
        /**
         * textColor feeds both the percent text and the loading text, strokeColor becomes the
         * track and progressColor the fill; appIconId, the 12000 duration and descIdsList keep
         * their defaults, and iconTint is dropped, so onCreate calls getConfig again for it.
         */
        fun toFiles() = IntroResourcesFiles(
            bgLottieFile = splashBg,
            logLottieFile = appIcon,
            logoTextLottieFile = appLabel,
            progressBarBackgroundColor = strokeColor,
            progressBarProgressColor = progressColor,
            progressPercentTextColor = textColor,
            progressLoadingTextColor = textColor
        )
    }

    /**
     * A resource id of 0 means absent: onCreate skips any lottie or icon whose id is 0.
     */
    data class IntroResourcesFiles(
        val bgLottieFile: Int = 0,
        val logLottieFile: Int = 0,
        val logoTextLottieFile: Int = 0,
        val appIconId: Int = 0,
        val progressBarBackgroundColor: Int = ColorRes.black,
        val progressBarProgressColor: Int = ColorRes.black,
        val progressPercentTextColor: Int = ColorRes.black,
        val progressLoadingTextColor: Int = ColorRes.black,
        val progressTotalDuration: Long = 12000L,
        val descIdsList: List<Int> = emptyList()
    )

    /**
     * Assigns binding; a non-null getIntroView result goes into the custom container and hides the
     * default one.
     */
    override fun createContentView(): View {
        binding = ActivityIntroBinding.inflate(layoutInflater)
        val customView = getIntroView()
        customView?.let { binding.customViewContainer.addView(it) }
        binding.customViewContainer.visibility = if (customView != null) View.VISIBLE else View.GONE
        binding.defaultContainer.visibility = if (customView != null) View.GONE else View.VISIBLE
        setContentView(binding.root)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Everything in this block uses binding, so it must already be set here, or the lateinit
        // access throws.
        config?.let { config ->
            //progress
            binding.progressView.setColors(
                config.progressBarBackgroundColor,
                config.progressBarProgressColor,
                config.progressPercentTextColor,
                config.progressLoadingTextColor
            )
            // The localized loading string with "..." appended.
            binding.progressView.setLoadingText("${getString(StringRes.zugar_loading)}...")
            binding.progressView.startAnimation(config.progressTotalDuration)

            //lottie
            if(config.bgLottieFile != 0){
                binding.lottieBg.setAnimation(config.bgLottieFile)
            }

            if(config.logoTextLottieFile != 0){
                binding.lottieLogoText.setAnimation(config.logoTextLottieFile)
            }

            if (config.logLottieFile != 0){
                binding.lottieLogo.setAnimation(config.logLottieFile)
                // iconTint is not kept in IntroResourcesFiles, so it is read from a fresh
                // getConfig call; if that returns null, the logo stays untinted.
                getConfig()?.let { tintLogo(it.iconTint) }
            }else{
                //sub description dynamic
                setupAppLabel()
            }

            //icon
            if(config.appIconId != 0){
                // post delays the icon until a later pass of the UI thread, after onCreate has
                // returned.
                binding.ivAppIcon.post { showAppIcon(config) }
            }
        }

        //-- Sécurisation de l'action de lancement, au cas où elle aurait été omise
        val intent = Intent("com.zugar_our_apps")
        val resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
        if (resolveInfoList.isEmpty()) {
            throw NullPointerException("Don't forget to add action to your launcher activity in manifest >>>> <action android:name=com.zugar_our_apps />")
        }
    }

    private fun tintLogo(colorRes: Int) {
        // The colour id is resolved to a colour and applied as a filter to every layer, because
        // the ** key path matches all of them.
        val filter = SimpleColorFilter(ContextCompat.getColor(this, colorRes))
        binding.lottieLogo.addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback<ColorFilter>(filter))
    }

    private fun showAppIcon(config: IntroResourcesFiles) {
        // Sets the icon, then animates it in with 3000L; the completion callback starts introAnim
        // on the label.
        binding.ivAppIcon.apply {
            setImageResource(config.appIconId)

            //animate logo text once the icon animation is done
            ViewHelper.animateIn(this, 3000L) { animateLogoText() }
        }
    }

    private fun animateLogoText(){
        // introAnim is loaded on first use; if setupAppLabel ran, its listener sets the label text
        // on start and may begin the description sequence on end.
        binding.tvAppLabel.startAnimation(introAnim)
    }

    /**
     * Index into descIdsList of the text now shown; only the fade-out end advances it, and nothing
     * resets it.
     */
    private var currentIndex = 0

    /**
     * Each step fades tvDescription in while sliding it up 200 px over 1500 ms, waits 2000 ms,
     * fades out over 1000 ms, then moves to the next index. Example with three ids: indices 0 and
     * 1 each fade out and advance, and at index 2 next is 3, which is not below 3, so the sequence
     * stops with the last text shown.
     */
    private fun runTextAnimationSequence() {
        val fadeInAnimator = ObjectAnimator.ofFloat(binding.tvDescription, "alpha", 0f, 1f).apply { duration = 1500 }
        val moveUpAnimator = ObjectAnimator.ofFloat(binding.tvDescription, "translationY", 200f, 0f).apply { duration = 1500 }
        val textPartnerAnim = AnimatorSet().apply { playTogether(fadeInAnimator, moveUpAnimator) }
        val fadeOutAnimator = ObjectAnimator.ofFloat(binding.tvDescription, "alpha", 1f, 0f).apply { duration = 1000; startDelay = 2000 }

        moveUpAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                // The text is swapped as the slide starts; an index past the list leaves the
                // previous text in place.
                val descId = config?.descIdsList?.getOrNull(currentIndex)
                if (descId != null) {
                    binding.tvDescription.alpha = 0f
                    binding.tvDescription.text = getString(descId)
                }
            }
        })
        moveUpAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                val next = currentIndex + 1
                val totalSteps = config?.descIdsList?.size ?: 0

                // More texts remain only while next is below the list size.
                if (totalSteps > next) {
                    textPartnerAnim.pause()
                    fadeOutAnimator.start()
                } else {
                    // Last step: detaches and pauses the animators so nothing plays again, and
                    // sets alpha to 1 so the final text stays visible.
                    binding.tvDescription.animation = null
                    moveUpAnimator.target = null
                    fadeInAnimator.target = null
                    fadeOutAnimator.target = null
                    textPartnerAnim.pause()
                    fadeOutAnimator.pause()
                    binding.tvDescription.alpha = 1f
                }
            }

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })

        fadeOutAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Advancing only after the fade-out ends means the next slide's start reads the
                // new index.
                currentIndex++
                textPartnerAnim.start()
            }

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })

        textPartnerAnim.start()
    }

    private fun setupAppLabel(){
        //sub text
        introAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                //app name
                getString(applicationInfo.labelRes).let {
                    // The app's label resource with every "#" removed.
                    binding.tvAppLabel.text = it.replace("#", "")
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                val list = config?.descIdsList
                // A missing or empty list leaves tvDescription untouched.
                if(!list.isNullOrEmpty()) {
                    runTextAnimationSequence()
                }
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    override fun setupIntroContent() {
        // Builds and shows the progress display, the same way as the first base activity.
        ProgressBuilder
            .create(this, 4f)
            .show()
    }
}
