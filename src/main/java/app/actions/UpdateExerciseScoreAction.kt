/*
 * Action carrying a new score for one exercise id, where the score may be null. Equality compares
 * both fields, and hashCode treats a null score as 0 before folding it in with the id.
 */
package app.actions

class UpdateExerciseScoreAction(
    val exerciseId: Long,
    val score: Float?,
) : BaseAction() {
    override fun toString(): String =
        "UpdateExerciseScore(exerciseId=" +
            exerciseId +
            ", score=" +
            score +
            ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateExerciseScoreAction) return false

        if (exerciseId != other.exerciseId) return false
        if (score != other.score) return false

        return true
    }

    override fun hashCode(): Int {
        var result = exerciseId.hashCode()
        result = 31 * result + (score?.hashCode() ?: 0)
        return result
    }
}
