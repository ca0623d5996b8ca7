package app.fluency.ui

import C0.i_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.material3.X1_2
import androidx.compose.material3.i2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import k0.I
import k0.u_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background

/**
 * Slider shown while expanded; it edits the value in [progress] between 0 and 5.
 */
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
        val base = androidx.compose.ui.Modifier
        val modifier = k0_2.o(base.background(u_2.h, I.a)).fillMaxWidth(1.0f).padding(top = 16f.dp)
        val policy = n_2.e(androidx.compose.ui.Alignment.Center, false)
        val keyHash = composer.z()
        val localMap = composer.currentCompositionLocalMap
        val materialized = d0.d_2.d(composer, modifier)
        val factory = i_2.b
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
        Q.d_2.K(composer, policy, i_2.f)
        Q.d_2.K(composer, localMap, i_2.e)
        val setKeyHash = i_2.g
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
        }
        Q.d_2.K(composer, materialized, i_2.d)
        val sliderModifier = k0_2.n(base, 150f)
        val progress = this.progress
        // progress must hold a Number. A null or non-numeric value throws here.
        val value = (progress.value as Number).toFloat()
        val range = 0.0f..5.0f
        val colorScheme = androidx.compose.material3.W_2.a
        val colors = X1_2.c(
            (composer.B(colorScheme) as androidx.compose.material3.ColorScheme).f,
            (composer.B(colorScheme) as androidx.compose.material3.ColorScheme).f,
            (composer.B(colorScheme) as androidx.compose.material3.ColorScheme).f,
            composer
        )
        composer.startReplaceGroup(-2103242195)
        val progressChanged = composer.changed(progress)
        var onChange = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // Reuses the stored StateSetter across recompositions. A new one is built only when
        // progress changes or the slot holds the empty marker.
        if (progressChanged || onChange === empty) {
            // Index 0 takes a Float branch, so slider moves store Float values in progress.
            onChange = StateSetter(0, progress)
            composer.updateRememberedValue(onChange)
        }
        val onChangeHandler = onChange as Function1<*, *>
        composer.endReplaceGroup()
        composer.startReplaceGroup(-2103239550)
        val onValueChange = this.onValueChange
        val callbacksChanged = composer.changed(onValueChange) or composer.changed(progress)
        var onFinished = composer.rememberedValue()
        // Rebuilt when either onValueChange or progress changes, so a new pair of either one
        // replaces the stored callback.
        if (callbacksChanged || onFinished === empty) {
            // Reads progress.value at call time, so it reports the last value stored by onChange
            // rather than the value from this composition.
            onFinished = { onValueChange(progress.value) }
            composer.updateRememberedValue(onFinished)
        }
        val onFinishedHandler = onFinished as Function0<*>
        composer.endReplaceGroup()
        i2.a(value, onChangeHandler, sliderModifier, false, range, onFinishedHandler, colors, null, composer, 384)
        composer.endNode()
    }
}
