/*
 * Loads an image for a request. It copies the request into a builder and fills in, from painter c,
 * whatever the request left undefined. It then runs the built request on the ImageLoader held in
 * c.v. The outcome is wrapped as h_2 with the converted painter, or as f with a painter only when
 * a drawable came back; any other result type throws G0.e_2.
 */
package T1

import coil.ImageLoader
import kotlin.coroutines.Continuation

class k_2(
    val c: q_2,
    completion: Continuation<*>?,
) : suspend (d2.i_2) -> i_2 {
    override suspend fun invoke(request: d2.i_2): i_2 {
        val painter = c
        val imageLoader = painter.v.value as ImageLoader
        val builder = d2.i_2.a(request)
        builder.d = l4.c_2(painter, 10)
        builder.o = null
        builder.p = null
        builder.q = null
        val defined = request.y
        if (defined.a == null) {
            builder.m = j3.i_2(painter)
            builder.o = null
            builder.p = null
            builder.q = null
        }
        if (defined.b == null) {
            val contentScale = painter.q
            // static read; initializes B_2 if needed
            B_2.b
            builder.n = if (contentScale == A0.k_2.b || contentScale == A0.k_2.d) e2.h_2.FIT else e2.h_2.FILL
        }
        // A request whose defined d is EXACT keeps it; any other value, null included, turns the
        // builder's e into INEXACT.
        if (defined.d != e2.e_2.EXACT) {
            builder.e = e2.e_2.INEXACT
        }
        val result = imageLoader.b(builder.a())
        return when (result) {
            is d2.o_2 -> h_2(painter.j(result.a), result)
            is d2.e_2 -> {
                val drawable = result.a
                f(if (drawable != null) painter.j(drawable) else null, result)
            }
            else -> throw G0.e_2()
        }
    }
}
