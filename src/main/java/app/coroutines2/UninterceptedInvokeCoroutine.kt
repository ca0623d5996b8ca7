/*
 * Runs a two-argument suspending block as a small state machine that has no context of its own.
 * The first resume invokes block with receiver and this continuation. If block suspends, the next
 * resume hands back the delivered result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines2

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class UninterceptedInvokeCoroutine(
    continuation: Continuation<Any?>?,
    private val receiver: Continuation<Any?>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>
) : RestrictedContinuationImpl(continuation) {
    /**
     * 0 means not started, 1 means waiting on block and 2 means finished; a further resume throws.
     */
    private var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                // receiver is passed as block's first argument. Its return, suspended or not,
                // goes straight to the caller.
                return block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
