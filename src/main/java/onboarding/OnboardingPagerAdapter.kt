/*
 * Gives ViewPager2 a fixed list of fragments; the page count is the list size.
 */
package onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(
    fa: FragmentActivity,
    val fragments: List<Fragment>
) : FragmentStateAdapter(fa.supportFragmentManager, fa.lifecycle) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        // Returns the existing instance at that index rather than creating a new fragment.
        return fragments[position]
    }
}
