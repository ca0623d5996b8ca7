package app.ui.composables

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** The right answers out of all in [correctionsMap] (a blank correction is a right answer), as "2/5". */
@Composable
fun CorrectedAnswersMapContent(correctionsMap: Map<Int, String>) {
    Text(
        text = "${correctionsMap.count { it.value.isBlank() }}/${correctionsMap.size}",
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
    )
}

/** The part's [points]. */
@Composable
fun PointsContent(points: Long) {
    Text(text = points.toString(), color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
}
