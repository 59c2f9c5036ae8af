/*
 * Hosts the keyboard's navigation graph and shows ad banners around it, using an AdConfig passed
 * in through the launch intent. start() puts the config in the intent under the key "configure",
 * and onCreate reads it back into adManager. onCreate then leaves the onboarding destination if
 * the keyboard is already enabled and selected. BackPressCallback decides whether back finishes
 * the activity or goes up the graph. onWindowFocusChanged runs the callback set through
 * setWindowFocusCallback.
 */
package com.lantavel

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import bindings.ActivityBinding
import com.lantavel.ui.keyboard.service.KeyboardService
import com.lantavel.ui.onboarding.OnboardingArgs
import keyboardlib.AdConfig
import keyboardlib.AdType
import keyboardlib.ResourceIds
import setup.PermissionChecker
import utils.ActivityUtils

class KeyboardActivity : AppCompatActivity() {
	
	/**
	 * The binding is lazy so that it is inflated on first use in onCreate, once layoutInflater is
	 * usable.
	 */
	private val binding: ActivityBinding by lazy {
		ActivityBinding.inflate(layoutInflater)
	}
	
	/**
	 * Runs on every focus change, whether focus was gained or lost.
	 */
	private var WindowFocusCallback: (() -> Unit)? = null
	
	fun setWindowFocusCallback(callback: (() -> Unit)?) {
		WindowFocusCallback = callback
	}
	
	/**
	 * Passes the flag to adManager.setTestMode only when a config was supplied. onResume always
	 * passes true.
	 */
	fun setBannerVisible(isGone:Boolean) {
		adManager?.let {
			if (adManager != null) {
				adManager?.setTestMode(isGone)
			}
			
		}
		
	}
	
	
	/**
	 * Stays null when the intent had no "configure" extra, and every ad call goes through ?. so
	 * the screen still works without ads.
	 */
	private var adManager:AdConfig?=null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)
		binding.setLifecycleOwner(this)
		
		// The typed getSerializableExtra overload only exists on API 33 and up. Older levels use
		// the untyped call with a safe cast, so an extra of the wrong type gives null.
		val config: AdConfig? = intent?.let {
			if (Build.VERSION.SDK_INT >= 33) {
				// API 33+
				it.getSerializableExtra("configure", AdConfig::class.java)
			} else {
				// Older API levels
				(it.getSerializableExtra("configure") as? AdConfig)
			}
		}
		adManager = config
		
		// Native ads and the standard banner share the bottomBanner container. A null config takes
		// the else branch, where adManager is also null and nothing is shown.
		if (config?.adType == AdType.NATIVE) {
			adManager?.showNativeAd(this, binding.bottomBanner)
		} else {
			adManager?.showBottomBanner(this, binding.bottomBanner)
		}
		
		adManager?.showTopBanner(this,binding.topBanner)
		
		
		// A missing host fragment gives a null controller. A fragment of another type fails the
		// cast.
		val navController = supportFragmentManager
			.findFragmentById(ResourceIds.kb_nav_host_main)
			.let { it as NavHostFragment? }
			?.navController
		
		// Both checks must pass. The destination check keeps navigate from running when onboarding
		// is not the current screen.
		if (PermissionChecker.isKeyboardEnabled(this)
			&& PermissionChecker.isKeyboardSelected(this)) {
			// Run the service's setup callback, if one is set
			KeyboardService.onSetupComplete?.invoke()
			
			// Leave the onboarding fragment when the keyboard is already set up
			navController?.let { nav ->
				if (nav.currentDestination?.id == ResourceIds.kbOnboardingFragment) {
					nav.navigate(
						OnboardingArgs.Companion.actionLeaveOnboarding()
					)
				}
			}
		}
		
		
		// Bound to this activity's lifecycle. Because it is created enabled, it intercepts every
		// back press.
		onBackPressedDispatcher.addCallback(
			this,
			BackPressCallback(navController, this)
		)
	}
	
	override fun onResume() {
		super.onResume()
		setBannerVisible(true)
	}
	
	override fun onWindowFocusChanged(hasFocus: Boolean) {
		super.onWindowFocusChanged(hasFocus)

		WindowFocusCallback?.invoke()
	}
	/**
	 * With a null navController, a back press that does not finish the activity does nothing.
	 */
	private class BackPressCallback(
		private val navController: NavController?,
		private val activity: KeyboardActivity,
	) : OnBackPressedCallback(true) {
		
		override fun handleOnBackPressed() {
			val currentDestination = navController?.currentDestination
			val isOnboardingScreen = currentDestination?.id == ResourceIds.kbOnboardingFragment
			
			// Exit the activity if onboarding screen is active OR the keyboard is enabled
			if (isOnboardingScreen || PermissionChecker.isKeyboardEnabled(activity)) {
				activity.finish()
			} else {
				// Otherwise, let the nav controller go back
				navController?.navigateUp()
			}
		}
	}
	
	
	companion object {
		/**
		 * Returns without starting anything if ActivityUtils rejects the context. A null configure
		 * gives a screen with no ads.
		 */
		fun start(context: Context?, configure: AdConfig?) {
			if (!ActivityUtils.isContextValid(context)) return
			val intent = Intent(context, KeyboardActivity::class.java).apply {
				
				putExtra("configure", configure)
			}
			context?.startActivity(intent)
		}
	}
	
}
