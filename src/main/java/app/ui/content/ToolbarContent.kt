package app.ui.content

import app.compose.util2.ComposeHelpers
import app.compose.util2.DimenHelpers
import app.coroutines.ModifierHelpers
import app.dashboard.ComposeSwitchLambda
import app.settings.ThemeRepository
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.runtime.Composer
import exercise.ui.compose.StyledTextInput
import setters.ComposeNodeSetters
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Draws a back arrow, a spacer and a label in one row. The icon and the label both use
 * contentColor's accent color.
 */
class ToolbarContent(
    val onBackClick: (Any?) -> Unit,
    val contentColor: ThemeRepository,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            val baseModifier = androidx.compose.ui.Modifier
            // onBackClick is attached to the row modifier, so the action covers the icon and the
            // label, not the icon alone.
            val rowModifier = ModifierHelpers.withAction(baseModifier, ComposeSwitchLambda(21, this.onBackClick))
            
            // Horizontal layout node holding the icon and the label
            val rowPolicy = h0_2.b(
                androidx.compose.foundation.layout.Arrangement.Start, 
                androidx.compose.ui.Alignment.CenterVertically, 
                composer, 
                48
            )
            
            val keyHash = composer.z()
            val compositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = ModifierHelpers.materialize(composer, rowModifier)
            val nodeFactory = ComposeNodeSetters.nodeFactory
            
            if (composer.applier == null) {
                nodes.ComposeHelpers.invalidApplier()
            }

            composer.startReusableNode()
            
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }

            nodes.ComposeHelpers.update(composer, rowPolicy, ComposeNodeSetters.setMeasurePolicy)
            nodes.ComposeHelpers.update(composer, compositionLocalMap, ComposeNodeSetters.setCompositionLocalMap)
            
            val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // composer.n() is true on a newly created node, so the hash is always written there.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                keys.ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
            }
            
            nodes.ComposeHelpers.update(composer, materializedModifier, ComposeNodeSetters.setModifier)

            val iconModifier = baseModifier.size(24.dp)
            val buttonStyle = ComposeHelpers.getArrowBackIcon()

            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = buttonStyle, contentDescription = null, modifier = iconModifier, tint = this.contentColor.getAccentColor(composer)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

            W_2.c(
                composer, 
                baseModifier.width(DimenHelpers.dimensionResource(2131165308, composer).dp),
            )

            val topicText = ComposeHelpers.stringResource(2131755710, composer)
            // The accent color is read a second time rather than reusing the icon's value. Both
            // reads come from the same getAccentColor call.
            val accentColor = this.contentColor.getAccentColor(composer)

            StyledTextInput(
                null, 
                null, 
                accentColor, 
                topicText, 
                0, 
                composer, 
                0,
                115,
            )

            // Closes the row opened by composer.x(). The icon, spacer and label are emitted inside
            // it.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
