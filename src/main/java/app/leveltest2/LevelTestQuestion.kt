package app.leveltest2

/** One question of the level test: pick the right sentence of choices; quizNumber is its stage, 1 to 4. */
data class LevelTestQuestion(
    val id: Long,
    val quizNumber: Int,
    val choices: List<String>,
    val solution: String,
    val explanation: String,
) {
    /** The right choice. */
    val correct: String get() = solution

    /** The question's category: the quiz it belongs to. */
    val category: Int get() = quizNumber

    /** The choice picked, null until the question is answered. */
    var answered: String? = null

    /** Whether the answer picked was the right one. */
    var result: Boolean = false
}
