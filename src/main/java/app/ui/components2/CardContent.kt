/*
 * Supplies the content of a ColumnScope as a card layout. An outer column holds a row, which
 * contains actionContent and, when trailingIcon is not null, a nested column with the icon. Below
 * the row come headerContent and bodyContent, with a W_2.c element before the header, between
 * header and body, and after the body. Every node follows the same setup order (read z() and o(),
 * start with x(), create or reuse, set policy, locals, hash and modifier), and each x() is matched
 * by a D() in reverse order.
 */
package app.ui.components2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.modifiers.ModifierUtils
import kotlin.jvm.functions.Function3

internal class CardContent(
    private val headerContent: Y.a_2,
    private val bodyContent: Y.a_2,
    private val actionContent: Y.a_2,
    private val trailingIcon: q0.e_2?,
    private val enabled: Boolean,
    private val iconTint: Long
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // changed and 17 equals 16 only when bit 16 is set and bit 1 is clear. For example,
        // changed = 16 gives 16, so y() decides whether e() skips everything. changed = 17 gives
        // 17, so the card is always emitted.
        if ((changed and 17) == 16 && composer.y()) {
            composer.e()
        } else {
            // The j2.g_2.q value for id 2131165294 feeds this W_2.q call and all three W_2.c
            // elements below, so they change together.
            val modifier = androidx.compose.foundation.layout.W_2.q(
                androidx.compose.foundation.layout.k0_2.b(Modifier.Companion, 1.0f),
                j2.g_2.q(2131165294, composer)
            )
            // The outer column and the icon column both use i_2.c.
            val verticalArrangement = androidx.compose.foundation.layout.i_2.c
            val columnPolicy = androidx.compose.foundation.layout.s_2.a(
                verticalArrangement, androidx.compose.ui.b_2.m, composer, 0
            )

            // Outer column layout node
            val columnHash = composer.z()
            val columnLocals = composer.o()
            val columnModifier = d0.d_2.d(composer, modifier)
            // constructor and the four K setters captured in this block are reused for the row and
            // the icon column.
            val constructor = C0.i_2.b
            if (composer.E() == null) {
                Q.d_2.A()
            }
            composer.x()
            if (composer.n()) {
                composer.H(constructor)
            } else {
                composer.p()
            }
            val setMeasurePolicy = C0.i_2.f
            Q.d_2.K(composer, columnPolicy, setMeasurePolicy)
            val setLocals = C0.i_2.e
            Q.d_2.K(composer, columnLocals, setLocals)
            val setHash = C0.i_2.g
            if (composer.n() || composer.g() != columnHash) {
                J.a_2.q(columnHash, composer, columnHash, setHash)
            }
            val setModifier = C0.i_2.d
            Q.d_2.K(composer, columnModifier, setModifier)

            // Header row layout node
            val verticalAlignment = androidx.compose.ui.b_2.k
            // The row pairs i_2.a with b_2.k and flag 48, while the outer column uses b_2.m with
            // flag 0.
            val rowPolicy = androidx.compose.foundation.layout.h0_2.b(
                androidx.compose.foundation.layout.i_2.a, verticalAlignment, composer, 48
            )
            val rowHash = composer.z()
            val rowLocals = composer.o()
            // The row takes a bare Modifier.Companion, so the only modifier values come from the
            // outer column and the icon column.
            val rowModifier = d0.d_2.d(composer, Modifier.Companion)
            if (composer.E() == null) {
                Q.d_2.A()
            }
            composer.x()
            if (composer.n()) {
                composer.H(constructor)
            } else {
                composer.p()
            }
            Q.d_2.K(composer, rowPolicy, setMeasurePolicy)
            Q.d_2.K(composer, rowLocals, setLocals)
            if (composer.n() || composer.g() != rowHash) {
                J.a_2.q(rowHash, composer, rowHash, setHash)
            }
            Q.d_2.K(composer, rowModifier, setModifier)
            val rowScope = androidx.compose.foundation.layout.j0_2.a
            // actionContent gets rowScope and flag 6, while headerContent and bodyContent later
            // get only the composer and 0.
            actionContent.invoke(rowScope, composer, 6)

            // G and the v() after the let run whether trailingIcon is null or not, so the calls
            // that follow line up the same in both cases.
            composer.G(-2108662456)
            trailingIcon?.let {
                // Icon column taking the remaining row width
                val iconModifier = rowScope.b(Modifier.Companion, 1.0f)
                val iconPolicy = androidx.compose.foundation.layout.s_2.a(
                    verticalArrangement, androidx.compose.ui.b_2.o, composer, 48
                )
                val iconHash = composer.z()
                val iconLocals = composer.o()
                val iconColumnModifier = d0.d_2.d(composer, iconModifier)
                if (composer.E() == null) {
                    Q.d_2.A()
                }
                composer.x()
                if (composer.n()) {
                    composer.H(constructor)
                } else {
                    composer.p()
                }
                Q.d_2.K(composer, iconPolicy, setMeasurePolicy)
                Q.d_2.K(composer, iconLocals, setLocals)
                if (composer.n() || composer.g() != iconHash) {
                    J.a_2.q(iconHash, composer, iconHash, setHash)
                }
                Q.d_2.K(composer, iconColumnModifier, setModifier)
                // enabled reaches the icon only through ModifierUtils.toggleModifier on the 28.0f
                // k0_2.j modifier. No other code in the card reads it.
                androidx.compose.material3.t0_2.b(
                    it,
                    "trailingIcon",
                    ModifierUtils.toggleModifier(
                        androidx.compose.foundation.layout.k0_2.j(Modifier.Companion, 28.0f), enabled, composer
                    ),
                    iconTint,
                    composer,
                    48,
                    0
                )
                // Closes the icon column inside the let. The v() after it ends the optional group,
                // and the next D() closes the row.
                composer.D()
            }
            composer.v()
            composer.D()

            // This gap is emitted even when headerContent shows nothing.
            androidx.compose.foundation.layout.W_2.c(
                composer,
                androidx.compose.foundation.layout.k0_2.d(Modifier.Companion, j2.g_2.q(2131165294, composer))
            )
            headerContent.invoke(composer, 0)
            androidx.compose.foundation.layout.W_2.c(
                composer,
                androidx.compose.foundation.layout.k0_2.d(Modifier.Companion, j2.g_2.q(2131165294, composer))
            )
            bodyContent.invoke(composer, 0)
            androidx.compose.foundation.layout.W_2.c(
                composer,
                androidx.compose.foundation.layout.k0_2.d(Modifier.Companion, j2.g_2.q(2131165294, composer))
            )
            // Matches the outer column's x(), after the last gap.
            composer.D()
        }
    }
}
