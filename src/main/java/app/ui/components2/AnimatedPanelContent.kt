/*
 * Supplies the content of an AnimatedVisibilityScope: each call emits one container node and,
 * inside it, a material3 i2.a call bound to the alpha state. i2.a receives alpha.value, the fixed
 * bounds 0 and 5, and two callbacks, a StateLambda with tag 8 over alpha and an ActionLambda with
 * tag 12 over alpha and onValueChange. Both callbacks are kept through the composer and are built
 * again only when their inputs are reported as changed. The changed argument is never read, so the
 * body runs in full on every call.
 */
package app.ui.components2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.i2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.actions.ActionLambda
import app.ui.state.StateLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

internal class AnimatedPanelContent(
    private val alpha: MutableState<Float>,
    private val onValueChange: Function1<*, *>
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The calls nest inside out: a_2.b applies first to Modifier.Companion and W_2.u wraps the
        // result last, so moving a call in the nesting changes the chain's order.
        val modifier = androidx.compose.foundation.layout.W_2.u(
            androidx.compose.foundation.layout.k0_2.b(
                androidx.compose.foundation.layout.k0_2.o(
                    androidx.compose.foundation.a_2.b(Modifier.Companion, k0.u_2.h, k0.I.a)
                ),
                1.0f
            ),
            0.0f, 16.0f, 0.0f, 0.0f, 13
        )
        val policy = androidx.compose.foundation.layout.n_2.e(androidx.compose.ui.b_2.e, false)

        // Container layout node
        val hash = composer.z()
        val locals = composer.o()
        val materialized = d0.d_2.d(composer, modifier)
        val constructor = C0.i_2.b
        // Q.d_2.A() runs only when E() is null; the node setup continues in both cases.
        if (composer.E() == null) {
            Q.d_2.A()
        }
        composer.x()
        if (composer.n()) {
            composer.H(constructor)
        } else {
            composer.p()
        }
        Q.d_2.K(composer, policy, C0.i_2.f)
        Q.d_2.K(composer, locals, C0.i_2.e)
        val setHash = C0.i_2.g
        // On a reused node whose g() already equals hash, J.a_2.q is skipped.
        if (composer.n() || composer.g() != hash) {
            J.a_2.q(hash, composer, hash, setHash)
        }
        Q.d_2.K(composer, materialized, C0.i_2.d)

        val sliderModifier = androidx.compose.foundation.layout.k0_2.n(Modifier.Companion, 150.0f)
        val value = alpha.value
        // The bounds 0.0f and 5.0f are fixed here; alpha itself is not clamped in this method.
        val range = F7.d_2(0.0f, 5.0f)
        val colorScheme = androidx.compose.material3.W_2.a
        // All three color arguments are the same f field, read from the U_2 that composer.B
        // returns for W_2.a.
        val colors = androidx.compose.material3.X1_2.c(
            (composer.B(colorScheme) as androidx.compose.material3.U_2).f,
            (composer.B(colorScheme) as androidx.compose.material3.U_2).f,
            (composer.B(colorScheme) as androidx.compose.material3.U_2).f,
            composer
        )

        // Remembered value-change callback, recreated when the state changes
        composer.G(-136083923)
        val stateChanged = composer.F(alpha)
        var onChange = composer.g()
        val empty = Q.k_2.a
        // The identity check against Q.k_2.a covers the case where no earlier lambda was stored,
        // so the callback is built on the first pass even without a reported change.
        if (stateChanged || onChange === empty) {
            onChange = StateLambda(8, alpha)
            composer.w(onChange)
        }
        @Suppress("UNCHECKED_CAST")
        val changeCallback = onChange as (Float) -> Unit
        composer.v()

        // Remembered finish callback, recreated when the callback or state changes
        composer.G(-136081150)
        // Using or rather than || runs both F calls on every pass, so the composer sees the same
        // number of calls whichever input changed.
        val inputsChanged = composer.F(onValueChange) or composer.F(alpha)
        var onFinish = composer.g()
        if (inputsChanged || onFinish === empty) {
            onFinish = ActionLambda(12, alpha, onValueChange)
            composer.w(onFinish)
        }
        @Suppress("UNCHECKED_CAST")
        val finishCallback = onFinish as () -> Unit
        composer.v()

        // The per-change callback goes second and the finish callback sixth, after the bounds.
        i2.a(
            value,
            changeCallback,
            sliderModifier,
            false,
            range,
            finishCallback,
            colors,
            null,
            composer,
            384
        )
        // D() matches the single x() opened for the container, with i2.a emitted between them.
        composer.D()
    }
}
