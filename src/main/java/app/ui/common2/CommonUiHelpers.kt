package app.ui.common2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Psychology
import androidx.compose.material.icons.rounded.ThumbDown
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Icons the screens share: the thinking head of the exercise search, the thumb of a wrong match,
 * and the marks of a passed exam and a wrong answer.
 */
object CommonUiHelpers {

    @JvmStatic
    fun getPsychologyIcon(): ImageVector = Icons.Rounded.Psychology

    @JvmStatic
    fun getThumbDownIcon(): ImageVector = Icons.Rounded.ThumbDown

    @JvmStatic
    fun passedIcon(): ImageVector = Icons.Rounded.CheckCircle

    @JvmStatic
    fun wrongIcon(): ImageVector = Icons.Rounded.Close

    /** The ring of [count] out of [maxCount] in [color], filling over [durationMillis]; a null count shows an empty ring. */
    @JvmStatic
    @JvmName("PercentageProgress")
    @Composable
    fun PercentageProgress(modifier: Modifier = Modifier, color: Color, count: Int?, durationMillis: Long, maxCount: Int) {
        Box(modifier) {
            app.ui.common2.PercentageProgress(color, count?.let { if (maxCount > 0) it * 100 / maxCount else 0 }, durationMillis)
        }
    }
}
