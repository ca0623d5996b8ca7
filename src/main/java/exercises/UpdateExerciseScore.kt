/*
 * An action carrying an exercise id and its score, which may be null.
 */
package exercises

data class UpdateExerciseScore(val exerciseId: Long, val score: Float?) : TipsViewModel()
