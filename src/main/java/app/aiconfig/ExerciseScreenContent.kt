/*
 * Builds a horizontal Row-style layout node by calling the Compose Composer directly. It skips
 * when allowed. Otherwise it creates or reuses a layout node, sets its measure policy, composition
 * locals, key hash and a clickable modifier, then composes an icon and a text label inside it. The
 * click handler is built from backDispatcher and navigator. Node calls must stay paired:
 * startReusableNode opens the node and endNode closes it after both children are composed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.aiconfig

import androidx.navigation.NavHostController as AnalyticsLogger

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.node.ComposeUiNode



import app.dispatch.ScreenLambda2

import app.coroutines.ModifierHelpers


import common.CommonComposables
import resources.ResourceHelpers

import exercise.ui.compose.StyledTextInput
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

// Clickable row with a back icon and a "Back" label.
@OptIn(InternalComposeApi::class)
class ExerciseScreenContent(
    @JvmField val backDispatcher: androidx.activity.ComponentActivity,
    @JvmField val navigator: AnalyticsLogger,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // The low two bits of the second argument are the change flags. A value of 2 with a
        // skipping composer means nothing changed, so the previous output is kept.
        if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            val modifier = ModifierHelpers.clickable(companion, ScreenLambda2(4, backDispatcher, navigator))
            val alignment = androidx.compose.ui.Alignment.CenterVertically
            // Children are packed from the start and centred vertically, as a Row would arrange
            // them.
            val measurePolicy = androidx.compose.foundation.layout.RowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, alignment)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ModifierHelpers.materialize(composer, modifier)
            val factory = ComposeUiNode.Constructor
            // The node can only be emitted through an applier.
            if (composer.applier == null) {
                invalidApplier()
                throw NullPointerException()
            }
            // The first composition creates the node with the factory, and later passes reuse the
            // existing one.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is remembered in the slot table, so it is pushed to the node only on
            // insert or when it differs from the last pass.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)
            val backIcon = CommonComposables.navigationIcon()
            val colorSchemeLocal = androidx.compose.material3.LocalColorScheme
            // The icon tint and the label colour both read primary from the current colour scheme,
            // so they follow theme changes.
            val tint = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).primary
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = backIcon, contentDescription = null, modifier = companion.size(18.dp), tint = tint) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            // The gap between icon and label comes from a dimension resource read through the
            // composer.
            val labelModifier = companion.padding(start = ResourceHelpers.dimension(2131165308, composer).dp)
            val labelColor = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).primary
            ((@Composable { StyledTextInput(labelModifier, foregroundColor = labelColor, label = "Back") }) as (Composer, Int) -> Unit).invoke(composer, 0)
            composer.endNode()
        }
        return Unit
    }
}
