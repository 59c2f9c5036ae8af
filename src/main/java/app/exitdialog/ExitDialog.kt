/*
 * Exit confirmation dialog that can show a native ad and lets the user leave or stay. A Builder
 * subclass builds the concrete dialog and calls the protected show, which stores the DialogType
 * and ExitConfig in the arguments and adds the fragment. onCreate reads them back, and
 * onViewCreated wires both buttons and picks a button style from remote flags. onStart sizes and
 * positions the window, and onResume asks the config to load the ad into the native container.
 */
package app.exitdialog

import base.BaseDialogFragment
import utils.isActivityValid
import utils.isContextValid
import network.ConnectionChecker
import ads.manager.AdController
import ads.manager.AdRegistry
import ads.manager.NativeKey
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.github.lanvotor.R
import com.github.lanvotor.helper.RemoteConfigRepository
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

abstract class ExitDialog(enabledOurApps: Boolean = false) : BaseDialogFragment(enabledOurApps) {

    /**
     * An ad controller for the exit placement; a null listener falls back to the shared native
     * listener. dimAmount and color have private setters and nothing here assigns them, so they
     * keep their defaults.
     */
    abstract class ExitConfig(listener: AdController.NativeListener?) : AdController("exit", AdRegistry.adListener, null, listener ?: AdRegistry.nativeListener, NativeKey("exit_native_enabled"), AdRegistry.rewardedListener) {
        var dimAmount = 1f
            private set
        var color = R.color.zaltetor_tutorial_main_color
            private set
    }

    enum class DialogType(private val gravity: Int) {
        BOTTOM(Gravity.BOTTOM),
        CENTER(Gravity.CENTER);

        fun getGravity(): Int {
            return gravity
        }
    }

    /**
     * The self type T lets configure return the concrete subclass, so builder calls can be
     * chained.
     */
    abstract class Builder<T : Builder<T>>(private val activity: FragmentActivity?) {

        private var config: ExitConfig? = null

        /** Builds the dialog and shows it on the activity. */
        abstract fun show()

        @Suppress("UNCHECKED_CAST")
        fun configure(config: ExitConfig): T {
            this.config = config
            return this as T
        }

        protected fun show(dialog: ExitDialog, type: DialogType) {
            // Does nothing when the activity is null or invalid.
            if (!activity.isActivityValid()) return
            val transaction = activity!!.supportFragmentManager.beginTransaction()
            dialog.setHostActivity(null)
            // The type and config travel in the arguments so onCreate can restore them when the
            // fragment is recreated.
            dialog.arguments = bundleOf(
                "dialogType" to type,
                "configure" to config
            )
            transaction.add(dialog, dialog.tag)
            transaction.commit()
        }


    }

    private var dialogType: DialogType = DialogType.CENTER
    private var config: ExitConfig? = null

    // Remote flags
    private val exitNativeEnabled by lazy {
        // Each flag is computed once, on first read. If the view's context is not valid at that
        // moment, false is cached for this instance.
        if (!view?.context.isContextValid()) false
        else RemoteConfigRepository.getInstance(requireContext()).getBoolean("exit_native_enabled")
    }
    protected fun isExitNativeEnabled(): Boolean = exitNativeEnabled

    private val ourAppsEnabled by lazy {
        if (!view?.context.isContextValid()) false
        else RemoteConfigRepository.getInstance(requireContext()).getBoolean("our_apps_enabled")
    }
    private fun isOurAppsEnabled(): Boolean = ourAppsEnabled

    private val connectionAvailable by lazy {
        if (!view?.context.isContextValid()) false
        else ConnectionChecker.isConnected(requireContext())
    }
    private fun hasConnection(): Boolean = connectionAvailable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)

        // Falls back to CENTER when there are no arguments or no stored type; API 33 and later use
        // the typed getSerializable.
        dialogType = when {
            arguments != null ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getSerializable("dialogType", DialogType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    requireArguments().getSerializable("dialogType") as? DialogType
                }

            else -> null
        } ?: DialogType.CENTER

        config = when {
            arguments != null ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getSerializable("configure", ExitConfig::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    requireArguments().getSerializable("configure") as? ExitConfig
                }

            else -> null
        }
        // Reset on each creation, so only exitApp marks the dialog as exiting.
        isExiting = false

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the config is asked for the ad again after the app returns from
        // the background.
        if (activity.isActivityValid() && getNativeContainer() != null) {
            config?.showNativeAd(requireActivity(), getNativeContainer()!!)
        }
    }

    override fun onStart() {
        super.onStart()
        Firebase.analytics.logEvent("exit_opened", null)
        // BOTTOM spans the full screen width and CENTER takes 90%, so a 1080 px screen gives 972
        // px.
        val width = if (dialogType == DialogType.BOTTOM) resources.displayMetrics.widthPixels else (resources.displayMetrics.widthPixels * 0.90f)
        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setDimAmount(config?.dimAmount ?: 1f)
        dialog?.window?.setGravity(dialogType.getGravity())

    }


    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getExitButton().setOnClickListener { exitApp() }
        getContinueButton().setOnClickListener { continueInApp() }

        applyButtonStyle()
    }

    protected abstract fun getExitButton(): TextView

    protected abstract fun getContinueButton(): TextView

    protected abstract fun getNativeContainer(): LinearLayout?

    private fun applyButtonStyle() {
        // Native style wins whenever a config exists and its flag is on. The our-apps style also
        // needs that flag off, so with no config and the native flag on, the default style is
        // used.
        val showNative = config != null && isExitNativeEnabled()
        val color = config?.color ?: R.color.zaltetor_tutorial_main_color
        when {
            showNative -> applyNativeStyle(color)
            isOurAppsEnabled() && hasConnection() && !isExitNativeEnabled() -> applyOurAppsStyle(color)
            else -> applyDefaultStyle(color)
        }
    }

    protected abstract fun applyNativeStyle(color: Int)
    protected open fun applyOurAppsStyle(color: Int) {}
    protected abstract fun applyDefaultStyle(color: Int)

    // Click actions
    protected open fun exitApp() {
        isExiting = true
        Firebase.analytics.logEvent("user_exit_with_dialog", null)
        activity?.finishAndRemoveTask()
    }

    /**
     * dismissAllowingStateLoss lets the tap close the dialog even after the activity state has
     * been saved.
     */
    fun continueInApp() {
        Firebase.analytics.logEvent("user_in_app_from_exit_dialog", null)
        dismissAllowingStateLoss()
    }

}
