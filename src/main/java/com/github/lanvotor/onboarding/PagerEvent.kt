package com.github.lanvotor.onboarding

/**
 * Page-change events carried as data. PageSelected also records hasIntersResponse.
 */
sealed class PagerEvent {
    data class PageScrolled(val position: Int, val positionOffset : Float, val positionOffsetPixels : Int) : PagerEvent()
    data class PageStateChanged(val state : Int) : PagerEvent()
    data class PageSelected(val position: Int, val hasIntersResponse : Boolean) : PagerEvent()
}
