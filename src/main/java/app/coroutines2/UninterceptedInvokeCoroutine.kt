package app.coroutines2

import app.sheet.SheetSupport
import coroutines.internal.SuspendLambdaBase
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

class UninterceptedInvokeCoroutine(
    continuation: Continuation<Any?>?,
    private val completion: Continuation<Any?>,
    private val block: Function2<Any?, Continuation<Any?>, Any?>
) : SuspendLambdaBase(continuation) {
    private var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        // label makes this single-shot: 0 runs block, 1 returns the resumed result, any later
        // resume throws.
        when (label) {
            0 -> {
                label = 1
                SheetSupport.throwOnFailure(result)
                // completion is passed as block's first argument. Its return, suspended or not,
                // goes straight to the caller.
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
