/*
 * Bundles a topic's id, group name, color and name as a UI effect.
 */
package app.ui.content

data class OpenChallenges(
    val topicId: Long,
    val englishCardsGroupName: String,
    val topicColor: String,
    val topicName: String
) : UiEffectBase()
