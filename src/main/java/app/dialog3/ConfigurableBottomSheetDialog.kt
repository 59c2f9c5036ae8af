/*
 * Shows the ExitDialog content as a bottom sheet with its own animation style, using views from
 * the inflated AppResources binding. Each style method resolves one color resource into button and
 * text colors, choosing a filled or an outlined exit button. After those defaults are set, any
 * non-null field in the ConfigArguments stored under the "configure" argument replaces the
 * matching color or background. The binding exists only after onCreateView, so the styling methods
 * and button getters need the view to be created first. Builder builds the dialog, passes on its
 * close callback, and shows it as the BOTTOM dialog type.
 */
package app.dialog3

import ads.manager.AdController
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.databinding.AppResources
import app.exitdialog.ExitDialog
import app.resources.anim.ColorRes
import app.resources.anim.DrawableRes
import app.resources.anim.StyleRes
import app.util.ViewHelper

@Suppress("DEPRECATION")
class ConfigurableBottomSheetDialog : ExitDialog() {


    private var _binding: AppResources? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Gets a function that performs the real exit; the app exits only if the callback invokes it.
     */
    private var onCloseCallback: ((onClose: () -> Unit) -> Unit)? = null
    private var configuration: ConfigArguments? = null


    fun setOnClose(onClose : ((onClose: () -> Unit)-> Unit)){
        this.onCloseCallback = onClose
    }


    /**
     * With no callback the parent exit runs at once; with one, the exit waits until the callback
     * runs the lambda it is given, and does not happen if it never does.
     */
    override fun exitApp() {
        if (onCloseCallback == null){
            super.exitApp()
        } else {
            onCloseCallback?.invoke{
                super.exitApp()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, StyleRes.BottomSheetDialogAnimations)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AppResources.inflate(
            layoutInflater, container, false
        )
        return binding.root
    }

    /**
     * Default and our-apps styles use the outlined exit button; the native style uses the filled
     * one.
     */
    override fun getNativeContainer(): LinearLayout {
        return binding.nativeLarge
    }

    override fun applyDefaultStyle(colorRes: Int) {
        applyColors(colorRes, false)
    }

    override fun applyNativeStyle(colorRes: Int) {
        applyColors(colorRes, true)
    }

    override fun applyOurAppsStyle(colorRes: Int) {
        applyColors(colorRes, isFilled = false)
    }

    /**
     * colorRes is resolved into the main color for the buttons and the background.
     */
    private fun applyColors(colorRes: Int, isFilled: Boolean) {
        // The same resolved color is used as button text in filled mode and to tint the ok button
        // background.
        val mainColor = ContextCompat.getColor(requireContext(), colorRes)

        // If ViewHelper.isDark reports the main color as dark at the 0.3 threshold, outline text
        // is white; otherwise it uses the tutorial main color.
        val isColorDark = ViewHelper.isDark(mainColor, 0.3)

        val outlineTextColor =
            if (isColorDark) ColorRes.white else ColorRes.zaltetor_tutorial_main_color

        val colorOutline = ViewHelper.getTintedDrawable(
            requireContext(),
            DrawableRes.z_btn_line, colorRes
        )
        // This single white drawable object is assigned to the cancel button and, in filled mode,
        // to the exit button as well.
        val colorFilled = ViewHelper.getColoredDrawable(
            requireContext(),
            DrawableRes.z_btn_colored,
            ContextCompat.getColor(requireContext(), ColorRes.white), true, false
        )
        val colorFilledBg = ViewHelper.getColoredDrawable(
            requireContext(),
            DrawableRes.z_bg_exit_1,
            mainColor, true, false
        )

        // Filled mode draws a white button with main-color text; outline mode draws the
        // colorRes-tinted line with the contrast text color.
        if (isFilled) {
            binding.btnExit.background = colorFilled
            binding.btnExit.setTextColor(mainColor)
        } else {
            binding.btnExit.background = colorOutline
            binding.btnExit.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    outlineTextColor
                )
            )
        }


        binding.ok.background = colorFilledBg

        binding.btnCancel.background = colorFilled
        binding.btnCancel.setTextColor(mainColor)


        binding.exitMessage.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                outlineTextColor
            )
        )

        binding.exitOfficialApps.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                outlineTextColor
            )
        )


        // Overrides are read after the defaults so they win. API 33 and later use the typed
        // lookup; older versions cast, and a value of another type becomes null.
        val args = arguments
        configuration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args?.getSerializable("configure", ConfigArguments::class.java)
        } else {
            args?.getSerializable("configure") as? ConfigArguments
        }

        // Each field left null keeps the default color or drawable set above.
        configuration?.tertiaryTextColor?.let {
            binding.exitOfficialApps.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    it
                )
            )
        }

        configuration?.secondaryTextColor?.let {
            binding.exitMessage.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    it
                )
            )
        }

        configuration?.primaryTextColor?.let {
            binding.btnExit.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    it
                )
            )
        }

        // setBackgroundResource replaces the drawable assigned earlier in this method.
        configuration?.primaryBackgroundRes?.let {
            binding.btnExit.setBackgroundResource(it)
        }

        configuration?.cancelTextColor?.let {
            binding.btnCancel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    it
                )
            )
        }


        configuration?.cancelBackgroundRes?.let {
            binding.btnCancel.setBackgroundResource(it)
        }

        configuration?.exitBackgroundRes?.let {
            binding.ok.setBackgroundResource(it)
        }




    }


    /**
     * Color fields hold color resource ids that are resolved through ContextCompat; background
     * fields hold drawable resource ids.
     */
    class ConfigArguments(nativeListener: AdController.NativeListener?) : ExitDialog.ExitConfig(nativeListener) {

        var primaryBackgroundRes: Int? = null
        var primaryTextColor: Int? = null

        var secondaryTextColor: Int? = null
        var tertiaryTextColor: Int? = null


        var cancelBackgroundRes: Int? = null
        var cancelTextColor: Int? = null

        var exitBackgroundRes: Int? = null

    }

    /**
     * The cancel button serves as the continue button.
     */
    override fun getContinueButton(): TextView {
        return binding.btnCancel
    }

    override fun getExitButton(): TextView {
        return binding.btnExit
    }


    class Builder(activity: FragmentActivity) : ExitDialog.Builder<Builder>(activity) {

        override fun show() {
            // The close callback and the configure block are applied to the new dialog before it
            // is shown.
            val dialog = ConfigurableBottomSheetDialog().apply {
                onCloseBlock?.let {
                    setOnClose (it)
                }
                configureBlock?.invoke(this)
            }
            show(dialog, ExitDialog.DialogType.BOTTOM)
        }
        private var onCloseBlock : ((onClose: () -> Unit)-> Unit)? = null
        /**
         * Returns the builder so calls can be chained.
         */
        fun setOnClose(onClose: ((onClose: () -> Unit)-> Unit)): Builder {
            this.onCloseBlock = onClose
            return this
        }

        private var configureBlock : ((ConfigurableBottomSheetDialog)-> Unit)? = null


    }
}
