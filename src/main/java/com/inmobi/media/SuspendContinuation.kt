/*
 * Continuation for AdFetcher.fetch: each resume stores the incoming result, sets the top bit of
 * stateFlags and calls fetch again with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.inmobi.media

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Continuation that resumes AdFetcher.fetch; ContinuationImpl is internal to the standard library.
class SuspendContinuation(
    @JvmField val adFetcher: AdFetcher,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var savedRef: Ref.ObjectRef<*>? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var stateFlags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the highest bit and keeps the lower bits of stateFlags
        // as they were.
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        return AdFetcher.fetch(this.adFetcher, null, this)
    }
}
