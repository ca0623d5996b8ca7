package app.renvator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One AI exercise of [state]: a spinner until it is loaded (the view model keeps its loading flag
 * set), else its title and text; a tap hands [exerciseId] to [onAction].
 */
@Composable
fun ExerciseStateContent(state: RenvaTorScreenState, exerciseId: Int?, onAction: (Any?) -> Unit) {
    val exercise = state.renvaTor
    if (exercise == null) {
        CircularProgressIndicator()
        return
    }
    Column(Modifier.clickable { onAction(exerciseId) }.padding(16.dp)) {
        Text(exercise.title, style = MaterialTheme.typography.titleMedium)
        Text(exercise.text, style = MaterialTheme.typography.bodyMedium)
    }
}
