/*
 * Third onboarding page. On every resume it shows the host OnboardingActivity's back button, hides
 * its next button and disables swiping in its pager. The unchecked casts throw if another activity
 * hosts it. newInstance stores the page index in the arguments under keyPageIndex, defaulting to
 * 0.
 */
package ui.onboarding

import android.os.Bundle
import androidx.core.view.isVisible
import app.databinding2.OnboardingPage3Binding
import app.resources2.LayoutIds
import com.belvenex.learnandspeak.android2023.activities.OnboardingActivity
import onboarding.OnboardingFragmentV2

class OnboardingThirdFragment : OnboardingFragmentV2<OnboardingPage3Binding>(LayoutIds.fragment_onboarding_3) {

    override fun onResume() {
        super.onResume()
        (activity as OnboardingActivity).binding.backButton.isVisible = true
        (activity as OnboardingActivity).binding.nextButton.isVisible = false
        (activity as OnboardingActivity).pager.isUserInputEnabled = false
    }

    companion object Factory {
        fun newInstance(
            pageIndex: Int = 0,
        ): OnboardingThirdFragment {
            val fragment = OnboardingThirdFragment()
            val bundle = Bundle()
            bundle.putInt("keyPageIndex", pageIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
}
