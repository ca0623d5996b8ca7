/*
 * Emits one card per topic wrapper into the enclosing flow row, choosing for the whole list
 * between an AssessmentCard with numeric counts and a ColoredActionCard with text labels. Both
 * branches take the completion figure from topicCompletionPercent and the card and challenge
 * counts from quantities, which is untyped and matched at runtime against four quantity models.
 * Click handlers are built per topic from the callback, the wrapper and its topic, and kept across
 * recompositions by remember.
 */
package topics.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import app.ui.components2.AssessmentCard
import app.ui.components2.ColoredActionCard
import app.ui.icons.iconForTopic
import app.compose.util2.getBodyTextStyle
import app.compose.util2.getTitleTextStyle
import com.obletro.core.extensions.toColor
import com.obletro.english_cards_domain.models.CollocationsQuantities
import com.obletro.english_cards_domain.models.IdiomsQuantities
import com.obletro.english_cards_domain.models.PhrasalVerbQuantities
import com.obletro.english_cards_domain.models.VocabularyQuantities
import com.obletro.english_cards_domain.models.getCardsAmount
import com.obletro.english_cards_domain.models.getChallengesAmount
import com.obletro.english_cards_domain.use_cases.TopicsUserQuantities
import support.viewmodel.TopicStyle

@Composable
fun FlowRowScope.TopicFlowRowContent(
    topics: List<TopicWrapper>,
    showCards: Boolean,
    userQuantities: TopicsUserQuantities?,
    style: TopicStyle,
    quantities: Any?,
    onTopicClick: (BaseAction) -> Unit
) {
    // Cards follow list order; an empty list emits nothing.
    for (topicWrapper in topics) {
        val topic = topicWrapper.topic

        if (showCards) {
            val contrastColorFor = topic.color.toColor()
            val progress = topicCompletionPercent(topic, userQuantities, style)

            // Any value of quantities outside the four models, null included, gives null here, and
            // the card then shows 0.
            val cardsAmount = when (quantities) {
                is IdiomsQuantities -> quantities.getCardsAmount(topic)
                is PhrasalVerbQuantities -> quantities.getCardsAmount(topic)
                is VocabularyQuantities -> quantities.getCardsAmount(topic)
                is CollocationsQuantities -> quantities.getCardsAmount(topic)
                else -> null
            }

            // Same dispatch as above; an unmatched type likewise ends as 0 total assessments.
            val challengesAmount = when (quantities) {
                is IdiomsQuantities -> quantities.getChallengesAmount(topic)
                is PhrasalVerbQuantities -> quantities.getChallengesAmount(topic)
                is VocabularyQuantities -> quantities.getChallengesAmount(topic)
                is CollocationsQuantities -> quantities.getChallengesAmount(topic)
                else -> null
            }

            val topicIcon = iconForTopic(topic)
            val name = topic.name
            val isBlocked = topicWrapper.isBlocked
            // remember rebuilds the click lambda only when the callback, wrapper or topic changes
            // by equals, so the card receives the same onClick instance across recompositions that
            // leave all three unchanged.
            val onClick = remember(
                onTopicClick,
                topicWrapper,
                topic
            ) { TopicClickLambda(onTopicClick, topicWrapper, topic) as () -> Unit }

            // The colour goes through toArgb, a packed Int, and toLong widens it keeping the sign,
            // so an opaque colour such as black (-16777216) stays negative.
            AssessmentCard(
                color = contrastColorFor.toArgb().toLong(),
                progress = progress,
                count = cardsAmount ?: 0,
                category = style.label,
                totalAssessments = challengesAmount ?: 0,
                icon = topicIcon,
                title = name,
                isLocked = isBlocked,
                onClick = onClick,
            )
        } else {
            // Here contrastColorFor holds a width modifier: each card takes 0.48 of the available
            // width, so two side by side use 0.96 and leave the rest for spacing.
            val contrastColorFor = Modifier.fillMaxWidth(0.48f)
            val topicName = topic.name
            val textStyleBody = getBodyTextStyle()
            val readColorSafe = getTitleTextStyle()
            val topicIcon = iconForTopic(topic)
            val colorFromHex = topic.color
            // Counts become text for the subtitle: a count of 12 gives "12 Cards"; a null count or
            // an unmatched type leaves the subtitle null.
            val cardsAmount = when(quantities) {
                is IdiomsQuantities -> quantities.getCardsAmount(topic)?.let { "$it Cards" }
                is PhrasalVerbQuantities -> quantities.getCardsAmount(topic)?.let { "$it Cards" }
                is VocabularyQuantities -> quantities.getCardsAmount(topic)?.let { "$it Cards" }
                is CollocationsQuantities -> quantities.getCardsAmount(topic)?.let { "$it Cards" }
                else -> null
            }
            // Unlike the subtitle, the hint is always a string: 5 gives "5 Challenges" and an
            // unmatched type falls back to "0 Challenges".
            val challengesAmount = when(quantities) {
                is IdiomsQuantities -> quantities.getChallengesAmount(topic).toString() + " Challenges"
                is PhrasalVerbQuantities -> quantities.getChallengesAmount(topic).toString() + " Challenges"
                is VocabularyQuantities -> quantities.getChallengesAmount(topic).let { "$it Challenges" }
                is CollocationsQuantities -> quantities.getChallengesAmount(topic).let { "$it Challenges" }
                else -> "0 Challenges"
            }
            val progress = topicCompletionPercent(topic, userQuantities, style)
            val onClick = remember(
                topicWrapper,
                onTopicClick,
                topic
            ) { TopicClickLambda(topicWrapper, onTopicClick, topic) as () -> Unit }

            // enabled and selected are fixed, so a blocked topic is marked only through readOnly.
            ColoredActionCard(
                modifier = contrastColorFor,
                title = topicName,
                enabled = true,
                textStyle = textStyleBody,
                titleStyle = readColorSafe,
                buttonStyle = topicIcon,
                colors = null,
                backgroundColor = colorFromHex,
                subtitle = cardsAmount,
                hint = challengesAmount,
                maxLines = progress,
                onClick = onClick,
                selected = false,
                readOnly = topicWrapper.isBlocked,
            )
        }
    }
}
