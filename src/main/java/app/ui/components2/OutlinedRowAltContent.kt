/*
 * Emits two animation a_2.b calls in the row scope with opposite conditions, expanded.value and
 * its negation, so exactly one condition is true at a time. The first block shows a ScopedLambda
 * with tag 2 over selected and contentColor, with explicit enter and exit specs. The second shows
 * a ScopedLambda with tag 1 over label and borderColor, and passes null in place of both specs.
 */
package app.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function3

internal class OutlinedRowAltContent(
    private val expanded: MutableState<Boolean>,
    private val selected: MutableState<Boolean>,
    private val contentColor: Long,
    private val label: String,
    private val borderColor: Long
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var dirty = changed
        // For example, changed = 16 with F false gives dirty = 18, and 18 and 19 is 18, so y()
        // decides the skip. With F true, dirty is 20, 20 and 19 is 16, and the body runs.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.F(scope)) 4 else 2
        }
        if ((dirty and 19) == 18 && composer.y()) {
            composer.e()
        } else {
            val frame = expanded.value
            val easing = s.u_2.b
            // Enter and exit share easing s.u_2.b but get 1000 and 1 as their first s.d_2.j
            // argument.
            val enter = r.J_2.b(14, s.d_2.j(1000, 0, easing, 2))
            val exit = r.J_2.g(14, s.d_2.j(1, 0, easing, 2))
            val content = Y.f.b(-2109945954, ScopedLambda(selected, 2, contentColor), composer)
            androidx.compose.animation.a_2.b(scope, frame, null, enter, exit, null, content, composer, (dirty and 14) or 1572864, 18)
            androidx.compose.animation.a_2.b(
                scope, !expanded.value, null, null, null, null,
                Y.f.b(1646573589, ScopedLambda(label, 1, borderColor), composer), composer, (dirty and 14) or 1572864, 30
            )
        }
    }
}
