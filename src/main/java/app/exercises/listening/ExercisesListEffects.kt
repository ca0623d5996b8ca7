package app.exercises.listening

/** Closes the speaking exercises list for the exercise selection (home). */
data object OnNavigateToExerciseSelection : UiEffect()

/** Closes the speaking exercises list for the course selection. */
data object OnNavigateToCourseSelection : UiEffect()

/** Opens the Pro upgrade (a locked exercise was tapped). */
data object OnNavigateToUpgradeAccount : UiEffect()

/** Opens the settings, where the user signs in. */
data object OnNavigateToSettings : UiEffect()

/** Asks the user to rate the app. */
data object OnShowRatingDialog : UiEffect()

/** The exit dialog of the exercises list was confirmed. */
data object ExitDialog : UiAction()
