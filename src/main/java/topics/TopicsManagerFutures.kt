/*
 * Wraps the suspend-based Topics API so that callers receive a Guava ListenableFuture. Callers
 * start with from(), which returns null when no TopicsManager is available for the context.
 * Otherwise it returns an implementation that starts each getTopics call in a coroutine and hands
 * back the converted result.
 */
package topics

import android.content.Context
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import kotlinx.coroutines.guava.asListenableFuture
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class TopicsManagerFutures {

    /**
     * The returned future completes with the topics response, or fails if getTopics throws.
     */
    abstract fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse>

    private class Api33Ext4JavaImpl internal constructor(private val mTopicsManager: TopicsManager) : TopicsManagerFutures() {
        override fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> {
            // Runs the suspend call on Dispatchers.Main in a new scope; asListenableFuture() turns the
            // resulting Deferred into the returned ListenableFuture.
            return CoroutineScope(Dispatchers.Main).async { mTopicsManager.getTopics(request) }.asListenableFuture()
        }
    }

    companion object {
        @JvmStatic
        fun from(context: Context): TopicsManagerFutures? {
            val topicsManager = TopicsManager.obtain(context)
            // A null manager from obtain becomes a null result, so callers must check before
            // calling getTopicsAsync.
            return topicsManager?.let { Api33Ext4JavaImpl(it) }
        }
    }
}
