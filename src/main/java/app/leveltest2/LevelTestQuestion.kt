package app.leveltest2

/** One question of the level test: pick the right sentence of choices; quizNumber is its stage, 1 to 4. */
data class LevelTestQuestion(
    val id: Long,
    val quizNumber: Int,
    val choices: List<String>,
    val solution: String,
    val explanation: String,
)
