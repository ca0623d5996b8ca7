package app.aiconfig

import androidx.navigation.NavHostController as AnalyticsLogger

import androidx.compose.foundation.layout.h0_2
import androidx.compose.material3.W_2
import androidx.compose.runtime.Composer

import composenode.ComposeNodeSetters

import composeruntime.ComposeHelpers

import app.dispatch.ScreenLambda2

import app.coroutines.ModifierHelpers

import outline.ComposeOutlines

import resources.AppIcons
import resources.Dimens

import uitext.StyledTextInput
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

// Clickable row with a back icon and a "Back" label.
class ExerciseScreenContent(
    @JvmField val backDispatcher: androidx.activity.ComponentActivity,
    @JvmField val navigator: AnalyticsLogger,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        // When the low two bits of the changed flags equal 2 and the composer is skipping, nothing
        // changed and the whole group is skipped.
        if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val companion = androidx.compose.ui.Modifier
            val modifier = ModifierHelpers.clickable(companion, ScreenLambda2(4, backDispatcher, navigator))
            val alignment = androidx.compose.ui.Alignment.CenterVertically
            val measurePolicy = h0_2.b(androidx.compose.foundation.layout.Arrangement.Start, alignment, composer, 48)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ModifierHelpers.materialize(composer, modifier)
            val factory = ComposeNodeSetters.CONSTRUCTOR
            // The node can only be emitted through an applier.
            if (composer.applier == null) {
                ComposeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeHelpers.set(composer, measurePolicy, ComposeNodeSetters.SET_MEASURE_POLICY)
            ComposeHelpers.set(composer, localMap, ComposeNodeSetters.SET_COMPOSITION_LOCALS)
            val setCompositeKeyHash = ComposeNodeSetters.SET_COMPOSITE_KEY_HASH
            // The key hash is written only on insert or when the remembered value differs,
            // avoiding redundant updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeHelpers.set(composer, materializedModifier, ComposeNodeSetters.SET_MODIFIER)
            val backIcon = AppIcons.getArrowBackIcon()
            val colorSchemeLocal = W_2.a
            // The icon and the label both read the same color-scheme field, so they always share a
            // tint.
            val tint = (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).b
            // The content description is null; the "Back" text beside the icon carries the label.
            ((@androidx.compose.runtime.Composable { androidx.compose.material3.Icon(imageVector = backIcon, contentDescription = null, modifier = companion.size(18.dp), tint = tint) }) as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
            StyledTextInput(
                companion.padding(start = Dimens.dimensionResource(2131165308, composer).dp),
                null, (composer.consume(colorSchemeLocal) as androidx.compose.material3.ColorScheme).b, "Back", 0, composer, 3072, 114
            )
            // Closes the node opened by startReusableNode; the two must stay paired.
            composer.endNode()
        }
        return Unit
    }
}
