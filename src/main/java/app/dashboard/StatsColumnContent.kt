package app.dashboard

import androidx.compose.foundation.layout.h0_2
import androidx.compose.runtime.Composer
import modifiers.ComposedModifiers
import nodes.CompositeKeyHashes
import resources.DimensionResources
import resources.ResourceHelpers
import runtime.NodeUpdater
import text.LabelTexts
import theme.ThemeColor
import uinode.NodeOps
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.width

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
        if ((i and 3) != 2 || !composer.skipping) {
            val base = androidx.compose.ui.Modifier
            val mod = ComposedModifiers.composed(base, ComposeSwitchLambda(0, onDismiss))
            val alignment = androidx.compose.ui.Alignment.CenterVertically
            val measurePolicy = h0_2.b(androidx.compose.foundation.layout.Arrangement.Start, alignment, composer, 48)
            val keyHash = composer.z()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(composer, mod)
            val factory = NodeOps.CONSTRUCTOR
            // Checked before x() and node creation, so a null E() stops here.
            if (composer.applier == null) {
                NodeUpdater.failInvalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
            NodeUpdater.set(composer, localMap, NodeOps.SET_LOCALS)
            val setKeyHash = NodeOps.SET_KEY_HASH
            // The key hash is written for a new node or when the stored value differs from
            // keyHash, not on every pass.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                CompositeKeyHashes.update(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, NodeOps.SET_MODIFIER)
            val labelStyle = ResourceHelpers.icon()
            val textColor: Long = lastUpdatedTimeProvider.resolve(composer)
            val labelModifier = base.size(24.dp)
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = labelStyle, contentDescription = null, modifier = labelModifier, tint = textColor) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(base.width(DimensionResources.dimensionResource(2131165308, composer).dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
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
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
