package app.callbacks

import android.os.Bundle
import android.view.View
import app.binding.SplashBinding
import com.github.lanvotor.LayoutIds
import dialog.LoadingDialog

/** The dialog over the screen while a paywall loads; its close button gives up waiting. */
class PaywallCallbacks : LoadingDialog<SplashBinding>(LayoutIds.paywall_loading_dialog) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ivClose?.setOnClickListener { dismissLoader() }
    }
}
