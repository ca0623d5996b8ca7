package grammar.exercise.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Loading layout: a full-width header 250 high, a gap of 16, then a_2.i drawn with modifier inside
 * a column padded by 16.
 */
class LoadingStateContent(val modifier: Modifier) : (BoxScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = androidx.compose.ui.Modifier
            val columnModifier = f5.f.h(modifierCompanion, f5.f.f(composer))
            val arrangement = androidx.compose.foundation.layout.Arrangement.Top
            val alignment = androidx.compose.ui.Alignment.Start
            val columnMeasure = androidx.compose.foundation.layout.s_2.a(arrangement, alignment, composer, 0)
            val rowKey = composer.z()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMod = d0.d_2.d(composer, columnModifier)
            val nodeConstructor = C0.i_2.b
            if (composer.applier == null) {
                Q.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = C0.i_2.f
            Q.d_2.K(composer, columnMeasure, setMeasurePolicy)
            val setLocals = C0.i_2.e
            Q.d_2.K(composer, rowLocals, setLocals)
            val rowKeyMatch = C0.i_2.g
            if (composer.inserting || composer.rememberedValue() != rowKey) {
                composer.updateRememberedValue(rowKey); composer.apply(rowKey, rowKeyMatch)
            }
            val setModifier = C0.i_2.d
            Q.d_2.K(composer, rowMod, setModifier)
            // Full width and 250 high.
            val headerModifier = modifierCompanion.fillMaxWidth(1.0f).height(250f.dp)
            val headerColor = k0.u_2.d
            val cornerRadius = 26f
            // The same corner shape is used for the background and the clip. Only the first two
            // corners get radius 26; the last two stay square.
            androidx.compose.foundation.layout.n_2.a(
                g2.a_2.m(
                    f1.i_2.c(
                        headerModifier.background(headerColor, androidx.compose.foundation.shape.RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp)),
                        androidx.compose.foundation.shape.RoundedCornerShape(topStart = cornerRadius.dp, topEnd = cornerRadius.dp)
                    ),
                    true,
                    composer
                ),
                composer,
                0
            )
            val spacing = 16f
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(modifierCompanion.height(spacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            // Padding is 16 on the first axis only; the second axis gets 0.
            val spacer = modifierCompanion.padding(horizontal = spacing.dp)
            val columnMeasure2 = androidx.compose.foundation.layout.s_2.a(arrangement, alignment, composer, 0)
            val rowKey2 = composer.z()
            val rowLocals2 = composer.currentCompositionLocalMap
            val rowMod2 = d0.d_2.d(composer, spacer)
            // The inner column reuses the outer column's measure policy, locals and modifier
            // setters and its node constructor.
            if (composer.applier == null) {
                Q.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            Q.d_2.K(composer, columnMeasure2, setMeasurePolicy)
            Q.d_2.K(composer, rowLocals2, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKey2) {
                composer.updateRememberedValue(rowKey2); composer.apply(rowKey2, rowKeyMatch)
            }
            Q.d_2.K(composer, rowMod2, setModifier)
            android.support.v4.media.session.a_2.i(modifier.padding(horizontal = spacing.dp), composer, 0)
            // There is one composer.D() per nested column, inner first and then outer; removing
            // either unbalances the layout tree.
            composer.endNode()
            composer.endNode()
        }
    }
}
