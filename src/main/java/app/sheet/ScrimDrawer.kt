/*
 * Paints a rectangle filling the draw scope in a fixed packed color, reading alpha from state on
 * each invocation.
 */
package app.sheet

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ScrimDrawer(
    private val color: Long,
    private val alphaState: State<Number>
) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(alpha = alphaState.value.toFloat(), color = Color(this.color.toULong()))
    }
}
