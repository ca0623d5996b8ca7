/*
 * Draws a score inside a row as a number in 18 sp light white text followed by a " /10" suffix,
 * with both aligned on their baseline so the differing sizes share one text line.
 */
package app.exercise.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.obletro.core.extensions.stripTrailingZero

class ScoreLabelContent(
    val selectedScore: Float
) : (RowScope, Composer, Int) -> Unit {
    /**
     * The with(scope) calls are needed because alignByBaseline exists only in RowScope.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = ((@androidx.compose.runtime.Composable {
        // Float.toString gives, e.g., "8.0" for 8f; whatever stripTrailingZero returns for that
        // string is what is displayed.
        val stripped = selectedScore.toString().stripTrailingZero()
        Text(
            stripped,
            with(scope) { Modifier.alignByBaseline() },
            color = Color.White,
            style = MaterialTheme.typography.labelSmall.copy(
                fontWeight = FontWeight.Light,
                fontSize = 18.sp
            )
        )
        // The suffix keeps labelSmall's own font size, so it is smaller than the number whenever
        // the theme's labelSmall is below 18 sp.
        Text(
            " /10",
            with(scope) { Modifier.alignByBaseline() },
            color = Color.White,
            style = MaterialTheme.typography.labelSmall.copy(
                fontWeight = FontWeight.Light
            )
        )
    }) as (Composer, Int) -> Unit).invoke(composer, 0)
}
