package almenia.landing

/** Opens one exercise from the landing; the handler adds the app level when it builds the route. */
data class OpenLandingExercise(
    val number: Int,
    val type: String,
    val category: String,
    val exerciseId: Long,
    val title: String,
) : LandingEffect
