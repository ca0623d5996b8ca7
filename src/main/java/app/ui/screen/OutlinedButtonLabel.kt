package app.ui.screen

import C0.h_2
import C0.i_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.material3.g3_2
import androidx.compose.material3.h3_2
import androidx.compose.material3.y1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.j
import androidx.compose.ui.text.I
import k0.u_2
import kotlin.jvm.functions.Function3

class OutlinedButtonLabel(
    val width: Float,
    val loading: Boolean,
    val textColor: Long,
    val backgroundColor: Long,
    val label: String
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // 0x11 keeps bits 0 and 4 of changed; 16 means bit 4 is set and bit 0 is clear, the only
        // case that takes the first branch.
        if ((changed and 0x11) == 16 && composer.y()) {
            composer.e()
        } else {
            val companion = j.a
            // Mask 2 sets only bit 1, the slot of the 0.0f after width; bit 0, the slot of width,
            // stays clear.
            val modifier: Modifier = W_2.s(companion, width, 0.0f, 2)
            val policy = n_2.e(androidx.compose.ui.b_2.e, false)
            val compoundKeyHash = composer.z()
            val localMap = composer.o()
            val materialized: Modifier = d0.d_2.d(composer, modifier)
            // Emit the layout node that hosts the label content
            val factory: h_2 = i_2.b
            if (composer.E() == null) {
                Q.d_2.A()
            }
            composer.x()
            if (composer.n()) {
                composer.H(factory)
            } else {
                composer.p()
            }
            Q.d_2.K(composer, policy, i_2.f)
            Q.d_2.K(composer, localMap, i_2.e)
            val setCompoundKeyHash = i_2.g
            if (composer.n() || composer.g() != compoundKeyHash) {
                J.a_2.q(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash)
            }
            Q.d_2.K(composer, materialized, i_2.d)
            if (loading) {
                // Each branch passes its own constant to composer.G and ends with a matching
                // composer.v().
                composer.G(607022250)
                y1_2.c(k0_2.j(W_2.q(companion, 4f), 26f), u_2.e, 2f, 0L, 0, composer, 438, 24)
                composer.v()
            } else {
                composer.G(607303265)
                val typography: I = (composer.B(h3_2.a) as g3_2).k
                val bold = N0.i_2.l
                // 16777209 is 0xFFFFF9: of the low 24 bits, only bits 1 and 2 are clear, and those
                // are the slots of textColor and bold.
                val textStyle = I.a(
                    typography,
                    0L,
                    textColor,
                    bold,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    16777209
                )
                val padding = T0.g_2(3)
                h2.a_2.C(
                    null,
                    textStyle,
                    null,
                    backgroundColor,
                    label,
                    null,
                    padding,
                    0,
                    composer,
                    0,
                    421
                )
                composer.v()
            }
            composer.D()
        }
    }

}
