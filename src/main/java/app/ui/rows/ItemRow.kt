package app.ui.rows

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import app.actions.ExercisesListScreenState
import grammar.exercises.list.GrammarExerciseRow

/** The exercises of [item] in a list scrolled by [context]; a tapped one goes to [onMoreOptionsClick]. */
@Composable
fun ItemRow(item: ExercisesListScreenState, context: LazyListState, onMoreOptionsClick: (Any?) -> Unit) {
    LazyColumn(state = context) {
        items(item.data.orEmpty()) { exercise -> GrammarExerciseRow(exercise) { onMoreOptionsClick(exercise) } }
    }
}
