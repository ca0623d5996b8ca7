/*
 * Lays out a topic card as nested layout nodes. An outer full-width column, tinted with
 * containerColor, holds the animated slider section and a column padded by 16 dp. That padded
 * column contains a header row, a title row and a subtitle. The progressState value that the
 * slider edits is added to a fixed base for the icon size and to offsets for the title and
 * subtitle font sizes, so dragging the slider resizes all three. The expanded state controls
 * whether the slider is visible, and the arrow in the title row toggles it. The five
 * startReusableNode calls must be closed by five endNode calls in matching nested order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.fluency.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.coroutines.ModifierHelpers
import components.IconTextButton
import components.LabelText as Label
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Card content with header actions, an expandable slider, a title and a subtitle.
 */
@OptIn(InternalComposeApi::class)
class TopicCard2(
    val containerColor: Long,
    val expanded: MutableState<Any?>,
    val progressState: MutableState<Any?>,
    val onExpandedChange: Function1<Any?, Unit>,
    val labelOffset: Float,
    val subtitle: String,
    val isActive: Boolean,
    val onClick: Function0<Unit>,
    val onEdit: Function0<Unit>,
    val icon: ImageVector?,
    val titleOffset: Float,
    val title: String,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * p0 is not read; p2 carries the changed flags that decide whether this call can skip.
     */
    override fun invoke(
        p0: ColumnScope,
        p1: Composer,
        p2: Int
    ) {
        val composer = p1
        // Skips only when bit 0x10 is set, bit 0x01 is clear, and the composer may skip. Otherwise
        // everything below is emitted.
        if ((p2 and 0x11) == 16 && composer.skipping) {
            // Leaves the nodes from the previous composition in place without emitting anything.
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val fullWidth = base.fillMaxWidth(1.0f).wrapContentHeight()
            // containerColor holds the packed bits of a Color as a Long. toULong reinterprets all
            // 64 bits, so a negative Long still maps to its color. The action button below uses
            // the same value.
            val modifier = fullWidth.background(Color(containerColor.toULong()), RectangleShape)
            val verticalArrangement = Arrangement.Top
            val start = Alignment.Start
            val columnPolicy = ColumnMeasurePolicy(verticalArrangement, start)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = ModifierHelpers.materializeModifier(composer, modifier)
            // This one factory and the setters below serve all five nested containers. Each
            // opening with startReusableNode() is matched by an endNode() further down.
            val factory = ComposeUiNode.Constructor
            // Fails when the composer has no applier, before this container is opened.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // First node: the outer column, which is closed by the last endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // On first insertion the key hash is always set. Later it is applied again only when
            // the remembered slot differs from the current hash. Every container below repeats
            // this pattern.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
            val expanded = this.expanded
            // onExpandedChange becomes the slider's release callback. It therefore receives the
            // progress value when a drag ends, not the expanded flag.
            val sliderContent = AnimatedVisibilityContent(progressState, onExpandedChange)
            // expanded must hold a Boolean, or the cast throws. This is emitted first in the outer
            // column, so when visible the slider appears above the padded content.
            compose(composer, 0) { androidx.compose.animation.AnimatedVisibility(
                expanded.value as Boolean,
                content = sliderContent as @Composable AnimatedVisibilityScope.() -> Unit,
            ) }

            val innerWidth = base.fillMaxWidth(1.0f).wrapContentHeight()
            // This 16 is reused in three places: the inner column's padding on every side, the
            // spacer under the header, and the title's end padding.
            val padding = 16f
            val paddedModifier = innerWidth.padding(padding.dp)
            val innerPolicy = ColumnMeasurePolicy(verticalArrangement, start)
            val innerKeyHash = composer.compoundKeyHash
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerModifier = ModifierHelpers.materializeModifier(composer, paddedModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Second node: the padded inner column, a child of the outer column. It is closed by
            // the first of the two final endNode calls.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(innerPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                composer.updateRememberedValue(innerKeyHash)
                composer.apply(innerKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(innerModifier, setModifier)

            // Header row: back icon, label, spacer and action button
            val headerWidth = base.fillMaxWidth(1.0f)
            val centerVertically = Alignment.CenterVertically
            val rowArrangement = Arrangement.Start
            val headerPolicy = RowMeasurePolicy(rowArrangement, centerVertically)
            val headerKeyHash = composer.compoundKeyHash
            val headerLocalMap = composer.currentCompositionLocalMap
            val headerModifier = ModifierHelpers.materializeModifier(composer, headerWidth)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Third node: the header row, which is closed by the endNode right after the action
            // button.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(headerLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                composer.updateRememberedValue(headerKeyHash)
                composer.apply(headerKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(headerModifier, setModifier)
            val rowScope = RowScopeInstance
            val backIcon = Icons.AutoMirrored.Filled.ArrowBack
            val white = Color.White
            val onEdit = this.onEdit
            // The 24 dp back icon and the label next to it both call onEdit, so either one opens
            // the same action.
            compose(composer, 3120) { Icon(backIcon, null, ModifierHelpers.clickable(base.size(24.dp)) { onEdit() }, white) }
            // The label text comes from one of two string resources, chosen by isActive.
            compose(composer, 384) { Label(
                ModifierHelpers.clickable(base.padding(start = 4.dp)) { onEdit() },
                color = white,
                text = stringResource(if (isActive) 2131755330 else 2131755522),
            ) }
            // Weight 1 takes all the width the row has left, which pushes the action button to the
            // end of the row.
            compose(composer, 0) { Spacer(with(rowScope) { base.weight(1.0f) }) }
            // Read through value so that the string resource lookup runs with this composer.
            val buttonText = value(composer) { stringResource(2131755459) }
            val buttonTextSize = 12.sp
            val buttonIcon = Icons.Filled.PlayArrow
            val iconSpacing = 8f
            val buttonColor = containerColor
            // A click on the button calls onClick. Its fill uses containerColor, the same color as
            // the card background.
            compose(composer, 0) { IconTextButton(
                buttonIcon, buttonText, TextStyle(fontSize = buttonTextSize), { onClick() }, allCaps = false,
                iconTint = white, containerColor = Color(buttonColor.toULong()), textColor = white,
            ) }
            // Closes the header row. The spacer below belongs to the inner column.
            composer.endNode()

            compose(composer, 0) { Spacer(base.height(padding.dp)) }

            // Title row: optional icon, title and expand toggle
            val titlePolicy = RowMeasurePolicy(rowArrangement, centerVertically)
            val titleKeyHash = composer.compoundKeyHash
            val titleLocalMap = composer.currentCompositionLocalMap
            val titleRowModifier = ModifierHelpers.materializeModifier(composer, base)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Fourth node: the title row, which also contains the toggle row. It is closed by the
            // second of two endNode calls placed back to back.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(titlePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(titleLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                composer.updateRememberedValue(titleKeyHash)
                composer.apply(titleKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(titleRowModifier, setModifier)
            // The icon and its gap are emitted together, only when icon is non-null, inside this
            // replace group.
            composer.startReplaceGroup(-2103178533)
            // Copied into a local so that the null check narrows it to ImageVector inside the
            // lambda.
            val icon = this.icon
            if (icon != null) {
                // The icon size is progress plus 28 dp. Over the slider's 0 to 5 range this gives
                // 28 dp to 33 dp; progress 2 gives 30 dp.
                compose(composer, 48) { Icon(
                    icon, null,
                    base.size(((progressState.value as Number).toFloat() + 28).dp),
                    (composer.consume(LocalColorScheme) as ColorScheme).secondary,
                ) }
                compose(composer, 0) { Spacer(base.width(iconSpacing.dp)) }
            }
            composer.endReplaceGroup()
            // Weight 1 lets the title take the space left by the icon and the toggle. The 16 dp
            // end padding keeps the title away from the toggle.
            val titleModifier = with(rowScope) { base.weight(1.0f) }.padding(end = padding.dp)
            val typography = LocalTypography
            // Uses headlineLarge with the line height fixed at 36 sp, whatever font size is
            // applied below.
            val titleStyle = (composer.consume(typography) as Typography).headlineLarge.copy(lineHeight = 36.sp)
            // The font size follows the slider: progress 3 with titleOffset 24 gives 27 sp.
            val titleFontSize = (
                (progressState.value as Number).toFloat() + titleOffset
            ).sp
            val colorScheme = LocalColorScheme
            val titleColor = (composer.consume(colorScheme) as ColorScheme).secondary
            // At most two lines of the title are shown.
            compose(composer, 0) { Text(
                title, titleModifier, titleColor, titleFontSize, maxLines = 2, style = titleStyle,
            ) }

            val togglePolicy = RowMeasurePolicy(rowArrangement, centerVertically)
            val toggleKeyHash = composer.compoundKeyHash
            val toggleLocalMap = composer.currentCompositionLocalMap
            val toggleRowModifier = ModifierHelpers.materializeModifier(composer, base)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Fifth node: a row that holds only the toggle icon, nested inside the title row.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(togglePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(toggleLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != toggleKeyHash) {
                composer.updateRememberedValue(toggleKeyHash)
                composer.apply(toggleKeyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(toggleRowModifier, setModifier)
            // Each click flips expanded, which shows or hides the slider section through
            // AnimatedVisibility. A value that is not a Boolean throws on the cast.
            val toggleModifier = ModifierHelpers.clickable(
                base.size(36.dp),
                { expanded.value = !(expanded.value as Boolean) }
            )
            compose(composer, 48) { Icon(Icons.Filled.KeyboardArrowUp, null, toggleModifier, (composer.consume(colorScheme) as ColorScheme).secondary) }
            // Closes the toggle row; the next call closes the title row.
            composer.endNode()
            composer.endNode()

            // The height of this gap comes from a dimension resource instead of the shared 16.
            compose(composer, 0) { Spacer(base.height(dimensionResource(2131165307))) }
            // The subtitle size also follows progress: progress 2 with labelOffset 14 gives 16 sp.
            val subtitleFontSize = (
                (progressState.value as Number).toFloat() + labelOffset
            ).sp
            // Uses displaySmall with the line height fixed at 28 sp.
            val subtitleStyle = (composer.consume(typography) as Typography).displaySmall.copy(lineHeight = 28.sp)
            val subtitleColor = (composer.consume(colorScheme) as ColorScheme).secondary
            // No modifier is passed, so the subtitle takes its own width inside the inner column.
            compose(composer, 0) { Text(
                subtitle, color = subtitleColor, fontSize = subtitleFontSize, style = subtitleStyle,
            ) }
            // Closes the padded inner column, then the outer column. Removing either call
            // unbalances the node openings above.
            composer.endNode()
            composer.endNode()
        }
    }

    /** Runs a source-style composable inside this lowered body with the given changed flags. */
    private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** Reads a composable value inside this lowered body. */
    private fun value(composer: Composer, read: @Composable () -> String): String =
        (read as (Composer, Int) -> String).invoke(composer, 0)
}
