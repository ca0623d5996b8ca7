package app.fluency.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.U_2
import androidx.compose.material3.Z2_2
import androidx.compose.material3.g3_2
import androidx.compose.material3.h3_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.j
import components.IconTextButton
import k0.I
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import labels.Label
import q0.e_2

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
    val icon: e_2?,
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
        if ((p2 and 0x11) == 16 && composer.y()) {
            composer.e()
        } else {
            val base = j.a
            val fullWidth = k0_2.o(k0_2.b(base, 1.0f))
            val modifier = androidx.compose.foundation.a_2.b(fullWidth, containerColor, I.a)
            val verticalArrangement = i_2.c
            val start = androidx.compose.ui.b_2.m
            val columnPolicy = s_2.a(verticalArrangement, start, composer, 0)
            val columnKeyHash = composer.z()
            val columnLocalMap = composer.o()
            val columnModifier = d0.d_2.d(composer, modifier)
            // This one factory and the setters below serve all five nested containers. Each
            // opening with x() is matched by a D() further down.
            val factory = C0.i_2.b
            // Throws NullPointerException when E() returns null, before this container is opened.
            if (composer.E() == null) {
                Q.d_2.A()
                throw NullPointerException()
            }
            composer.x()
            if (composer.n()) {
                composer.H(factory)
            } else {
                composer.p()
            }
            val setMeasurePolicy = C0.i_2.f
            Q.d_2.K(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = C0.i_2.e
            Q.d_2.K(composer, columnLocalMap, setLocalMap)
            val setKeyHash = C0.i_2.g
            if (composer.n() || composer.g() != columnKeyHash) {
                J.a_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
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

            val innerWidth = k0_2.o(k0_2.b(base, 1.0f))
            val padding = 16f
            val paddedModifier = W_2.q(innerWidth, padding)
            val innerPolicy = s_2.a(verticalArrangement, start, composer, 0)
            // Nested inside the outer column, below the expandable slider.
            val innerKeyHash = composer.z()
            val innerLocalMap = composer.o()
            val innerModifier = d0.d_2.d(composer, paddedModifier)
            if (composer.E() == null) {
                Q.d_2.A()
                throw NullPointerException()
            }
            composer.x()
            if (composer.n()) {
                composer.H(factory)
            } else {
                composer.p()
            }
            Q.d_2.K(composer, innerPolicy, setMeasurePolicy)
            Q.d_2.K(composer, innerLocalMap, setLocalMap)
            if (composer.n() || composer.g() != innerKeyHash) {
                J.a_2.q(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            Q.d_2.K(composer, innerModifier, setModifier)

            // Header row: back icon, label, spacer and action button
            val headerWidth = k0_2.b(base, 1.0f)
            val centerVertically = androidx.compose.ui.b_2.k
            val rowArrangement = i_2.a
            val headerPolicy = h0_2.b(rowArrangement, centerVertically, composer, 48)
            val headerKeyHash = composer.z()
            val headerLocalMap = composer.o()
            val headerModifier = d0.d_2.d(composer, headerWidth)
            if (composer.E() == null) {
                Q.d_2.A()
                throw NullPointerException()
            }
            composer.x()
            if (composer.n()) {
                composer.H(factory)
            } else {
                composer.p()
            }
            Q.d_2.K(composer, headerPolicy, setMeasurePolicy)
            Q.d_2.K(composer, headerLocalMap, setLocalMap)
            if (composer.n() || composer.g() != headerKeyHash) {
                J.a_2.q(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            Q.d_2.K(composer, headerModifier, setModifier)
            val rowScope = j0_2.a
            val backIcon = j2.j.l()
            val white = k0.u_2.e
            val onEdit = this.onEdit
            // The icon and the label both pass a lambda that calls onEdit.
            t0_2.b(backIcon, null, d0.d_2.b(k0_2.j(base, 24f), { onEdit() }), white, composer, 3120, 0)
            // The label text switches between two string resources depending on isActive.
            Label(
                d0.d_2.b(W_2.u(base, 4f, 0.0f, 0.0f, 0.0f, 14), { onEdit() }),
                null,
                white,
                j2.j.y(if (isActive) 2131755330 else 2131755522, composer),
                0, composer, 384, 114
            )
            W_2.c(composer, rowScope.b(base, 1.0f))
            val buttonText = j2.j.y(2131755459, composer)
            val buttonTextSize = android.support.v4.media.session.a_2.G(12)
            val buttonIcon = u0.c_2.z()
            val iconSpacing = 8f
            // Uses the same containerColor that was given to the outer column modifier.
            val buttonColor = containerColor
            IconTextButton(
                null, buttonText, buttonIcon, false, iconSpacing, buttonTextSize, 0.0f, 0.0f,
                buttonColor, null, white, onClick, composer, 221184, 6, 713
            )
            // Closes the header row while the inner column stays open.
            composer.D()

            // The gap reuses the 16f padding value.
            W_2.c(composer, k0_2.d(base, padding))

            // Title row: optional icon, title and expand toggle
            val titlePolicy = h0_2.b(rowArrangement, centerVertically, composer, 48)
            val titleKeyHash = composer.z()
            val titleLocalMap = composer.o()
            val titleRowModifier = d0.d_2.d(composer, base)
            if (composer.E() == null) {
                Q.d_2.A()
                throw NullPointerException()
            }
            composer.x()
            if (composer.n()) {
                composer.H(factory)
            } else {
                composer.p()
            }
            Q.d_2.K(composer, titlePolicy, setMeasurePolicy)
            Q.d_2.K(composer, titleLocalMap, setLocalMap)
            if (composer.n() || composer.g() != titleKeyHash) {
                J.a_2.q(titleKeyHash, composer, titleKeyHash, setKeyHash)
            }
            Q.d_2.K(composer, titleRowModifier, setModifier)
            // The icon and its gap are emitted together, only when icon is non-null, inside this
            // G/v pair.
            composer.G(-2103178533)
            val icon = this.icon
            if (icon != null) {
                // The icon value tracks the slider. For example, progress 2.0 gives 30.
                t0_2.b(
                    icon, null,
                    k0_2.j(base, (progressState.value as Number).toFloat() + 28),
                    (composer.B(androidx.compose.material3.W_2.a) as U_2).f,
                    composer, 48, 0
                )
                W_2.c(composer, k0_2.m(base, iconSpacing))
            }
            composer.v()
            // The title modifier reuses the 16f padding value and shares the row with the optional
            // icon and the toggle.
            val titleModifier = W_2.u(rowScope.b(base, 1.0f), 0.0f, 0.0f, padding, 0.0f, 11)
            val typography = h3_2.a
            val titleStyle = androidx.compose.ui.text.I.a(
                (composer.B(typography) as g3_2).d, 0L, 0L, null, null,
                null, 0L, null, android.support.v4.media.session.a_2.G(36), null, 16646143
            )
            // Title size follows the slider. For example, progress 3.0 with titleOffset 20 gives
            // 23.
            val titleFontSize = android.support.v4.media.session.a_2.M(
                (progressState.value as Number).toFloat() + titleOffset,
                4294967296L
            )
            val colorScheme = androidx.compose.material3.W_2.a
            val titleColor = (composer.B(colorScheme) as U_2).f
            Z2_2.b(
                title, titleModifier, titleColor, titleFontSize, null, null, 0L, null, null, 0L,
                0, false, 2, 0, null, titleStyle, composer, 0, 3072, 57328
            )

            val togglePolicy = h0_2.b(rowArrangement, centerVertically, composer, 48)
            val toggleKeyHash = composer.z()
            val toggleLocalMap = composer.o()
            val toggleRowModifier = d0.d_2.d(composer, base)
            if (composer.E() == null) {
                Q.d_2.A()
                throw NullPointerException()
            }
            composer.x()
            if (composer.n()) {
                composer.H(factory)
            } else {
                composer.p()
            }
            Q.d_2.K(composer, togglePolicy, setMeasurePolicy)
            Q.d_2.K(composer, toggleLocalMap, setLocalMap)
            if (composer.n() || composer.g() != toggleKeyHash) {
                J.a_2.q(toggleKeyHash, composer, toggleKeyHash, setKeyHash)
            }
            Q.d_2.K(composer, toggleRowModifier, setModifier)
            // Flips expanded, which shows or hides the slider above. A non-Boolean value throws.
            val toggleModifier = d0.d_2.b(
                k0_2.j(base, 36f),
                { expanded.value = !(expanded.value as Boolean) }
            )
            t0_2.b(l2.b_2.A(), null, toggleModifier, (composer.B(colorScheme) as U_2).f, composer, 48, 0)
            // Closes the toggle row, then the title row that contains it.
            composer.D()
            composer.D()

            W_2.c(composer, k0_2.d(base, j2.g_2.q(2131165307, composer)))
            // Subtitle size follows the slider like the title but is offset by labelOffset. For
            // example, progress 1.5 with labelOffset 14 gives 15.5.
            val subtitleFontSize = android.support.v4.media.session.a_2.M(
                (progressState.value as Number).toFloat() + labelOffset,
                4294967296L
            )
            val subtitleStyle = androidx.compose.ui.text.I.a(
                (composer.B(typography) as g3_2).c, 0L, 0L, null, null,
                null, 0L, null, android.support.v4.media.session.a_2.G(28), null, 16646143
            )
            val subtitleColor = (composer.B(colorScheme) as U_2).f
            Z2_2.b(
                subtitle, null, subtitleColor, subtitleFontSize, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65522
            )
            // Closes the padded inner column, then the outer column. Removing either call
            // unbalances the x() openings above.
            composer.D()
            composer.D()
        }
    }
}
