/*
 * Collects i_2 values by passing each one to a.k. Equality and hash come from a function delegate
 * naming updateState on the instance a. A collector equals only another FlowCollector that is also
 * a FunctionAdapter and has an equal delegate.
 */
package T1

import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class l_2(
    val a: q_2
) : FlowCollector<i_2>, FunctionAdapter {
    override suspend fun emit(value: i_2) {
        a.k(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        kotlin.jvm.internal.a_2(
            2,
            4,
            q_2::class.java,
            a,
            "updateState",
            "updateState(Lcoil/compose/AsyncImagePainter\$State;)V"
        )

    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
