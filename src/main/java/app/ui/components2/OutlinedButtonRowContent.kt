/*
 * Renders a row as two parts that alternate according to expandedState. When it is true, the first
 * call receives true and shows AnimatedButtonContent bound to selectionState. When it is false,
 * the second call receives true and shows OutlinedButtonLabelContent, built from enabled, label,
 * color, icon, index and selectionState.
 */
package app.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui.buttons.AnimatedButtonContent

class OutlinedButtonRowContent(
    val expandedState: MutableState<Boolean>,
    val selectionState: MutableState<Boolean?>,
    val enabled: Boolean,
    val label: String,
    val color: Long,
    val icon: q0.e_2,
    val index: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var changed = changed
        // When the caller leaves bits 1–2 at zero, scope is compared here: 4 means it changed, 2
        // means it did not.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.F(scope)) 4 else 2)
        }
        // With scope unchanged (2) and bit 4 set the value is 18; composer.y() then decides
        // whether only composer.e() runs.
        if ((changed and 0x13) == 18 && composer.y()) {
            composer.e()
        } else {
            val expanded = expandedState.value
            val easing = s.u_2.b
            // The two specs share one easing but are built with 1000 and 1 respectively.
            val slideIn = r.J_2.b(14, s.d_2.j(1000, 0, easing, 2))
            val slideOut = r.J_2.g(14, s.d_2.j(1, 0, easing, 2))
            val expandedContent = Y.f.b(1173094717, AnimatedButtonContent(5, selectionState), composer)
            // Only scope's bits 1–3 pass through, combined with 0x180000, and both calls share the
            // result.
            val flags = changed and 0xe or 0x180000
            androidx.compose.animation.a_2.b(
                scope,
                expanded,
                null,
                slideIn,
                slideOut,
                null,
                expandedContent,
                composer,
                flags,
                18
            )
            androidx.compose.animation.a_2.b(
                scope, expandedState.value.not(), null, null, null, null,
                Y.f.b(
                    1913277428,
                    OutlinedButtonLabelContent(enabled, label, color, icon, index, selectionState),
                    composer
                ),
                composer,
                flags,
                30
            )
        }
    }
}
