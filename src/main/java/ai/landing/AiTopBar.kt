package ai.landing

import androidx.compose.foundation.layout.h0_2
import androidx.compose.runtime.Composer
import com.obletro.ai.AiActivity
import helpers.ComposeHelpers
import labels.Labels
import app.coroutines.ModifierHelpers
import resources.BackIcons
import resources.Dimensions
import runtime.Composables
import app.settings.ThemeRepository
import uinode.ComposeNodeSetters
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/**
 * Row content with a back arrow and a "Back" label, both tinted with the theme accent.
 * ScreenLambda kind 0 makes the whole row clickable through an ActivityActionInvoker on the
 * activity.
 */
class AiTopBar(
    @JvmField val activity: AiActivity,
    @JvmField val colorProvider: ThemeRepository,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            val modifier = ModifierHelpers.composed(companion, ScreenLambda(activity, 0))
            val alignment = androidx.compose.ui.Alignment.CenterVertically
            val rowMeasurePolicy = h0_2.b(androidx.compose.foundation.layout.Arrangement.Start, alignment, composer, 48)
            val compositeKeyHash = composer.z()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierHelpers.materialize(composer, modifier)
            val nodeFactory = ComposeNodeSetters.nodeFactory
            // With a null composer.E(), Composables.invalidApplier runs and a NullPointerException
            // follows, so no node is emitted.
            if (composer.applier == null) {
                Composables.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // When composer.n() is true, the node is built from nodeFactory. Otherwise
            // composer.p() runs instead.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Composables.set(composer, rowMeasurePolicy, ComposeNodeSetters.setMeasurePolicy)
            Composables.set(composer, localMap, ComposeNodeSetters.setLocalMap)
            val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // The composite key hash is written only when composer.n() holds or the stored value
            // differs from it.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Composables.set(composer, materialized, ComposeNodeSetters.setModifier)
            val backIcon = BackIcons.arrowBack()
            val themeRepository = colorProvider
            // accentColor is read separately for the icon and the label, so both follow the same
            // repository.
            val accentColor = themeRepository.accentColor(composer)
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = backIcon, contentDescription = null, modifier = companion.size(18f.dp), tint = accentColor) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            Labels.Label(
                companion.padding(start = Dimensions.dimensionResource(2131165308, composer).dp),
                null,
                themeRepository.accentColor(composer),
                "Back",
                0,
                composer,
                3072,
                114,
            )
            // This matches the single composer.x() above.
            composer.endNode()
        }
    }
}
