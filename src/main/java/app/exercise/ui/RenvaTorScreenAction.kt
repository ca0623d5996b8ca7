package app.exercise.ui

import app.exercise.ui2.ExerciseViewEvent

/** The AI app exercise's buttons below the exercise: check the answers, then go on to the next. */
sealed class RenvaTorScreenAction : ExerciseViewEvent() {
    /** Grades the answers against the exercise's solutions. */
    object CheckAnswers : RenvaTorScreenAction()

    /** Asks for a new exercise of the same level, kind and topic. */
    object NextExercise : RenvaTorScreenAction()

    /** Marks question [number] as the one being answered, with [answer] when an option was tapped. */
    data class HighlightAnswer(val number: String, val answer: String? = null) : RenvaTorScreenAction()
}
