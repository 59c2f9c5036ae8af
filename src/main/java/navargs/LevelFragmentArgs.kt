package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of levelFragment: the level number and its title.
 */
data class LevelFragmentArgs(val level: Int, val title: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LevelFragmentArgs {
            require(bundle.containsKey("level")) { "Required argument \"level\" is missing" }
            return LevelFragmentArgs(
                bundle.getInt("level"),
                requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing" }
            )
        }
    }
}
