package app.coroutines2

import app.sheet.SheetSupport
import coroutines.internal.InterceptedContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2

/**
 * Unlike the uncontext variant, block comes before completion here; call sites must match this
 * order.
 */
class ContextInvokeCoroutine(
    continuation: Continuation<Any?>?,
    context: CoroutineContext,
    private val block: Function2<Any?, Continuation<Any?>, Any?>,
    private val completion: Continuation<Any?>
) : InterceptedContinuation(continuation, context) {
    private var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        // label 0 invokes block once, 1 hands back the resumed result, any further resume throws.
        when (label) {
            0 -> {
                label = 1
                SheetSupport.throwOnFailure(result)
                // block gets completion first and this as continuation. Its result returns
                // unchanged.
                return block.invoke(completion, this)
            }
            1 -> {
                label = 2
                SheetSupport.throwOnFailure(result)
                return result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
