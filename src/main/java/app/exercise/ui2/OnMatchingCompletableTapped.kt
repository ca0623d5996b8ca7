/*
 * Exercise view event carrying the title of the tapped matching completable.
 */
package app.exercise.ui2

data class OnMatchingCompletableTapped(val title: String) : ExerciseViewEvent()
