package app.listening.ui

class MatchingUnselected(val text: String) : ExerciseAction() {
    /**
     * Two actions are equal exactly when their text strings are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchingUnselected) return false
        return text == other.text
    }

    override fun hashCode(): Int = text.hashCode()

    override fun toString(): String = "OnListeningMatchingUnselected(text=$text)"
}
