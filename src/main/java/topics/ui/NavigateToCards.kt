/*
 * Effect carrying the chosen topic and its group for card navigation.
 */
package topics.ui

data class NavigateToCards(
    val topicId: Long,
    val topicName: String,
    val topicColor: String,
    val englishCardsGroupName: String,
) : BaseEffect()
