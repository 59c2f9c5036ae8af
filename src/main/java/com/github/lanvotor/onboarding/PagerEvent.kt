/*
 * Events from a view pager: scroll progress, scroll state changes, and page selection with an
 * auto-premium flag.
 */
package com.github.lanvotor.onboarding

sealed class PagerEvent {
    data class PagerPageScrolled(val position: Int, val positionOffset : Float, val positionOffsetPixels : Int) : PagerEvent()
    data class PagerStateChanged(val state : Int) : PagerEvent()
    data class PagerPageSelected(val position: Int, val autoPremiumEnabled : Boolean) : PagerEvent()
}
