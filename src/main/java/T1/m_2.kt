/*
 * Connects painter b's requests to its state. Requests from Q.d_2.L(j(b, 0)) pass through k_2
 * inside an N7.n_2, and l_2 collects each result into b.k.
 */
package T1

import M7.I
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class m_2(
    val b: q_2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val painter = b
        val requests: I = Q.d_2.L(j(painter, 0))
        val transform = k_2(painter, null)
        // static read; initializes M7.y_2 if needed
        M7.y_2.a
        val states: N7.i_2 = N7.n_2(M7.x_2(transform, null), requests, kotlin.coroutines.f.a, -2, 1)
        states.b(l_2(painter))
    }
}
