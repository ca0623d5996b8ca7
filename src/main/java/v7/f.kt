/*
 * Base for restricted suspending lambdas with a fixed arity, built on RestrictedContinuationImpl
 * and exposed as both a function and a suspend function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v7

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Both arity and toString are final, so subclasses cannot change either.
 */
internal abstract class f(final override val arity: Int, completion: Continuation<Any?>?) :
    RestrictedContinuationImpl(completion),
    FunctionBase<Any?>,
    SuspendFunction {

    /**
     * With a null completion the text comes from Reflection.renderLambdaToString; otherwise the inherited form.
     */
    final override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this)
        else super.toString()

}
