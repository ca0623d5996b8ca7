package com.obletro.grammar.exercise_detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.obletro.core.base.ScreenState
import grammar.exercise.ui.ExerciseScreen
import grammar.exercise.ui.GrammarExerciseScreenState
import grammar.exercise.ui.GrammarExerciseViewModel

/**
 * The grammar exercise screen drawn from the view model's state (first [initialState]), its timer
 * and the events it sends to the view model.
 */
@Composable
fun GrammarExerciseScreen(viewModel: GrammarExerciseViewModel, initialState: ScreenState) {
    val state by viewModel.getStateFlow().collectAsState(initialState as GrammarExerciseScreenState)
    ExerciseScreen(state, viewModel.timerSeconds) { event -> viewModel.dispatchAction(event) }
}
