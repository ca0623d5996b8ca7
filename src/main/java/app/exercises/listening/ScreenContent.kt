/*
 * Emits a horizontal row layout node by hand and fills it with a navigation icon followed by a
 * styled text label. The node uses a Start-arranged, vertically centred row measure policy and a
 * modifier that combines onBackClick through ComposeSwitchLambda kind 6. Node setup must follow a
 * fixed order: start, create or reuse, set properties, emit children, end. The children composed
 * between startReusableNode and endNode become the node's content. Both children take their colour
 * from the primary colour of the current Material 3 colour scheme.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.exercises.listening

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.dashboard.ComposeSwitchLambda
import exercise.ui.compose.StyledTextInput
import app.coroutines.ModifierHelpers
import resources.ResourceHelpers
import common.CommonComposables
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

@OptIn(InternalComposeApi::class)
class ScreenContent(
    val onBackClick: Function1<Any?, Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val i = p2 as Number
        // With flags 2, 2 and 3 gives 2, so a skipping composer leaves the previous content in
        // place; flags 0 or 1 always compose.
        if ((i.toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierHelpers.composedModifier(Modifier, ComposeSwitchLambda(6, onBackClick))
            val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            val measurePolicy = androidx.compose.foundation.layout.RowMeasurePolicy(
                androidx.compose.foundation.layout.Arrangement.Start,
                verticalAlignment,
            )
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            // Resolved with this composer before it is applied to the node as its modifier.
            val rootModifier = ModifierHelpers.materializeModifier(composer, modifier)
            val constructor = ComposeUiNode.Constructor
            // Node emission expects the composer's applier to be an Applier. Otherwise
            // invalidApplier() runs first.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a new node is created from the constructor; on recomposition the
            // existing node in the slot is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The measure policy and composition locals are written through Updater, which applies
            // a value only when inserting or when it differs from the stored one.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is stored in a remembered slot and pushed to the node only on insertion
            // or when it differs from the stored value.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(rootModifier, ComposeUiNode.SetModifier)
            val icon = CommonComposables.navigationIcon()
            val colorSchemeLocal = androidx.compose.material3.LocalColorScheme
            val iconTint = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).primary
            // The icon is 20dp and has no content description.
            compose(composer, 432) { androidx.compose.material3.Icon(
                icon,
                null,
                Modifier.size(20.dp),
                iconTint,
            ) }
            // Left padding comes from a dimension resource; the other three sides are zero.
            val middleSpacer = Modifier.padding(
                ResourceHelpers.dimension(2131165308, composer).dp,
                0.0f.dp,
                0.0f.dp,
                0.0f.dp,
            )
            val placeholder = CommonComposables.string(2131755710, composer)
            // The label text comes from a string resource and uses the same primary colour as the
            // icon.
            compose(composer, 0) { StyledTextInput(
                middleSpacer,
                foregroundColor = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).primary,
                label = placeholder,
            ) }
            // Closes the node opened by startReusableNode; without this call the node's group
            // would stay open.
            composer.endNode()
        }
        return Unit
    }

    /** Runs a source-style composable inside this lowered body with the given changed flags. */
    private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
