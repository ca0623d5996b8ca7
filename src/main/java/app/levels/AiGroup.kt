package app.levels

/**
 * One kind of AI exercise with the levels it can be generated for; skillTitle is its slug.
 */
data class AiGroup(
    val name: String,
    val options: List<LevelOption>,
    val skillTitle: String,
)
