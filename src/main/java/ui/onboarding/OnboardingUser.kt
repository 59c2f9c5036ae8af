/*
 * Fixed list of eleven onboarding users, each pairing a drawable, a name string and a comment
 * string by resource ID. The constructor parameters are copied into private fields that are read
 * through plain getters. Declaration order is the order the comment list shows them in, because
 * the last onboarding page passes entries straight to the adapter.
 */
package ui.onboarding

import app.resources2.DrawableIds
import app.resources2.StringResources

internal enum class OnboardingUser(imageRes: Int, nameRes: Int, commentRes: Int) {
    USER_1(DrawableIds.onb_img_user_1, StringResources.onb_user_1_name, StringResources.onb_user_1_comment), USER_2(DrawableIds.onb_img_user_2, StringResources.onb_user_2_name, StringResources.onb_user_2_comment), USER_3(DrawableIds.onb_img_user_3, StringResources.onb_user_3_name, StringResources.onb_user_3_comment), USER_4(DrawableIds.onb_img_user_4, StringResources.onb_user_4_name, StringResources.onb_user_4_comment), USER_5(DrawableIds.onb_img_user_5, StringResources.onb_user_5_name, StringResources.onb_user_5_comment), USER_6(DrawableIds.onb_img_user_6, StringResources.onb_user_6_name, StringResources.onb_user_6_comment), USER_7(DrawableIds.onb_img_user_7, StringResources.onb_user_7_name, StringResources.onb_user_7_comment), USER_8(DrawableIds.onb_img_user_8, StringResources.onb_user_8_name, StringResources.onb_user_8_comment), USER_9(DrawableIds.onb_img_user_9, StringResources.onb_user_9_name, StringResources.onb_user_9_comment), USER_10(DrawableIds.onb_img_user_10, StringResources.onb_user_10_name, StringResources.onb_user_10_comment), USER_11(DrawableIds.onb_img_user_11, StringResources.onb_user_11_name, StringResources.onb_user_11_comment);

    private val imageRes: Int = imageRes

    private val nameRes: Int = nameRes

    private val commentRes: Int = commentRes
    /**
     * Returns a drawable resource ID; the other two getters return string resource IDs.
     */
    fun getImageRes(): Int = imageRes

    fun getNameRes(): Int = nameRes

    fun getCommentRes(): Int = commentRes
}
