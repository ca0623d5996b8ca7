package app.fluency.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.h3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import components.IconTextButton
import k0.I
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import labels.Label
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width

/**
 * Card content with header actions, an expandable slider, a title and a subtitle.
 */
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
    val icon: androidx.compose.ui.graphics.vector.ImageVector?,
    val titleOffset: Float,
    val title: String,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        p0: ColumnScope,
        p1: Composer,
        p2: Int
    ) {
        val composer = p1
        // Skips only when bit 0x10 is set, bit 0x01 is clear, and y() returns true. Otherwise
        // everything below is emitted.
        if ((p2 and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = androidx.compose.ui.Modifier
            val fullWidth = k0_2.o(base.fillMaxWidth(1.0f))
            val modifier = fullWidth.background(containerColor, I.a)
            val verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top
            val start = androidx.compose.ui.Alignment.Start
            val columnPolicy = s_2.a(verticalArrangement, start, composer, 0)
            val columnKeyHash = composer.z()
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = d0.d_2.d(composer, modifier)
            // This one factory and the setters below serve all five nested containers. Each
            // opening with x() is matched by a D() further down.
            val factory = C0.i_2.b
            // Throws NullPointerException when E() returns null, before this container is opened.
            if (composer.applier == null) {
                Q.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = C0.i_2.f
            Q.d_2.K(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = C0.i_2.e
            Q.d_2.K(composer, columnLocalMap, setLocalMap)
            val setKeyHash = C0.i_2.g
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash)
            }
            val setModifier = C0.i_2.d
            Q.d_2.K(composer, columnModifier, setModifier)
            val expanded = this.expanded
            // expanded must hold a Boolean. The slider content receives progressState and
            // onExpandedChange, so its finished value goes to onExpandedChange.
            androidx.compose.animation.a_2.c(
                expanded.value as Boolean, null, null, null, null,
                Y.f.b(-2047162405, AnimatedVisibilityContent(progressState, onExpandedChange), composer),
                composer, 1572870, 30
            )

            val innerWidth = k0_2.o(base.fillMaxWidth(1.0f))
            val padding = 16f
            val paddedModifier = innerWidth.padding(padding.dp)
            val innerPolicy = s_2.a(verticalArrangement, start, composer, 0)
            // Nested inside the outer column, below the expandable slider.
            val innerKeyHash = composer.z()
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerModifier = d0.d_2.d(composer, paddedModifier)
            if (composer.applier == null) {
                Q.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Q.d_2.K(composer, innerPolicy, setMeasurePolicy)
            Q.d_2.K(composer, innerLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, setKeyHash)
            }
            Q.d_2.K(composer, innerModifier, setModifier)

            // Header row: back icon, label, spacer and action button
            val headerWidth = base.fillMaxWidth(1.0f)
            val centerVertically = androidx.compose.ui.Alignment.CenterVertically
            val rowArrangement = androidx.compose.foundation.layout.Arrangement.Start
            val headerPolicy = h0_2.b(rowArrangement, centerVertically, composer, 48)
            val headerKeyHash = composer.z()
            val headerLocalMap = composer.currentCompositionLocalMap
            val headerModifier = d0.d_2.d(composer, headerWidth)
            if (composer.applier == null) {
                Q.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Q.d_2.K(composer, headerPolicy, setMeasurePolicy)
            Q.d_2.K(composer, headerLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                composer.updateRememberedValue(headerKeyHash); composer.apply(headerKeyHash, setKeyHash)
            }
            Q.d_2.K(composer, headerModifier, setModifier)
            val rowScope = j0_2.a
            val backIcon = j2.j.l()
            val white = androidx.compose.ui.graphics.Color.White
            val onEdit = this.onEdit
            // The icon and the label both pass a lambda that calls onEdit.
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = backIcon, contentDescription = null, modifier = d0.d_2.b(base.size(24f.dp), { onEdit() }), tint = white) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            // The label text switches between two string resources depending on isActive.
            Label(
                d0.d_2.b(base.padding(start = 4f.dp), { onEdit() }),
                null,
                white,
                j2.j.y(if (isActive) 2131755330 else 2131755522, composer),
                0, composer, 384, 114
            )
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(rowScope.b(base, 1.0f)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            val buttonText = j2.j.y(2131755459, composer)
            val buttonTextSize = 12.sp
            val buttonIcon = u0.c_2.z()
            val iconSpacing = 8f
            // Uses the same containerColor that was given to the outer column modifier.
            val buttonColor = containerColor
            IconTextButton(
                null, buttonText, buttonIcon, false, iconSpacing, buttonTextSize, 0.0f, 0.0f,
                buttonColor, null, white, onClick, composer, 221184, 6, 713
            )
            // Closes the header row while the inner column stays open.
            composer.endNode()

            // The gap reuses the 16f padding value.
            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(base.height(padding.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

            // Title row: optional icon, title and expand toggle
            val titlePolicy = h0_2.b(rowArrangement, centerVertically, composer, 48)
            val titleKeyHash = composer.z()
            val titleLocalMap = composer.currentCompositionLocalMap
            val titleRowModifier = d0.d_2.d(composer, base)
            if (composer.applier == null) {
                Q.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Q.d_2.K(composer, titlePolicy, setMeasurePolicy)
            Q.d_2.K(composer, titleLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                composer.updateRememberedValue(titleKeyHash); composer.apply(titleKeyHash, setKeyHash)
            }
            Q.d_2.K(composer, titleRowModifier, setModifier)
            // The icon and its gap are emitted together, only when icon is non-null, inside this
            // G/v pair.
            composer.startReplaceGroup(-2103178533)
            val icon = this.icon
            if (icon != null) {
                // The icon value tracks the slider. For example, progress 2.0 gives 30.
                ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = icon, contentDescription = null, modifier = base.size(((progressState.value as Number).toFloat() + 28).dp), tint = (composer.B(androidx.compose.material3.W_2.a) as androidx.compose.material3.ColorScheme).f) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
                ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(base.width(iconSpacing.dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            }
            composer.endReplaceGroup()
            // The title modifier reuses the 16f padding value and shares the row with the optional
            // icon and the toggle.
            val titleModifier = rowScope.b(base, 1.0f).padding(end = padding.dp)
            val typography = h3_2.a
            val titleStyle = androidx.compose.ui.text.I.a(
                (composer.B(typography) as androidx.compose.material3.Typography).d, 0L, 0L, null, null,
                null, 0L, null, 36.sp, null, 16646143
            )
            // Title size follows the slider. For example, progress 3.0 with titleOffset 20 gives
            // 23.
            val titleFontSize = ((progressState.value as Number).toFloat() + titleOffset).sp
            val colorScheme = androidx.compose.material3.W_2.a
            val titleColor = (composer.B(colorScheme) as androidx.compose.material3.ColorScheme).f
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = title, modifier = titleModifier, color = titleColor, fontSize = titleFontSize, maxLines = 2, style = titleStyle) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)

            val togglePolicy = h0_2.b(rowArrangement, centerVertically, composer, 48)
            val toggleKeyHash = composer.z()
            val toggleLocalMap = composer.currentCompositionLocalMap
            val toggleRowModifier = d0.d_2.d(composer, base)
            if (composer.applier == null) {
                Q.d_2.A()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Q.d_2.K(composer, togglePolicy, setMeasurePolicy)
            Q.d_2.K(composer, toggleLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != toggleKeyHash) {
                composer.updateRememberedValue(toggleKeyHash); composer.apply(toggleKeyHash, setKeyHash)
            }
            Q.d_2.K(composer, toggleRowModifier, setModifier)
            // Flips expanded, which shows or hides the slider above. A non-Boolean value throws.
            val toggleModifier = d0.d_2.b(
                base.size(36f.dp),
                { expanded.value = !(expanded.value as Boolean) }
            )
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = l2.b_2.A(), contentDescription = null, modifier = toggleModifier, tint = (composer.B(colorScheme) as androidx.compose.material3.ColorScheme).f) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            // Closes the toggle row, then the title row that contains it.
            composer.endNode()
            composer.endNode()

            ((@androidx.compose.runtime.Composable { androidx.compose.foundation.layout.Spacer(base.height(j2.g_2.q(2131165307, composer).dp)) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            // Subtitle size follows the slider like the title but is offset by labelOffset. For
            // example, progress 1.5 with labelOffset 14 gives 15.5.
            val subtitleFontSize = ((progressState.value as Number).toFloat() + labelOffset).sp
            val subtitleStyle = androidx.compose.ui.text.I.a(
                (composer.B(typography) as androidx.compose.material3.Typography).c, 0L, 0L, null, null,
                null, 0L, null, 28.sp, null, 16646143
            )
            val subtitleColor = (composer.B(colorScheme) as androidx.compose.material3.ColorScheme).f
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Text(text = subtitle, color = subtitleColor, fontSize = subtitleFontSize, style = subtitleStyle) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            // Closes the padded inner column, then the outer column. Removing either call
            // unbalances the x() openings above.
            composer.endNode()
            composer.endNode()
        }
    }
}
