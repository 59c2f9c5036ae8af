/*
 * Last onboarding page: shows every OnboardingUser entry in a horizontal list that slowly
 * auto-scrolls to the last entry, and hides the host's next button once the page's scroll view
 * reaches its bottom. On resume it shows the back and next buttons and disables pager swiping.
 * onViewCreated registers the scroll listener, builds and attaches the adapter, fills it, then
 * sets the layout manager and posts the smooth scroll.
 */
package ui.onboarding

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.OnboardingPage4Binding
import app.resources2.LayoutIds
import com.belvenex.learnandspeak.android2023.activities.OnboardingActivity
import onboarding.OnboardingFragmentV2

class OnboardingLastFragment : OnboardingFragmentV2<OnboardingPage4Binding>(LayoutIds.fragment_onboarding_4), NestedScrollView.OnScrollChangeListener {

    private lateinit var commentAdapter: CommentAdapter

    /** Hides the next button once the page is scrolled to the bottom. */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The bottom is reached when scrollY covers the last child's bottom minus the viewport
        // height. For example, with a child bottom of 2000 and a height of 800, any scrollY of
        // 1200 or more makes the button GONE.
        val shouldScroll = scrollY >= v.getChildAt(v.childCount - 1).bottom - v.height
        val buttonVisibility = if (shouldScroll) View.GONE else View.VISIBLE
        (activity as OnboardingActivity).binding.nextButton.visibility = buttonVisibility
    }

    override fun onResume() {
        super.onResume()
        (activity as OnboardingActivity).binding.backButton.isVisible = true
        (activity as OnboardingActivity).binding.nextButton.isVisible = true
        (activity as OnboardingActivity).pager.isUserInputEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.pageScroller.setOnScrollChangeListener(this)
        // The callback runs only after the adapter is set on the list, so populateComments fills
        // an adapter that is already attached.
        initCommentAdapter {
            populateComments(this, it)
        }
    }

    private fun initCommentAdapter(mAdapter: (CommentAdapter) -> Unit) {
        commentAdapter = CommentAdapter(requireContext())
        bind.commentRecyclerview.apply {
            setHasFixedSize(true)
            adapter = commentAdapter
            mAdapter(commentAdapter)
        }
    }

    private fun populateComments(fragment: OnboardingLastFragment, adapter: CommentAdapter) {
        adapter.setComments(OnboardingUser.entries.toList())
        fragment.bind.setLoading(true)
        fragment.bind.commentRecyclerview.let(fragment::setupLayoutManager)
    }

    private fun setupLayoutManager(recyclerView: RecyclerView) {
        val layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        // Posting defers the scroll to a later turn of the main thread's queue instead of starting
        // it during view creation.
        recyclerView.post { smoothScrollToEnd(recyclerView, layoutManager) }
    }

    private fun smoothScrollToEnd(view: RecyclerView, manager: LinearLayoutManager) {
        val smoothScroller: RecyclerView.SmoothScroller = SlowSmoothScroller(view.context).apply {
            // Targets the last item; with the 11 OnboardingUser entries set here, that is position
            // 10.
            targetPosition = manager.itemCount - 1
        }
        manager.startSmoothScroll(smoothScroller)
    }

    private class SlowSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * Milliseconds per pixel, ignoring screen density, so 1000 pixels take about 100 ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return 0.1f
        }

        override fun getHorizontalSnapPreference(): Int {
            // When the scroll ends, the target item's start lines up with the list's start.
            return SNAP_TO_START
        }
    }

    companion object Factory {
        fun newInstance(
            pageIndex: Int = 0,
        ): OnboardingLastFragment {
            val fragment = OnboardingLastFragment()
            val bundle = Bundle()
            bundle.putInt("keyPageIndex", pageIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
}
