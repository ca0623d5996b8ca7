package almenia.landing.routes

import com.obletro.core.compose.navigation.Destination

/** One exercise opened from the use of English landing, at the app level current when it opens. */
data class LandingExerciseRoute(
    val number: Int,
    val courseLevel: String,
    val type: String,
    val category: String,
    val exerciseId: Long,
    val title: String,
) : Destination {
    override fun getRoute(): String =
        "landing_exercise/{number}/{course_level}/{type}/{category}/{exercise_id}/{title}"

    override fun getArguments(): Map<String, Any> = mapOf(
        "number" to number,
        "course_level" to courseLevel,
        "type" to type,
        "category" to category,
        "exercise_id" to exerciseId,
        "title" to title,
    )
}
