/*
 * Emits a loading placeholder inside a box. The outer node's modifier carries a scroll state, and
 * the node holds a header section followed by a nested node with five repeated row pairs. Each
 * node is opened and given its measure policy, locals, key hash and modifier before any children;
 * both nodes share one arrangement, alignment and node factory. The header's two callbacks are
 * kept in composer slots, so recompositions reuse the same instances.
 */
package app.listening.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.j
import animatedcontent.ComposeUtils
import callbacks.ResultCallback
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.ratings.RatingActionsData
import compose.helpers.ComposeHelpers
import brirarel.ui.ScreenStateUpdater
import rating.ui.RatingScreens

/**
 * centered picks which of two values goes into the outer modifier; modifier is applied to the
 * header and to every row element.
 */
class LoadingPlaceholder(
    val centered: Boolean,
    val modifier: Modifier,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // When the composer is skipping and the changed flags pass this mask check, the group is
        // skipped and nothing is emitted.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val columnModifier = androidx.compose.foundation.a_2.b(
            ComposeUtils.withScrollState(j.a, ComposeUtils.rememberScrollState(composer)),
            if (centered) k0.u_2.b else k0.u_2.e,
            k0.I.a)
        val arrangement = i_2.c
        val alignment = b_2.m
        val measurePolicy = s_2.a(arrangement, alignment, composer, 0)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = d0.d_2.d(composer, columnModifier)
        val nodeFactory = C0.i_2.b
        // An applier must exist before a node is created or reused; without one the call ends in a
        // NullPointerException.
        if (composer.applier == null) {
            Q.d_2.A()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first insertion a fresh node comes from nodeFactory; on recomposition the node
        // already at this slot is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Q.d_2.K(composer, measurePolicy, C0.i_2.f)
        Q.d_2.K(composer, localMap, C0.i_2.e)
        val setKeyHash = C0.i_2.g
        // The key hash is written only on insertion or when the remembered value differs, so
        // unchanged recompositions skip the write.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeHelpers.emitComposable(keyHash, composer, keyHash, setKeyHash)
        }
        Q.d_2.K(composer, materializedModifier, C0.i_2.d)
        val segmentWidth = 16f
        val headerModifier = W_2.s(this.modifier, segmentWidth, 0.0f, 2)
        val color = "".toColor()
        val state = Q.d_2.F(0.0f, Q.U_2.e)
        val data = RatingActionsData.getDefault()
        composer.G(1410983888)
        var rememberedAction = composer.rememberedValue()
        val empty = Q.k_2.a
        // A slot still holding the empty value is filled once with a new ScreenStateUpdater, and
        // later recompositions read that same instance back; ResultCallback below follows the same
        // pattern.
        if (rememberedAction === empty) {
            rememberedAction = ScreenStateUpdater(14)
            composer.updateRememberedValue(rememberedAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onAction = rememberedAction as () -> Unit
        composer.v()
        composer.G(1410985392)
        var rememberedResult = composer.rememberedValue()
        if (rememberedResult === empty) {
            rememberedResult = ResultCallback(29)
            composer.updateRememberedValue(rememberedResult)
        }
        @Suppress("UNCHECKED_CAST")
        val onResult = rememberedResult as (Any?) -> Unit
        composer.v()
        RatingScreens.RatingActionsSection(
                headerModifier,
                "",
                "",
                color,
                state,
                false,
                null,
                onAction,
                data,
                onResult,
                composer,
                1573296,
                (RatingActionsData.`$stable` shl 3) or 0x186,
                912)
        // The inner node starts from the bare j.a base rather than this.modifier, so the caller's
        // modifier reaches only the header and the row elements.
        val listModifier = W_2.s(j.a, segmentWidth, 0.0f, 2)
        val measurePolicy2 = s_2.a(arrangement, alignment, composer, 0)
        val keyHash2 = composer.compoundKeyHash
        val localMap2 = composer.currentCompositionLocalMap
        val materializedModifier2 = d0.d_2.d(composer, listModifier)
        if (composer.applier == null) {
            Q.d_2.A()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Q.d_2.K(composer, measurePolicy2, C0.i_2.f)
        Q.d_2.K(composer, localMap2, C0.i_2.e)
        if (composer.inserting || composer.rememberedValue() != keyHash2) {
            ComposeHelpers.emitComposable(keyHash2, composer, keyHash2, setKeyHash)
        }
        Q.d_2.K(composer, materializedModifier2, C0.i_2.d)
        composer.G(1072522258)
        // Five placeholder rows: a short line followed by a tall block.
        for (row in 0 until 5) {
            W_2.c(composer, k0_2.d(j.a, segmentWidth))
            // Each pair passes this.modifier with 0.6f and 28f, then 1.0f and 100f, which gives
            // the short line and the tall block.
            n_2.a(k0_2.d(k0_2.b(this.modifier, 0.6f), 28f), composer, 0)
            W_2.c(composer, k0_2.d(j.a, segmentWidth))
            n_2.a(k0_2.d(k0_2.b(this.modifier, 1.0f), 100f), composer, 0)
        }
        composer.v()
        // The first endNode closes the inner node and the second closes the outer one, matching
        // the two startReusableNode calls in reverse.
        composer.endNode()
        composer.endNode()
    }
}
