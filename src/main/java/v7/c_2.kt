/*
 * Continuation base that stores its coroutine context and caches the intercepted continuation.
 * intercepted() wraps it once through the context's interceptor, and releaseIntercepted() hands
 * that wrapper back and marks it released.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v7

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.CompletedContinuation

internal abstract class c_2 : BaseContinuationImpl {
    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        _context = context
    }

    /**
     * Takes the context from completion; a null completion leaves the context null, and reading
     * context then throws a NullPointerException.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    private val _context: CoroutineContext?
    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also {
                intercepted = it
            }

    protected override fun releaseIntercepted() {
        val intercepted = intercepted
        // Only a wrapper distinct from this is released, and the !! requires the interceptor to
        // still be present in the context.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // Storing CompletedContinuation marks it released, so intercepted() then returns it.
        this.intercepted = CompletedContinuation
    }
}
