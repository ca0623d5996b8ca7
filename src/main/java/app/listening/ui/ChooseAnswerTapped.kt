/*
 * Exercise action with a speaker and an optional task; it equals another only when both fields
 * match.
 */
package app.listening.ui

class ChooseAnswerTapped(val speaker: Int, val task: Int?) : ExerciseAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChooseAnswerTapped) return false
        if (task != other.task) return false
        return speaker == other.speaker
    }

    /**
     * A null task hashes as 0, so speaker 3 with no task gives a hash of 3.
     */
    override fun hashCode(): Int = (task?.hashCode() ?: 0) * 31 + speaker.hashCode()

    override fun toString(): String = "OnListeningMatchingChooseAnswerTapped(task=$task, speaker=$speaker)"
}
