package app.exercise.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The label of a list's chosen value, restarted through ListContentLambda. */
object ValueLabel {

    /** The choice at [index] of [choices] (nothing past the end) in [color]; a tap runs [onSelect]. */
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(choices: List<String>, index: Int, color: Color, onSelect: () -> Unit = {}) {
        Text(text = choices.getOrElse(index) { "" }, color = color, modifier = Modifier.clickable(onClick = onSelect))
    }
}
