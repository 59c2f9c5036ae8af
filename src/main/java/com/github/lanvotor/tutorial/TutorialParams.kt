/*
 * Serializable sealed root for tutorial page descriptions. TutParams holds drawable, text and
 * title resource ids, an item type and a video flag, which default to zero, DEFAULT and false.
 */
package com.github.lanvotor.tutorial

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

sealed class TutorialParams: Serializable{
    data class TutParams(@DrawableRes val media: Int = 0,
                         @StringRes val text: Int = 0,
                         @StringRes val title: Int = 0,
                         val itemType: TutorialPagerAdapter.TutorialType = TutorialPagerAdapter.TutorialType.DEFAULT,
                         val isVideo: Boolean = false): TutorialParams()
}
