package logging

import kotlinx.coroutines.ThreadContextElement
import org.slf4j.MDC
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * An implementation of the [ThreadContextElement] interface that manages the Mapped Diagnostic Context (MDC) based on the provided context map.
 */
class MdcContextElement(private val contextMap: Map<String, String>? = MDC.getCopyOfContextMap()) :
    AbstractCoroutineContextElement(Key), ThreadContextElement<Map<String, String>?> {
    /**
     * Applies the provided context map to the Mapped Diagnostic Context (MDC).
     * If no context map is provided, the MDC is cleared.
     *
     * @param contextMap The context map to be applied.
     */
    private fun applyMdc(contextMap: Map<String, String>?) = if (contextMap == null) MDC.clear() else MDC.setContextMap(contextMap)

    /**
     * Restores the previous Mapped Diagnostic Context (MDC) state when the provided coroutine context is exited.
     *
     * @param context The coroutine context being exited.
     * @param oldState The previous context map to be restored.
     */
    override fun restoreThreadContext(context: CoroutineContext, oldState: Map<String, String>?) = applyMdc(oldState)

    /**
     * Replaces the current Mapped Diagnostic Context (MDC) with this element's context map
     * when entering the provided coroutine context.
     *
     * @param context The coroutine context being entered.
     * @return The previous context map that was in the MDC before entering the new context.
     */
    override fun updateThreadContext(context: CoroutineContext): Map<String, String>? = MDC.getCopyOfContextMap().also { applyMdc(contextMap) }

    /**
     * The key of [MdcContextElement] in a coroutine context.
     */
    companion object Key : CoroutineContext.Key<MdcContextElement>
}
