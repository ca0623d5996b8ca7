/*
 * Wraps a column-scoped composable content lambda in a full-size column filled with a given colour
 * and padded by 24dp. It exposes the result as a plain function of ColumnScope, Composer and Int,
 * and invoke forwards all three arguments to the stored body.
 */
package animatedcontent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

class CardContentLambda(val color: Color, val content: @Composable ColumnScope.() -> Unit): Function3<ColumnScope, Composer, Int, Unit> {
    // Card body: a full-size column on the given colour, padded by 24dp
    private val body: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().background(color, RectangleShape).padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
    }

    /**
     * The cast treats the composable body as a function of the receiver scope, the active Composer
     * and change flags, so invoke has to be called during composition with that scope and
     * Composer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (body as Function3<ColumnScope, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}
