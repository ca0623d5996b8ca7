package app.exercises.listening

import app.exercise.ui.ClickableModifier
import androidx.compose.foundation.layout.h0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.CommonComposables
import common.Dimens
import compose.ComposeHelpers
import app.coroutines.ModifierHelpers
import node.NodeSetters
import shared.SharedHelpers
import status.StatusComposables
import app.settings.ThemeRepository
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/**
 * Draws a clickable row holding the navigation icon and a label. A click goes through
 * backDispatcher, and both children take their colour from colorProvider.
 */
class HeaderContentLambda(
    private val backDispatcher: androidx.activity.ComponentActivity,
    private val colorProvider: ThemeRepository
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Only the else branch builds the row. The check on the low two bits of flags decides
        // whether this pass skips building it.
        if ((flags and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val clickable = ModifierHelpers.withClick(
                base,
                ClickableModifier(backDispatcher, 4)
            )
            // Row node holding an icon and a text label
            val alignment = androidx.compose.ui.Alignment.CenterVertically
            // The row policy, ident1, the locals and the materialized modifier are all read before
            // the node is set up, because each is then stored into it.
            val row = h0_2.b(androidx.compose.foundation.layout.Arrangement.Start, alignment, composer, 48)
            val ident1 = composer.z()
            val elements1 = composer.currentCompositionLocalMap
            val modifier1 = ModifierHelpers.materialize(composer, clickable)
            val nodeFactory = NodeSetters.nodeFactory
            if (composer.applier == null) {
                // Fails when no applier is attached
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeHelpers.setNodeValue(composer, row, NodeSetters.setMeasurePolicy)
            ComposeHelpers.setNodeValue(composer, elements1, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only when composer.n() holds or composer.g() differs from
            // ident1. Otherwise the stored value is left alone.
            if (composer.inserting || composer.rememberedValue() != ident1) {
                SharedHelpers.updateKeyHash(ident1, composer, ident1, setKeyHash)
            }
            ComposeHelpers.setNodeValue(composer, modifier1, NodeSetters.setModifier)
            val icon = CommonComposables.navigationIcon()
            // The colour is read separately for the icon and the label, and both come from the
            // same provider.
            val color = colorProvider.color(composer)
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = icon, contentDescription = null, modifier = base.size(20f.dp), tint = color) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            val closeModifier = base.padding(start = Dimens.dimension(2131165308, composer).dp)
            val text = CommonComposables.string(2131755710, composer)
            StatusComposables.label(
                closeModifier,
                null,
                colorProvider.color(composer),
                text,
                0,
                composer,
                0,
                114
            )
            // The icon and the label are emitted between composer.x() and this call. Keep them
            // between the two.
            composer.endNode()
        }
    }

}
