/*
 * Holds the arguments of one composable call and replays that call when it is invoked with a
 * composer. The constructor used sets mode a to 0, 1 or 2, and the mode picks the function that
 * runs: s_2.a, y0_2.d or F1_2.b. The untyped fields hold different arguments in each mode and are
 * cast back on invoke, so what a field means depends on a. In every mode the saved changed value
 * gets its lowest bit set and is passed through Q.d_2.O before the call.
 */
package T1

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.F1_2
import androidx.compose.material3.N_2
import androidx.compose.material3.Q_2
import androidx.compose.material3.y0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import kotlin.jvm.internal.Lambda

class a_2 : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Mode selector fixed by the constructor; any value other than 0 or 1 takes the F1_2.b branch.
     */
    val a: Int
    /**
     * Holds the changed flags in modes 0 and 1 but the position argument in mode 2, which is why
     * mode 2 reads its flags from d instead.
     */
    val c: Int
    val e: Any?
    val f: Any?
    val b: Any?
    val k: Any?
    val l: Any?
    val m: Any?
    val d: Int

    /**
     * Mode 2: the five Y.a_2 slots and the insets go into e, f, b, k, l and m so that invoke can
     * hand them to F1_2.b in this order.
     */
    constructor(
        position: Int,
        firstSlot: Y.a_2,
        secondSlot: Y.a_2,
        thirdSlot: Y.a_2,
        fourthSlot: Y.a_2,
        insets: WindowInsets,
        fifthSlot: Y.a_2,
        changed: Int,
    ) : super(2) {
        a = 2
        c = position
        e = firstSlot
        f = secondSlot
        b = thirdSlot
        k = fourthSlot
        l = insets
        m = fifthSlot
        d = changed
    }

    constructor(
        source: t_2,
        description: String?,
        modifier: Modifier,
        callback: Function1<*, *>?,
        option: O7.p_2?,
        alignment: Alignment,
        contentScale: ContentScale,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        a = 0
        e = source
        f = description
        b = modifier
        k = callback
        l = alignment
        m = contentScale
        c = changed
        d = defaults
    }

    /**
     * Mode 1: the defaults kept in d reach y0_2.d unchanged, whereas mode 0 also passes its
     * defaults through Q.d_2.O.
     */
    constructor(
        modifier: Modifier,
        shape: Shape,
        primaryStyle: N_2,
        secondaryStyle: Q_2,
        outline: t.u_2?,
        content: Y.a_2,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        a = 1
        b = modifier
        e = shape
        f = primaryStyle
        k = secondaryStyle
        l = outline
        m = content
        c = changed
        d = defaults
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (a) {
            0 -> {
                val updatedChanged = Q.d_2.O(c or 1)
                val updatedDefaults = Q.d_2.O(d)
                s_2.a(
                    e as t_2,
                    f as String?,
                    b as Modifier,
                    k as Function1<*, *>?,
                    null,
                    l as Alignment,
                    m as ContentScale,
                    composer,
                    updatedChanged,
                    updatedDefaults
                )
            }
            1 -> {
                val updatedChanged = Q.d_2.O(c or 1)
                y0_2.d(
                    b as Modifier,
                    e as Shape,
                    f as N_2,
                    k as Q_2,
                    l as t.u_2?,
                    m as Y.a_2,
                    composer,
                    updatedChanged,
                    d
                )
            }
            else -> {
                val updatedChanged = Q.d_2.O(d or 1)
                F1_2.b(
                    c,
                    e as Y.a_2,
                    f as Y.a_2,
                    b as Y.a_2,
                    k as Y.a_2,
                    l as WindowInsets,
                    m as Y.a_2,
                    composer,
                    updatedChanged
                )
            }
        }
    }
}
