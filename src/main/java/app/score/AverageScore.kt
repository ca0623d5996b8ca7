package app.score

import app.exercise.list.Exercise

/**
 * The mean score of the scored [exercises], divided by [totalUserTakenExercises] when the server
 * counted more plays than the list holds scores; 0 when nothing is scored.
 */
fun calculateAverageScore(exercises: List<Exercise>, totalUserTakenExercises: Int?): Float {
    val scores = exercises.mapNotNull { it.score }
    val count = maxOf(scores.size, totalUserTakenExercises ?: 0)
    return if (count == 0) 0f else scores.sum() / count
}
