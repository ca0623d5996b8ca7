package v7

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.H_2

internal abstract class f(final override val arity: Int, completion: Continuation<Any?>?) :
    e_2(completion),
    FunctionBase<Any?>,
    SuspendFunction {

    /**
     * With a null completion the text comes from H_2.a; otherwise the inherited form.
     */
    final override fun toString(): String =
        if (completion == null) H_2.a(this)
        else super.toString()

}
