/*
 * Settings screen offering subscription, rating, sharing, consent, a notification switch and a
 * licence dialog. Four click targets use this fragment as their View.OnClickListener, and onClick
 * dispatches them by view id. The licence card and the switch use their own lambdas. The subscribe
 * button's visibility comes from remote config when the view is created, and the consent button
 * follows ConsentProvider's availability callback.
 */
package com.belvenex.learnandspeak.android2023.ui.settings

import android.os.Bundle
import android.view.View
import app.consent.ConsentProvider
import app.databinding2.SettingsBaseBinding
import app.helpers.RateDialog
import app.helpers.RemoteConfigHelper
import app.languages.InfoDialogFragment
import app.prefs.NotificationSettings
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.RColor
import app.resources2.StringResources
import app.resources2.ViewIds
import app.share.LicenseDialog
import app.share.ShareHelper
import app.subscription.SubscriptionFlow
import app.ui.base.BaseBindingDialogFragment.DismissListener
import app.ui.base.BaseBindingFragment
import app.utils.isAdded
import app.utils.isAlive
import com.belvenex.learnandspeak.android2023.activities.MainActivity

class SettingsFragment : BaseBindingFragment<SettingsBaseBinding>(LayoutIds.fragment_settings),
    View.OnClickListener, DismissListener {

    override fun onClick(v: View?) {
        // These guards run before requireActivity and requireContext below, which would throw if
        // the fragment were detached.
        if (!isAlive(activity)) return
        if (!isAdded(this)) return

        when (v?.id) {
            ViewIds.btnSubscribe -> {
                // The config is read again on click. When ads are not allowed, the membership
                // message is shown instead; its button opens the subscription paywall.
                val adsAllowed = RemoteConfigHelper.isAdsAllowed(requireContext())
                if (!adsAllowed) {
                    InfoDialogFragment.showDialog(
                        requireActivity(),
                        StringResources.membership_error,
                        ignoreSameLanguageWarning = true
                    )
                    return
                }
                SubscriptionFlow.start(requireActivity())
            }
            ViewIds.btnRate -> {
                // A new styled rate dialog is built on every click and shown over the current
                // activity.
                RateDialog()
                    .withBackground(DrawableIds.bg_rate)
                    .withDimAmount(0.5f)
                    .withHeaderBackground(DrawableIds.bg_rate)
                    .withEmptyStar(DrawableIds.rate_star_empty)
                    .withFilledStar(DrawableIds.rate_star_filled)
                    .withCancelBackground(DrawableIds.bg_cancel_exit)
                    .withConfirmBackground(DrawableIds.bg_confirm_exit)
                    .withButtonTextColor(RColor.white)
                    .withTitleColor(RColor.z_exit_title_color)
                    .show(requireActivity(), true)
            }
            ViewIds.btnShare -> {
                ShareHelper.share(requireActivity(), getString(StringResources.app_name))
            }
            ViewIds.btnConsent -> {
                // This is a hard cast, so the consent form launches only when the host is
                // MainActivity.
                val activity = activity as MainActivity
                ConsentProvider.Launcher.launch(activity, showForm = true)
            }
        }
    }

    override fun onDismissed() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSubscribe.setOnClickListener(this)
        // The button is visible only when subscription is enabled and ads are not allowed. For
        // example, enabled=true and ads=false gives VISIBLE, and every other combination gives
        // GONE. The check runs once per view creation.
        binding.btnSubscribe.visibility = if (RemoteConfigHelper.isSubscriptionEnabled(view.context) &&
            !RemoteConfigHelper.isAdsAllowed(view.context)
        ) View.VISIBLE else View.GONE
        binding.btnConsent.setOnClickListener(this)
        binding.rateCard.setOnClickListener(this)
        binding.shareCard.setOnClickListener(this)
        // This block runs only while attached. act is captured for the switch callbacks.
        activity?.let { act ->
            ConsentProvider.Launcher.onConsentChanged(requireActivity()) { isConsentAvailable ->
                val consentView = binding.btnConsent
                consentView.visibility = if (isConsentAvailable) View.VISIBLE else View.GONE
            }
            // The stored state is applied before the listener is attached, so this initial value
            // is not written back to NotificationSettings.
            binding.notifSwitch.isChecked = NotificationSettings.isEnabled(act)
            binding.notifSwitch.setOnCheckedChangeListener { _, checked ->
                NotificationSettings.setEnabled(act, checked)
            }
        }
        binding.licenceCard.setOnClickListener {
            // The activity is read at click time, and no dialog opens if it is null.
            activity?.let { LicenseDialog.show(it) }
        }
    }
}
