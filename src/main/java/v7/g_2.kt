@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v7

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Base class for suspending lambdas.
 */
internal abstract class g_2(
    override val arity: Int,
    completion: Continuation<Any?>?,
) : c_2(completion),
    FunctionBase<Any?>,
    SuspendFunction {

    /**
     * Open, unlike f's; a null completion uses Reflection.renderLambdaToString, otherwise c_2's text.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this)
        else super.toString()
}
