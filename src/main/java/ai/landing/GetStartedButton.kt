package ai.landing

import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.material3.Z2_2
import androidx.compose.material3.h3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.I
import app.exercise.ui2.IndexedClickAction
import graphics.ColorValue
import helpers.ComposeHelpers
import icons.AiIcons
import app.coroutines.ModifierHelpers
import runtime.ComposerDefaults
import runtime.Composables
import shapes.CornerShapes
import app.settings.ThemeRepository
import uinode.ComposeNodeSetters
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.width

/**
 * Pill-shaped button. The theme brush fills a fully rounded shape, and a row inside holds a white
 * psychology icon, a spacer and the "Get Started" text.
 */
class GetStartedButton(
    @JvmField val onClick: Function1<Any?, Any?>,
    @JvmField val colorProvider: ThemeRepository,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            val background = companion.background(colorProvider.backgroundBrush(composer), CornerShapes.roundedPercent(100))
            // The IndexedClickAction is rebuilt only when composer.F reports a different onClick
            // or nothing is stored. Otherwise the stored action is reused, so a stable onClick
            // keeps one handler.
            composer.startReplaceGroup(67739228)
            val newValue = onClick
            val invalidated = composer.changed(newValue)
            var remembered = composer.rememberedValue()
            if (invalidated || remembered == ComposerDefaults.EMPTY) {
                remembered = IndexedClickAction(12, newValue)
                composer.updateRememberedValue(remembered)
            }
            val clickAction = remembered as Function0<Unit>
            composer.endReplaceGroup()
            val clickable = background.clickable(onClick = clickAction)
            // The same 4 is the second padding value for the box and the spacer width between icon
            // and text, so changing it moves both.
            val spacing = 4f
            val padded = W_2.r(clickable, 8f, spacing)
            // Two nodes are emitted: this box, then a row nested inside it. Each gets its own key
            // hash, local map and materialized modifier.
            val boxMeasurePolicy = n_2.e(androidx.compose.ui.Alignment.Center, false)
            val boxKeyHash = composer.z()
            val localMap = composer.currentCompositionLocalMap
            val boxModifier = ModifierHelpers.materialize(composer, padded)
            val nodeFactory = ComposeNodeSetters.nodeFactory
            if (composer.applier == null) {
                Composables.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
            Composables.set(composer, boxMeasurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeNodeSetters.setLocalMap
            Composables.set(composer, localMap, setLocalMap)
            val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            val setModifier = ComposeNodeSetters.setModifier
            Composables.set(composer, boxModifier, setModifier)
            val alignment = androidx.compose.ui.Alignment.CenterVertically
            val rowMeasurePolicy = h0_2.b(androidx.compose.foundation.layout.Arrangement.Start, alignment, composer, 48)
            val rowKeyHash = composer.z()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowModifier = ModifierHelpers.materialize(composer, companion)
            // The row repeats the applier check and reuses the nodeFactory and setters fetched for
            // the box.
            if (composer.applier == null) {
                Composables.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Composables.set(composer, rowMeasurePolicy, setMeasurePolicy)
            Composables.set(composer, rowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            Composables.set(composer, rowModifier, setModifier)
            val iconModifier = companion.size(14f.dp)
            val psychologyIcon = AiIcons.psychology()
            val white = ColorValue.WHITE
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = psychologyIcon, contentDescription = null, modifier = iconModifier, tint = white) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(companion.width(spacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            // The text style is the composer's style with its font size replaced by 12. The other
            // arguments of I.a are left at their defaults.
            Z2_2.b(
                "Get Started", null, white, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                I.a((composer.B(h3_2.a) as androidx.compose.material3.Typography).o, 0L, 12.sp, null, null, null, 0L, null, 0L, null, 16777213),
                composer, 390, 0, 65530,
            )
            // Two composer.D() calls match the two composer.x() calls. The inner row's comes
            // first, so the order must stay.
            composer.endNode()
            composer.endNode()
        }
    }
}
