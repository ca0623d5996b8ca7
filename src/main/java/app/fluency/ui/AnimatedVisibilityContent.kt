package app.fluency.ui

import C0.i_2
import Q.k_2
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.material3.U_2
import androidx.compose.material3.X1_2
import androidx.compose.material3.i2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.j
import k0.I
import k0.u_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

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
        val base = j.a
        val modifier = W_2.u(
            k0_2.b(k0_2.o(androidx.compose.foundation.a_2.b(base, u_2.h, I.a)), 1.0f),
            0.0f, 16f, 0.0f, 0.0f, 13
        )
        val policy = n_2.e(androidx.compose.ui.b_2.e, false)
        val keyHash = composer.z()
        val localMap = composer.o()
        val materialized = d0.d_2.d(composer, modifier)
        val factory = i_2.b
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
        Q.d_2.K(composer, policy, i_2.f)
        Q.d_2.K(composer, localMap, i_2.e)
        val setKeyHash = i_2.g
        if (composer.n() || composer.g() != keyHash) {
            J.a_2.q(keyHash, composer, keyHash, setKeyHash)
        }
        Q.d_2.K(composer, materialized, i_2.d)
        val sliderModifier = k0_2.n(base, 150f)
        val progress = this.progress
        // progress must hold a Number. A null or non-numeric value throws here.
        val value = (progress.value as Number).toFloat()
        val range = 0.0f..5.0f
        val colorScheme = androidx.compose.material3.W_2.a
        val colors = X1_2.c(
            (composer.B(colorScheme) as U_2).f,
            (composer.B(colorScheme) as U_2).f,
            (composer.B(colorScheme) as U_2).f,
            composer
        )
        composer.G(-2103242195)
        val progressChanged = composer.F(progress)
        var onChange = composer.g()
        val empty = k_2.a
        // Reuses the stored StateSetter across recompositions. A new one is built only when
        // progress changes or the slot holds the empty marker.
        if (progressChanged || onChange === empty) {
            // Index 0 takes a Float branch, so slider moves store Float values in progress.
            onChange = StateSetter(0, progress)
            composer.w(onChange)
        }
        val onChangeHandler = onChange as Function1<*, *>
        composer.v()
        composer.G(-2103239550)
        val onValueChange = this.onValueChange
        val callbacksChanged = composer.F(onValueChange) or composer.F(progress)
        var onFinished = composer.g()
        // Rebuilt when either onValueChange or progress changes, so a new pair of either one
        // replaces the stored callback.
        if (callbacksChanged || onFinished === empty) {
            // Reads progress.value at call time, so it reports the last value stored by onChange
            // rather than the value from this composition.
            onFinished = { onValueChange(progress.value) }
            composer.w(onFinished)
        }
        val onFinishedHandler = onFinished as Function0<*>
        composer.v()
        i2.a(value, onChangeHandler, sliderModifier, false, range, onFinishedHandler, colors, null, composer, 384)
        composer.D()
    }
}
