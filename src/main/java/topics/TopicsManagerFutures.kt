package topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import androidx.privacysandbox.ads.adservices.topics.a_2
import androidx.privacysandbox.ads.adservices.topics.b_2
import com.google.common.util.concurrent.k_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import y3.c

abstract class TopicsManagerFutures {

    abstract fun getTopicsAsync(request: a_2): k_2<b_2>

    private class Api33Ext4JavaImpl internal constructor(private val mTopicsManager: TopicsManager) : TopicsManagerFutures() {
        override fun getTopicsAsync(request: a_2): k_2<b_2> {
            // Runs the suspend call on Dispatchers.Main in a new scope; c() turns the resulting
            // Deferred into the returned k_2.
            return CoroutineScope(Dispatchers.Main).async { mTopicsManager.a(request) }.c()
        }
    }

    companion object {
        @JvmStatic
        fun from(context: Context): TopicsManagerFutures? {
            val topicsManager = TopicsManager.a.a(context)
            // Returns null when no TopicsManager exists for this context, so callers must handle a
            // null result.
            return topicsManager?.let { Api33Ext4JavaImpl(it) }
        }
    }
}
