/*
 * Places two animation a_2.b calls in the row scope, driven by visible.value and by its negation,
 * so only one condition is true at a time. The first shows PaymentTabContent with tag 4 over
 * selected and uses explicit enter and exit specs. The second shows a ScopedLambda with tag 0 over
 * label and color, and gives null for both specs.
 */
package app.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.payment.ui.PaymentTabContent
import kotlin.jvm.functions.Function3

internal class OutlinedRowContent(
    private val visible: MutableState<Boolean>,
    private val selected: MutableState<Boolean>,
    private val label: String,
    private val color: Long
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // For example, changed = 0 with F true gives dirty = 4, and 4 and 19 is 0, which is
            // not 18, so the body runs without consulting y().
            dirty = dirty or if (composer.F(scope)) 4 else 2
        }
        if ((dirty and 19) == 18 && composer.y()) {
            composer.e()
        } else {
            val frame = visible.value
            val easing = s.u_2.b
            val enter = r.J_2.b(14, s.d_2.j(1000, 0, easing, 2))
            val exit = r.J_2.g(14, s.d_2.j(1, 0, easing, 2))
            val content = Y.f.b(-75942976, PaymentTabContent(4, selected), composer)
            // (dirty and 14) passes the scope bits on to both calls, OR'd with 1572864; the two
            // calls differ only in their last argument.
            androidx.compose.animation.a_2.b(scope, frame, null, enter, exit, null, content, composer, (dirty and 14) or 1572864, 18)
            androidx.compose.animation.a_2.b(
                scope, !visible.value, null, null, null, null,
                Y.f.b(-991220119, ScopedLambda(label, 0, color), composer), composer, (dirty and 14) or 1572864, 30
            )
        }
    }
}
