package app.listening.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/** The listening exercise screens' actions are the exercise's own actions. */
typealias ExerciseScreenAction = ExerciseAction

/** Whether the screen is a tablet's: its smallest side is at least 600 dp. */
val ListeningExerciseScreenState.isTablet: Boolean
    @Composable get() = LocalConfiguration.current.smallestScreenWidthDp >= 600
