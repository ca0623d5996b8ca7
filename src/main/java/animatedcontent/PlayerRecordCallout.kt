/*
 * Builds the body of a column-scoped callout by emitting layout nodes directly through the
 * Composer. A header node holds a title and a 32-unit icon, followed by spacing and a formatted
 * description. A card comparing the player's own record with the best player's is added only when
 * both recordLevel and recordName are set. A footer action button comes last. Every node follows
 * the same emit sequence, and each composer.x() is matched by a later composer.D(), so reordering
 * those calls breaks the nesting of the emitted layout.
 */
package animatedcontent

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W_2
import androidx.compose.material3.Z2_2
import androidx.compose.material3.g3_2
import androidx.compose.material3.h3_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.components2.ComposeWidgets
import drawing.Clipping
import fonts.FontWeights
import graphics.BasicShapes
import graphics.ColorValue
import modifiers.ComposedModifiers
import node.NodeSetters
import painter.PainterResources
import profile.ProfileViews
import resources.ResourceHelpers
import runtime.NodeUpdates
import settings.AppColors
import shapes.RoundedShapes
import support.SharedHelpers
import text.TextResources

/**
 * Implemented as a Function3 over ColumnScope, Composer and Int so it can be passed where a column
 * content lambda is expected. The constructor values are read on every invoke. darkTheme is read
 * through .value, so a null value falls back to defaultDark.
 */
class PlayerRecordCallout(
    val recordLevel: Int?,
    val recordName: String?,
    val defaultDark: Boolean,
    val onCheckSaveRecord: () -> Unit,
    val darkTheme: MutableState<Boolean?>,
    val bestName: String?,
    val bestLevel: Int?
) : Function3<ColumnScope, Composer, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the masked flags equal 16 and composer.y() is true, only composer.e() runs and none
        // of the content below is emitted.
        if ((changed and 0x11) == 16 && composer.y()) {
            composer.e()
        } else {
            val base = androidx.compose.ui.j.a
            val headerModifierSpec = k0_2.b(base, 1.0f)
            val centerVertically = androidx.compose.ui.b_2.k
            val rowArrangement = androidx.compose.foundation.layout.i_2.f_2
            val headerPolicy = h0_2.b(rowArrangement, centerVertically, composer, 54)
            // The key hash, locals and materialized modifier are read before the node is started.
            // The same steps repeat for the box, the records node and both columns.
            val headerKeyHash = composer.z()
            val headerLocals = composer.o()
            val headerModifier = ComposedModifiers.materialize(composer, headerModifierSpec)
            val nodeFactory = NodeSetters.CONSTRUCTOR
            // A null composer.E() triggers NodeUpdates.invalidApplier() before any node is
            // created.
            if (composer.E() == null) {
                NodeUpdates.invalidApplier()
            }
            composer.x()
            // composer.n() selects between composer.H(nodeFactory) and composer.p(). The same n()
            // flag also forces the key-hash update below.
            if (composer.n()) {
                composer.H(nodeFactory)
            } else {
                composer.p()
            }
            val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
            NodeUpdates.set(composer, headerPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.SET_LOCALS
            NodeUpdates.set(composer, headerLocals, setLocals)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            // The key hash is pushed only when n() is true or composer.g() differs from the stored
            // value. Otherwise that setter is skipped.
            if (composer.n() || composer.g() != headerKeyHash) {
                SharedHelpers.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            val setModifier = NodeSetters.SET_MODIFIER
            NodeUpdates.set(composer, headerModifier, setModifier)
            val title = ResourceHelpers.stringResource(2131755264, composer)
            val colorSchemeLocal = W_2.a
            val titleColor = (composer.B(colorSchemeLocal) as U_2).a
            val typographyLocal = h3_2.a
            Z2_2.b(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.B(typographyLocal) as g3_2).d, composer, 0, 0, 65530)
            val iconModifier = k0_2.j(base, 32f)
            t0_2.a(PainterResources.load(2131231066, composer), null, iconModifier, AppColors.ICON_TINT, composer, 3504, 0)
            // Pairs with the composer.x() of the header node. The spacer and description that
            // follow are siblings of the header, not its children.
            composer.D()
            val spacing = 16f
            androidx.compose.foundation.layout.W_2.c(composer, k0_2.d(base, spacing))
            Z2_2.c(TextResources.formatted(2131755267, arrayOf<Any>(), composer, 0), null,
                (composer.B(colorSchemeLocal) as U_2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, null,
                composer, 0, 262138)
            // The group opened here pairs with composer.v(), which runs whether or not the card is
            // emitted, so both branches leave the same group structure.
            composer.G(-1035391917)
            val level = recordLevel
            // Both values must be non-null. With recordLevel = 7 and recordName = null, the card
            // and its inner spacer are skipped entirely.
            if (level != null && recordName != null) {
                androidx.compose.foundation.layout.W_2.c(composer, k0_2.d(base, spacing))
                val clipped = Clipping.clip(base, RoundedShapes.rounded(10))
                // If darkTheme.value is null and defaultDark is true, cardBackground(true) is
                // used. An explicit false in the state overrides defaultDark.
                val dark = darkTheme.value
                val cardModifierSpec = androidx.compose.foundation.a_2.b(clipped,
                    AppColors.cardBackground(dark ?: defaultDark), BasicShapes.DEFAULT)
                val boxPolicy = androidx.compose.foundation.layout.n_2.e(androidx.compose.ui.b_2.a, false)
                val boxKeyHash = composer.z()
                val boxLocals = composer.o()
                val boxModifier = ComposedModifiers.materialize(composer, cardModifierSpec)
                if (composer.E() == null) {
                    NodeUpdates.invalidApplier()
                }
                composer.x()
                if (composer.n()) {
                    composer.H(nodeFactory)
                } else {
                    composer.p()
                }
                NodeUpdates.set(composer, boxPolicy, setMeasurePolicy)
                NodeUpdates.set(composer, boxLocals, setLocals)
                if (composer.n() || composer.g() != boxKeyHash) {
                    SharedHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                NodeUpdates.set(composer, boxModifier, setModifier)
                // The records node starts full width, like the header, and is then wrapped by
                // W_2.s and W_2.q using the same 16-unit spacing.
                val rowModifierSpec = androidx.compose.foundation.layout.W_2.q(
                    androidx.compose.foundation.layout.W_2.s(k0_2.b(base, 1.0f), spacing, 0.0f, 2), spacing)
                val recordsPolicy = h0_2.b(rowArrangement, centerVertically, composer, 54)
                val recordsKeyHash = composer.z()
                val recordsLocals = composer.o()
                val recordsModifier = ComposedModifiers.materialize(composer, rowModifierSpec)
                if (composer.E() == null) {
                    NodeUpdates.invalidApplier()
                }
                composer.x()
                if (composer.n()) {
                    composer.H(nodeFactory)
                } else {
                    composer.p()
                }
                NodeUpdates.set(composer, recordsPolicy, setMeasurePolicy)
                NodeUpdates.set(composer, recordsLocals, setLocals)
                if (composer.n() || composer.g() != recordsKeyHash) {
                    SharedHelpers.updateKeyHash(recordsKeyHash, composer, recordsKeyHash, setKeyHash)
                }
                NodeUpdates.set(composer, recordsModifier, setModifier)
                val centerHorizontally = androidx.compose.ui.b_2.n
                // Both record columns use this same policy (spacing 16, centerHorizontally), so
                // they lay out identically side by side.
                val ownPolicy = s_2.a(androidx.compose.foundation.layout.i_2.g(spacing), centerHorizontally, composer, 54)
                val ownKeyHash = composer.z()
                val ownLocals = composer.o()
                val ownModifier = ComposedModifiers.materialize(composer, base)
                if (composer.E() == null) {
                    NodeUpdates.invalidApplier()
                }
                composer.x()
                if (composer.n()) {
                    composer.H(nodeFactory)
                } else {
                    composer.p()
                }
                NodeUpdates.set(composer, ownPolicy, setMeasurePolicy)
                NodeUpdates.set(composer, ownLocals, setLocals)
                if (composer.n() || composer.g() != ownKeyHash) {
                    SharedHelpers.updateKeyHash(ownKeyHash, composer, ownKeyHash, setKeyHash)
                }
                NodeUpdates.set(composer, ownModifier, setModifier)
                val labelColor = AppColors.LABEL_COLOR
                val labelWeight = FontWeights.RECORD_LABEL
                Z2_2.b("Your record", null, labelColor, 0L, null, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 196998, 0, 131034)
                val avatarSize = 52f
                ProfileViews.avatar(null, avatarSize, recordName, null, composer, 48, 9)
                // The level is concatenated directly, so recordLevel = 7 shows as "Level 7".
                val ownLevelText = "Level " + level
                val ownLevelStyle = androidx.compose.ui.text.I.a((composer.B(typographyLocal) as g3_2).o, 0L, 0L,
                    labelWeight, null, null, 0L, null, 0L, null, 16777211)
                Z2_2.b(ownLevelText, null, (composer.B(colorSchemeLocal) as U_2).b, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, ownLevelStyle, composer, 0, 0, 65530)
                // Pairs with the composer.x() of the own-record column. The best column below is
                // its sibling.
                composer.D()
                val bestPolicy = s_2.a(androidx.compose.foundation.layout.i_2.g(spacing), centerHorizontally, composer, 54)
                val bestKeyHash = composer.z()
                val bestLocals = composer.o()
                val bestModifier = ComposedModifiers.materialize(composer, base)
                if (composer.E() == null) {
                    NodeUpdates.invalidApplier()
                }
                composer.x()
                if (composer.n()) {
                    composer.H(nodeFactory)
                } else {
                    composer.p()
                }
                NodeUpdates.set(composer, bestPolicy, setMeasurePolicy)
                NodeUpdates.set(composer, bestLocals, setLocals)
                if (composer.n() || composer.g() != bestKeyHash) {
                    SharedHelpers.updateKeyHash(bestKeyHash, composer, bestKeyHash, setKeyHash)
                }
                NodeUpdates.set(composer, bestModifier, setModifier)
                Z2_2.b("Best Player", null, labelColor, 0L, null, labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 196998, 0, 131034)
                val best = bestName
                // A null bestName still draws the avatar, passing an empty string instead.
                ProfileViews.avatar(null, avatarSize, best ?: "", null, composer, 48, 9)
                // This inner group wraps only the optional best-level text and pairs with
                // composer.v() after it.
                composer.G(345412720)
                val bestLevelValue = bestLevel
                // A null bestLevel leaves the best column with only its label and avatar.
                if (bestLevelValue != null) {
                    val bestLevelText = SharedHelpers.concat("Level ", bestLevelValue)
                    val bestLevelStyle = androidx.compose.ui.text.I.a((composer.B(typographyLocal) as g3_2).o, 0L, 0L,
                        labelWeight, null, null, 0L, null, 0L, null, 16777211)
                    Z2_2.b(bestLevelText, null, (composer.B(colorSchemeLocal) as U_2).b, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, bestLevelStyle, composer, 0, 0, 65530)
                }
                composer.v()
                // Innermost first, these three calls pair with the composer.x() of the best
                // column, the records node and the card box.
                composer.D()
                composer.D()
                composer.D()
            }
            composer.v()
            // This 24-unit spacer and the footer are emitted whether or not the card was shown.
            androidx.compose.foundation.layout.W_2.c(composer, k0_2.d(base, 24f))
            val footer = ResourceHelpers.stringResource(2131755266, composer)
            val footerStyle = androidx.compose.ui.text.I.a((composer.B(typographyLocal) as g3_2).o, 0L, 0L,
                FontWeights.FOOTER, null, null, android.support.v4.media.session.a_2.G(1), null, 0L, null, 16777083)
            val buttonColor = ColorValue.DEFAULT
            // onCheckSaveRecord is handed straight to ComposeWidgets.actionButton, and footerStyle
            // sets the button text's weight.
            ComposeWidgets.actionButton(null, ResourceHelpers.defaultStyle(), null, footer, false, footerStyle, true,
                buttonColor, 0.0f, null, null, onCheckSaveRecord, composer, 113246208, 0, 3637)
        }
    }
}
