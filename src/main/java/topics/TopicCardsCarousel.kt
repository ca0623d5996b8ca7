/*
 * Describes the topic cards carousel screen: a route template with four placeholders, whose
 * argument map supplies a value under each placeholder's name.
 */
package topics

import rating.ui.RatingScreens

data class TopicCardsCarousel(
    val topicId: Long,
    val topicName: String,
    val topicColor: String,
    val englishCardsGroupName: String
) : RatingScreens() {

    /**
     * No-argument form with id 0 and empty strings for every text field.
     */
    constructor() : this(0L, "", "", "")

    override val arguments: Map<String, Any>
        get() = mapOf(
            "topic_id" to topicId,
            "topic_name" to topicName,
            "topic_color" to topicColor,
            "group_name" to englishCardsGroupName
        )

    override val route: String = "topic_cards_carousel/{topic_id}/{topic_name}/{topic_color}/{group_name}"
}
