package reading.exercises.list

/**
 * Action representing an update to the score of an exercise.
 *
 * @param exerciseId The ID of the exercise whose score is to be updated.
 * @param score The new score for the exercise.
 */
data class UpdateExerciseScore(
    val exerciseId: Long,
    val score: Float?
) : ReadingExercisesListAction()
