@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.coroutines2

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2

/**
 * Unlike the uncontext variant, block comes before the receiver here; call sites must match this
 * order.
 */
class ContextInvokeCoroutine(
    continuation: Continuation<Any?>?,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val receiver: Continuation<Any?>
) : ContinuationImpl(continuation, context) {
    private var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // label 0 invokes block once, 1 hands back the resumed result, any further resume throws.
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                // block gets receiver first and this as continuation. Its result returns
                // unchanged.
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
