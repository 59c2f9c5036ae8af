package directions

import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavDirection
import app.resources2.ViewIds

/**
 * The home screen's actions to the three content screens of the main menu.
 */
object AppResources {
    fun actionToConversation(): NavDirection =
        ActionOnlyNavDirections(ViewIds.action_nav_home_to_dailyConversationFragment)

    fun actionToWords(): NavDirection =
        ActionOnlyNavDirections(ViewIds.action_nav_home_to_wordsCategoryFragment)

    fun actionToWordGame(): NavDirection =
        ActionOnlyNavDirections(ViewIds.action_nav_home_to_wordGameFragment)
}
