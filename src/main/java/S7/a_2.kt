/*
 * Ignores the cause and calls b.c(null); any mode other than 0 first sets c_2.h on b to null.
 */
package S7

import kotlin.jvm.internal.Lambda

class a_2(
    val b: c_2,
    val c: b_2,
    val a: Int,
) : Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (a) {
            0 -> b.c(null)
            else -> {
                c_2.h.set(b, null)
                b.c(null)
            }
        }
    }
}
