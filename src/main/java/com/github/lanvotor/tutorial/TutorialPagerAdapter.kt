/*
 * Pager base whose page count can be capped by the remote config value tut_page_count.
 */
package com.github.lanvotor.tutorial

import android.content.Context
import androidx.viewpager.widget.PagerAdapter
import com.github.lanvotor.helper.RemoteConfigRepository

abstract class TutorialPagerAdapter(
    private val context: Context,
    private val tutorials: MutableList<TutorialParams.TutParams>,
) : PagerAdapter() {
    private val pageCount =
        RemoteConfigRepository.getInstance(context).getInt2("tut_page_count")

    override fun getCount(): Int {
        // With 5 tutorials, a value of 3 gives 3 pages, while 0 or 7 falls back to all 5.
        if (pageCount in 1..tutorials.size) return pageCount
        return tutorials.size
    }

    enum class TutorialType{
        DEFAULT,
        EVENTS,
        PROFILE
    }
}
