/*
 * First onboarding page. On every resume it hides the host OnboardingActivity's back and next
 * buttons and disables swiping in its pager. The unchecked casts throw if any other activity hosts
 * it. newInstance stores the page index in the arguments under keyPageIndex, defaulting to 0.
 */
package ui.onboarding

import android.os.Bundle
import androidx.core.view.isVisible
import app.databinding2.OnboardingPage1Binding
import app.resources2.LayoutIds
import com.belvenex.learnandspeak.android2023.activities.OnboardingActivity
import onboarding.OnboardingFragmentV2

class OnboardingFirstFragment : OnboardingFragmentV2<OnboardingPage1Binding>(LayoutIds.fragment_onboarding_1) {

    override fun onResume() {
        super.onResume()
        (activity as OnboardingActivity).binding.backButton.isVisible = false
        (activity as OnboardingActivity).binding.nextButton.isVisible = false
        (activity as OnboardingActivity).pager.isUserInputEnabled = false
    }

    companion object Factory {
        fun newInstance(
            pageIndex: Int = 0,
        ): OnboardingFirstFragment {
            val fragment = OnboardingFirstFragment()
            val bundle = Bundle()
            bundle.putInt("keyPageIndex", pageIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
}
