/*
 * Replays s_2.d with the stored arguments and the composer; f gets its lowest bit set and goes
 * through Q.d_2.O as the flags.
 */
package T1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import kotlin.jvm.internal.Lambda

class d_2(
    val a: Modifier,
    val b: q_2,
    val c: String?,
    val d: Alignment,
    val e: ContentScale,
    val f: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        s_2.d(a, b, c, d, e, composer, Q.d_2.O(f or 1))
    }
}
