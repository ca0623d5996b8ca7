package app.exercise.ui3

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A line of exercise detail text in the body style. */
@Composable
fun ExerciseDetailPane(modifier: Modifier = Modifier, text: String, color: Color) {
    Text(text = text, modifier = modifier, color = color, style = MaterialTheme.typography.bodyMedium)
}
