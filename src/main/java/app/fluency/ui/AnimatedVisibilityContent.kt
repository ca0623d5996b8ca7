/*
 * Builds the expandable slider section: one layout node with a centered box measure policy,
 * holding a Slider that edits the shared progress state between 0 and 5. Each drag update writes
 * the new Float into progress through a remembered StateSetter with index 0. When the drag is
 * released, onValueChange receives the latest progress value. Both callbacks are kept in
 * remembered slots and are rebuilt only when the composer reports that the objects they capture
 * changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.fluency.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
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
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.coroutines.ModifierHelpers
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Slider shown while expanded; it edits the value in [progress] between 0 and 5.
 */
@OptIn(InternalComposeApi::class)
class AnimatedVisibilityContent(
    val progress: MutableState<Any?>,
    val onValueChange: Function1<Any?, Unit>
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        p0: AnimatedVisibilityScope,
        p1: Composer,
        p2: Int
    ) {
        val composer = p1
        val base = Modifier
        // The background is transparent and the section spans the full width with height fitted to
        // the slider. The 16 dp top padding separates the slider from the content above it.
        val modifier = base.background(Color.Transparent, RectangleShape).wrapContentHeight().fillMaxWidth(1.0f)
            .padding(top = 16.dp)
        // Center alignment with propagateMinConstraints false, so the width-capped slider sits in
        // the middle of the full-width node instead of being stretched to it.
        val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = ModifierHelpers.materializeModifier(composer, modifier)
        val factory = ComposeUiNode.Constructor
        // Throws through invalidApplier if the composer's applier fails this check, before any
        // node is opened.
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is always set when the node is first inserted. After that it is applied
        // again only when it differs from the value remembered in this slot.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            composer.apply(keyHash, setKeyHash)
        }
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        val sliderModifier = base.widthIn(max = 150.dp)
        val progress = this.progress
        // Any Number is accepted, so an Int 2 becomes 2.0f. A value that is not a Number throws
        // ClassCastException.
        val value = (progress.value as Number).toFloat()
        val range = 0.0f..5.0f
        val colorScheme = LocalColorScheme
        // The secondary color fills the first three color parameters. TopicCard2 uses the same
        // color for its title and subtitle.
        val colors = read(composer) { SliderDefaults.colors(
            (composer.consume(colorScheme) as ColorScheme).secondary,
            (composer.consume(colorScheme) as ColorScheme).secondary,
            (composer.consume(colorScheme) as ColorScheme).secondary,
        ) }
        composer.startReplaceGroup(-2103242195)
        val progressChanged = composer.changed(progress)
        var onChange = composer.rememberedValue()
        val empty = Composer.Empty
        // A new setter is created on first composition, while the slot still holds Composer.Empty,
        // or when progress is reported as changed. Otherwise the Slider keeps the same callback
        // object across recompositions.
        if (progressChanged || onChange === empty) {
            onChange = StateSetter(0, progress)
            composer.updateRememberedValue(onChange)
        }
        val onChangeHandler = onChange as (Float) -> Unit
        composer.endReplaceGroup()
        composer.startReplaceGroup(-2103239550)
        val onValueChange = this.onValueChange
        val callbacksChanged = composer.changed(onValueChange) or composer.changed(progress)
        var onFinished = composer.rememberedValue()
        // The finish callback captures both onValueChange and progress, so a change in either one
        // rebuilds it. It reads progress.value when it is called, not when it is built, so it
        // reports the value left by the last drag.
        if (callbacksChanged || onFinished === empty) {
            onFinished = { onValueChange(progress.value) }
            composer.updateRememberedValue(onFinished)
        }
        val onFinishedHandler = onFinished as () -> Unit
        composer.endReplaceGroup()
        // Steps 0 makes the slider continuous. For example, dragging from 2.0 to 3.2 writes 3.2f
        // into progress, and the release then passes 3.2f to onValueChange.
        compose(composer, 384) { Slider(value, onChangeHandler, sliderModifier, true, range, 0, onFinishedHandler, colors) }
        // Closes the node opened by startReusableNode above. The slider is its only child.
        composer.endNode()
    }

    /** Runs a source-style composable inside this lowered body with the given changed flags. */
    private fun compose(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /** Reads a composable value inside this lowered body. */
    private fun read(composer: Composer, value: @Composable () -> SliderColors): SliderColors =
        (value as (Composer, Int) -> SliderColors).invoke(composer, 0)
}
