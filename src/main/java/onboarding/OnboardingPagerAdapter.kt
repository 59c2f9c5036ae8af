package onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import R3.a_2

class OnboardingPagerAdapter(
    fa: FragmentActivity,
    private val fragments: List<Fragment>
) : a_2(fa.supportFragmentManager, fa.lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Returns the same instances on each call; position must be below fragments.size or this
     * throws.
     */
    override fun h(position: Int): Fragment {
        return fragments[position]
    }
}
