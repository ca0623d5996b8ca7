package grammar.exercise.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.j

/**
 * Loading layout: a full-width header 250 high, a gap of 16, then a_2.i drawn with modifier inside
 * a column padded by 16.
 */
class LoadingStateContent(val modifier: Modifier) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.y()) {
            composer.e()
        } else {
            val modifierCompanion = j.a
            val columnModifier = f5.f.h(modifierCompanion, f5.f.f(composer))
            val arrangement = androidx.compose.foundation.layout.i_2.c
            val alignment = androidx.compose.ui.b_2.m
            val columnMeasure = androidx.compose.foundation.layout.s_2.a(arrangement, alignment, composer, 0)
            val rowKey = composer.z()
            val rowLocals = composer.o()
            val rowMod = d0.d_2.d(composer, columnModifier)
            val nodeConstructor = C0.i_2.b
            if (composer.E() == null) {
                Q.d_2.A()
                throw NullPointerException()
            }
            composer.x()
            if (composer.n()) {
                composer.H(nodeConstructor)
            } else {
                composer.p()
            }
            val setMeasurePolicy = C0.i_2.f
            Q.d_2.K(composer, columnMeasure, setMeasurePolicy)
            val setLocals = C0.i_2.e
            Q.d_2.K(composer, rowLocals, setLocals)
            val rowKeyMatch = C0.i_2.g
            if (composer.n() || composer.g() != rowKey) {
                J.a_2.q(rowKey, composer, rowKey, rowKeyMatch)
            }
            val setModifier = C0.i_2.d
            Q.d_2.K(composer, rowMod, setModifier)
            // Full width and 250 high.
            val headerModifier = k0_2.d(k0_2.b(modifierCompanion, 1.0f), 250f)
            val headerColor = k0.u_2.d
            val cornerRadius = 26f
            // The same corner shape is used for the background and the clip. Only the first two
            // corners get radius 26; the last two stay square.
            androidx.compose.foundation.layout.n_2.a(
                g2.a_2.m(
                    f1.i_2.c(
                        androidx.compose.foundation.a_2.b(headerModifier, headerColor, C.d_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)),
                        C.d_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                    ),
                    true,
                    composer
                ),
                composer,
                0
            )
            val spacing = 16f
            W_2.c(composer, k0_2.d(modifierCompanion, spacing))
            // Padding is 16 on the first axis only; the second axis gets 0.
            val spacer = W_2.s(modifierCompanion, spacing, 0.0f, 2)
            val columnMeasure2 = androidx.compose.foundation.layout.s_2.a(arrangement, alignment, composer, 0)
            val rowKey2 = composer.z()
            val rowLocals2 = composer.o()
            val rowMod2 = d0.d_2.d(composer, spacer)
            // The inner column reuses the outer column's measure policy, locals and modifier
            // setters and its node constructor.
            if (composer.E() == null) {
                Q.d_2.A()
                throw NullPointerException()
            }
            composer.x()
            if (composer.n()) {
                composer.H(nodeConstructor)
            } else {
                composer.p()
            }
            Q.d_2.K(composer, columnMeasure2, setMeasurePolicy)
            Q.d_2.K(composer, rowLocals2, setLocals)
            if (composer.n() || composer.g() != rowKey2) {
                J.a_2.q(rowKey2, composer, rowKey2, rowKeyMatch)
            }
            Q.d_2.K(composer, rowMod2, setModifier)
            android.support.v4.media.session.a_2.i(W_2.s(modifier, spacing, 0.0f, 2), composer, 0)
            // There is one composer.D() per nested column, inner first and then outer; removing
            // either unbalances the layout tree.
            composer.D()
            composer.D()
        }
    }
}
