package args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of wordsFragment: the word category to show, or null for the favourites of every
 * category.
 */
data class WordsFragmentArgs(val category: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WordsFragmentArgs = WordsFragmentArgs(bundle.getString("category"))
    }
}
