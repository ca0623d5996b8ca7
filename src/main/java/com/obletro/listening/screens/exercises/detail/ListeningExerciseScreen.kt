package com.obletro.listening.screens.exercises.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.listening.ui.ExerciseDetailScreenContent
import app.listening.ui.ListeningExerciseScreenState
import com.obletro.core.base.ScreenState
import theme.ThemedContent

/**
 * The listening exercise of [activity]: its view model's state, from [initialState] on, followed
 * while the activity is started, drawn in the app theme by the exercise's detail screen (every kind:
 * questions, pictures, gapped text, matching with its sheet); what the user does goes to the view
 * model as its actions.
 */
@Composable
fun ListeningExerciseScreen(activity: ListeningExerciseActivity, initialState: ScreenState) {
    val viewModel = activity.viewModel
    val state by viewModel.getStateFlow().collectAsStateWithLifecycle(initialState as ListeningExerciseScreenState)
    ThemedContent(0L) {
        ExerciseDetailScreenContent(state, viewModel::dispatchAction)
    }
}
