package app.question

/** A question of an exercise: its number, its text and the answers offered. */
data class QuestionItem(
    val number: String,
    val question: String,
    val answers: List<String>,
)
