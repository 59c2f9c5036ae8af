/*
 * Shows a three-page onboarding pager on top of BaseOnboardingActivityV2, then hands over to
 * MainActivity. The pager and viewModel come from the base class; this subclass supplies the
 * pages, the page transformer and the interstitial. It also wires the foreground view mBindingFg,
 * whose dots, back and continue buttons follow the pager and the viewModel's ButtonState.
 * mBindingFg must be inflated before super.onCreate, and all other set-up runs after it and only
 * when the activity is not finishing.
 */
package com.belvenex.learnandspeak.android2023.activities

import ads.AdsHelper
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding2.OnboardingFragmentBinding
import app.paywall.loadPaywall
import app.paywall.loadPaywallById
import app.resources2.StringResources
import com.github.lanvotor.adsV2.inters.BaseInters
import com.github.lanvotor.onboarding.BaseOnboardingActivityV2
import com.github.lanvotor.onboarding.ButtonState
import edgetoedge.EdgeToEdge
import ui.onboarding.OnboardingFirstFragment
import ui.onboarding.OnboardingLastFragment
import ui.onboarding.OnboardingThirdFragment
import ui.onboarding.RotationPageTransformer

class OnboardingActivity : BaseOnboardingActivityV2() {

    /**
     * Set once at the start of onCreate; reading it, or foregroundView, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBindingFg: OnboardingFragmentBinding

    /** The foreground's buttons and dots, as the pages reach them. */
    val binding: OnboardingFragmentBinding get() = mBindingFg

    fun Activity.hideSystemBars() {
        // From API 30 the window's insets controller hides only the navigation bar, and a swipe
        // shows it again for a while. If the controller is null, nothing is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let { controller ->
                controller.hide(WindowInsets.Type.navigationBars())
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
    override fun getPages(): List<Fragment> {
        // The pager shows the pages in list order, so the last entry is the page on which swiping
        // is switched off.
        return listOf(
            OnboardingFirstFragment.Factory.newInstance(),
            OnboardingThirdFragment.Factory.newInstance(),
            OnboardingLastFragment.Factory.newInstance()
        )
    }

    override val isBackButtonOptional: Boolean get() {
        return true
    }

    override val foregroundView: View get() {
       return mBindingFg.root
    }

    override val activityClass: Class<out Activity> get() {
        return MainActivity::class.java
    }

    override val pageTransformer: ViewPager2.PageTransformer get() {
        return RotationPageTransformer()
    }

    override fun createInterstitial(): BaseInters<*, *> {
        return AdsHelper.createOnboardingInterstitial(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate so that foregroundView already has a view if the base
        // class asks for it during its own onCreate.
        mBindingFg = OnboardingFragmentBinding.inflate(LayoutInflater.from(this))
        super.onCreate(savedInstanceState)
        // A skipped onboarding (see shouldSkipOnboarding) has handed over already and has no pager.
        if (isFinishing) return
        EdgeToEdge.enable(this)
        hideSystemBars()

        this.loadPaywall()
        this.loadPaywallById("paywall_id_special_offer")

        mBindingFg.dotsIndicator.setViewPager2(pager)
        // The dots only show progress; tapping them does not move the pager.
        mBindingFg.dotsIndicator.dotsClickable = false

        mBindingFg.backButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        mBindingFg.continueButton
            .setOnClickListener { goNextPage(it) }

        viewModel
            .getButtonState()
            .observe(this
            ) { buttonState: ButtonState ->
                mBindingFg.continueButton.isEnabled = buttonState.buttonEnabled
                // While the button is disabled it shows the loading string instead of buttonText;
                // for example, ButtonState with buttonEnabled = false displays
                // StringResources.loading.
                mBindingFg.continueButton.text =
                    if (buttonState.buttonEnabled) buttonState.buttonText else getString(StringResources.loading)
            }

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            // With three pages itemCount is 3, so position 2 turns user swiping off and positions
            // 0 and 1 turn it back on. The null check keeps input enabled when no adapter is set.
            override fun onPageSelected(position: Int) {
                println("OnbViewPager2 position : ${position + 1}")
                // Swiping is disabled on the last page
                pager.isUserInputEnabled = !(pager.adapter != null && position == pager.adapter!!.itemCount - 1)
            }
        })
    }
}
