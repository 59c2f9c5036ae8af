package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of chatFragment: the conversation's category key and the screen title.
 */
data class ChatFragmentArgs(val category: String, val title: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatFragmentArgs = ChatFragmentArgs(
            requireNotNull(bundle.getString("category")) { "Required argument \"category\" is missing" },
            requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing" }
        )
    }
}
