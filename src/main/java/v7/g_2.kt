package v7

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.H_2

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
     * Open, unlike f's; a null completion uses H_2.a, otherwise c_2's text.
     */
    override fun toString(): String =
        if (completion == null) H_2.a(this)
        else super.toString()
}
