package app.exercises.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import app.exercises.listening.ExercisesListScreenState
import grammar.exercises.list.GrammarExerciseRow

/** The exercises of [exercise] in a list scrolled by [context]; a tapped one goes to [onMoreOptionsClick]. */
@Composable
fun renderItem(exercise: ExercisesListScreenState, context: LazyListState, onMoreOptionsClick: (Any?) -> Unit) {
    LazyColumn(state = context) {
        items(exercise.data.orEmpty()) { item -> GrammarExerciseRow(item) { onMoreOptionsClick(item) } }
    }
}
