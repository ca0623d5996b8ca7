/*
 * Describes the topics list screen as a route with one group_name placeholder filled from the
 * group name.
 */
package topics

import rating.ui.RatingScreens

data class TopicsList(
    val englishCardGroupName: String,
) : RatingScreens() {
    override val arguments: Map<String, Any>
        get() = mapOf(
            "group_name" to englishCardGroupName
        )

    override val route: String
        get() = "topics_list/{group_name}"
}
