/*
 * Draws a pill-shaped call-to-action holding a white icon, a gap and a label over the theme's
 * background brush. It is invoked as a composable function object. It first keeps a click action
 * in the composer's remembered slot, then wires that action to the outer Box so the whole pill
 * responds to taps.
 */
package ai.landing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.exercise.ui2.IndexedClickAction
import graphics.ColorValue
import helpers.ComposeHelpers
import icons.AiIcons
import runtime.ComposerDefaults
import shapes.CornerShapes
import app.settings.ThemeRepository
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.width

/**
 * onClick is not called directly but wrapped in an IndexedClickAction, and colorProvider supplies
 * the background brush.
 */
class GetStartedButton(
    @JvmField val onClick: Function1<Any?, Any?>,
    @JvmField val colorProvider: ThemeRepository,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The same skip rule as the top bar. For example, changed 6 gives 6 and 3 = 2, so
        // composition is skipped when the composer is skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            // The IndexedClickAction is rebuilt only when a different onClick comes or nothing is
            // stored. Otherwise the stored action is reused, so a stable onClick keeps one handler.
            composer.startReplaceGroup(67739228)
            val newValue = onClick
            val invalidated = composer.changed(newValue)
            var remembered = composer.rememberedValue()
            if (invalidated || remembered == Composer.Empty) {
                remembered = IndexedClickAction(12, newValue)
                composer.updateRememberedValue(remembered)
            }
            // The remembered value is used as a no-argument click handler for the clickable
            // modifier below.
            val clickAction = remembered as Function0<Unit>
            composer.endReplaceGroup()
            // This value sets both the vertical padding and the width of the icon-to-text spacer,
            // so changing it moves both.
            val spacing = 4f
            val iconModifier = companion.size(14f.dp)
            val psychologyIcon = AiIcons.psychology()
            val white = Color.White
            // Two nodes: this box, then a row nested inside it.
            ((@androidx.compose.runtime.Composable {
            // RoundedCornerShape(100) means 100 percent corners, so the ends stay fully round at
            // any height.
            val background = companion.background(colorProvider.backgroundBrush, RoundedCornerShape(100))
            val clickable = background.clickable(onClick = clickAction)
            // The result is 8 dp of horizontal and 4 dp of vertical padding. Because clickable is
            // applied before padding, the padded margin also takes taps.
            val padded = clickable.padding(8f.dp, spacing.dp)
            Box(padded, androidx.compose.ui.Alignment.Center) {
            // The icon and the label share one vertical center line inside the centered box.
            Row(companion, androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Icon(imageVector = psychologyIcon, contentDescription = null, modifier = iconModifier, tint = white)
            androidx.compose.foundation.layout.Spacer(companion.width(spacing.dp))
            // The text style is the theme's style with its font size replaced by 12.
            Text(
                "Get Started", color = white,
                style = MaterialTheme.typography.labelSmall.copy(fontSize = 12.sp),
            )
            }
            }
            }) as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
