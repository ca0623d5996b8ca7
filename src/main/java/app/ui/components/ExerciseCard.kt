package app.ui.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import exercises.ExercisesListScreenState
import grammar.exercises.list.GrammarExerciseRow

/** The listening exercises of [exercise] in a list scrolled by [context]; a tapped one goes to [onMoreOptionsClick]. */
@Composable
fun ExerciseCard(exercise: ExercisesListScreenState, context: LazyListState, onMoreOptionsClick: (Any?) -> Unit) {
    LazyColumn(state = context) {
        items(exercise.data.orEmpty()) { item -> GrammarExerciseRow(item) { onMoreOptionsClick(item) } }
    }
}

/** A text button that shows [rating] and calls [onClick]. */
@Composable
fun RatingButton(modifier: Modifier, rating: String, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) { Text(rating) }
}
