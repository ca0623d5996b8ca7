package app.exercises.listening

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.dashboard.ComposeSwitchLambda
import exercise.ui.compose.ExerciseUiKt
import app.ui.modifiers.OverlayHelpers
import app.compose.util2.FacebookHelpers
import app.ui.resources.ResourceHelpers
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

/**
 * Draws a row with a back arrow followed by a styled text input. onBackClick is passed into the
 * row's modifier.
 */
class ScreenContent(
    val onBackClick: Function1<Any?, Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val i = p2 as Number
        // The whole row is skipped when the changed bits report no change and the composer allows
        // skipping.
        if ((i.toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = OverlayHelpers.composedModifier(Modifier, ComposeSwitchLambda(6, onBackClick))
            val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            val measurePolicy = androidx.compose.foundation.layout.h0_2.b(
                androidx.compose.foundation.layout.Arrangement.Start,
                verticalAlignment,
                composer,
                48,
            )
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val rootModifier = OverlayHelpers.materializeModifier(composer, modifier)
            val constructor = ComposeUiNode.Constructor
            // Node emission expects the composer's applier to be an Applier. Otherwise Q.d_2.A()
            // runs first.
            if (composer.applier !is Applier<*>) {
                Q.d_2.A()
            }
            // A node is created only while inserting. On recomposition the existing node is
            // reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Q.d_2.K(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Q.d_2.K(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on insert or when it differs from the
            // remembered value, so unchanged recompositions skip the update.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Q.d_2.K(composer, rootModifier, ComposeUiNode.SetModifier)
            val icon = ResourceHelpers.arrowBackIcon()
            val colorSchemeLocal = androidx.compose.material3.W_2.a
            // The arrow tint and the text input read the same color-scheme field, so both follow
            // the theme together.
            val iconTint = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).b
            androidx.compose.material3.t0_2.b(
                icon,
                null,
                Modifier.size(20.dp),
                iconTint,
                composer,
                432,
                0,
            )
            val middleSpacer = androidx.compose.foundation.layout.W_2.u(
                Modifier,
                FacebookHelpers.dimension(2131165308, composer),
                0.0f,
                0.0f,
                0.0f,
                14,
            )
            val placeholder = ResourceHelpers.string(2131755710, composer)
            ExerciseUiKt.StyledTextInput(
                middleSpacer,
                null,
                (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).b,
                placeholder,
                0,
                composer,
                0,
                114,
            )
            // Closes the node opened by startReusableNode. The else path must always reach it to
            // keep the composer's groups balanced.
            composer.endNode()
        }
        return Unit
    }
}
