package app.dashboard

import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composer
import modifiers.ComposedModifiers
import nodes.CompositeKeyHashes
import resources.DimensionResources
import resources.ResourceHelpers
import runtime.NodeUpdater
import text.LabelTexts
import theme.ThemeColor
import uinode.NodeOps

/**
 * Row content: an icon and a label, both tinted from lastUpdatedTimeProvider, separated by a
 * spacer, made clickable through ComposeSwitchLambda case 0.
 */
class StatsColumnContent(
    @JvmField val onDismiss: Function1<*, *>,
    @JvmField val lastUpdatedTimeProvider: ThemeColor
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body runs unless the low two bits of i equal 2 and y() holds; e.g. i = 2 with y()
        // true goes to e().
        if ((i and 3) != 2 || !composer.y()) {
            val base = androidx.compose.ui.j.a
            val mod = ComposedModifiers.composed(base, ComposeSwitchLambda(0, onDismiss))
            val alignment = androidx.compose.ui.b_2.k
            val measurePolicy = h0_2.b(androidx.compose.foundation.layout.i_2.a, alignment, composer, 48)
            val keyHash = composer.z()
            val localMap = composer.o()
            val materialized = ComposedModifiers.materialize(composer, mod)
            val factory = NodeOps.CONSTRUCTOR
            // Checked before x() and node creation, so a null E() stops here.
            if (composer.E() == null) {
                NodeUpdater.failInvalidApplier()
            }
            composer.x()
            if (composer.n()) {
                composer.H(factory)
            } else {
                composer.p()
            }
            NodeUpdater.set(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
            NodeUpdater.set(composer, localMap, NodeOps.SET_LOCALS)
            val setKeyHash = NodeOps.SET_KEY_HASH
            // The key hash is written for a new node or when the stored value differs from
            // keyHash, not on every pass.
            if (composer.n() || composer.g() != keyHash) {
                CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, NodeOps.SET_MODIFIER)
            val labelStyle = ResourceHelpers.icon()
            val textColor: Long = lastUpdatedTimeProvider.resolve(composer)
            val labelModifier = k0_2.j(base, 24)
            t0_2.b(
                labelStyle,
                null,
                labelModifier,
                textColor,
                composer,
                432,
                0
            )
            W_2.c(composer, k0_2.m(base, DimensionResources.dimensionResource(2131165308, composer)))
            val label: String = ResourceHelpers.stringResource(2131755710, composer)
            LabelTexts.label(
                null,
                null,
                lastUpdatedTimeProvider.resolve(composer),
                label,
                0,
                composer,
                0,
                115
            )
            // Pairs with x() above; the icon, spacer and label must stay between them.
            composer.D()
        } else {
            composer.e()
        }
    }
}
