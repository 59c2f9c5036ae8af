package common

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of gameFragment: the index of the word to start with and its level.
 */
data class GameFragmentArgs(val index: Int, val level: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameFragmentArgs {
            require(bundle.containsKey("index")) { "Required argument \"index\" is missing" }
            require(bundle.containsKey("level")) { "Required argument \"level\" is missing" }
            return GameFragmentArgs(bundle.getInt("index"), bundle.getInt("level"))
        }
    }
}
