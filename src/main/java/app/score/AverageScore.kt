package app.score

import app.exercise.list.Exercise

/** The average of the scores the user has over the exercises taken (0 when none is taken). */
fun calculateAverageScore(exercises: List<Exercise>, totalUserTakenExercises: Int?): Float {
    val scores = exercises.mapNotNull { it.score }
    val count = totalUserTakenExercises ?: scores.size
    return if (count == 0) 0f else scores.sum() / count
}
