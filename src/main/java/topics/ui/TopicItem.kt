/*
 * Draws one topic as a tappable card in the topic's colour. The card shows the topic name, its
 * card and challenge counts and a progress bar of its completion. Both counts are looked up
 * through whichever of the four quantity types quantities turns out to be. A tap sends TopicTapped
 * with the topic's id, name and colour to onEvent.
 */
package topics.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.topics.Topic
import com.obletro.english_cards_domain.models.CollocationsQuantities
import com.obletro.english_cards_domain.models.IdiomsQuantities
import com.obletro.english_cards_domain.models.PhrasalVerbQuantities
import com.obletro.english_cards_domain.models.VocabularyQuantities
import com.obletro.english_cards_domain.models.getCardsAmount
import com.obletro.english_cards_domain.models.getChallengesAmount

/**
 * A topic of the list: its name on its colour, its cards and challenges (from [quantities] of the
 * group's type) and how much of it is done; a tap opens it.
 */
@Composable
fun TopicItem(
    topic: Topic,
    isVocabularyApp: Boolean,
    quantities: Any?,
    completionPercent: Int,
    onEvent: (BaseAction) -> Unit,
) {
    // The runtime type of quantities picks the group whose count function is used; null or any
    // other type gives null.
    val cards = when (quantities) {
        is IdiomsQuantities -> quantities.getCardsAmount(topic)
        is PhrasalVerbQuantities -> quantities.getCardsAmount(topic)
        is VocabularyQuantities -> quantities.getCardsAmount(topic)
        is CollocationsQuantities -> quantities.getCardsAmount(topic)
        else -> null
    }
    // The same type dispatch as for cards, here for the challenge count.
    val challenges = when (quantities) {
        is IdiomsQuantities -> quantities.getChallengesAmount(topic)
        is PhrasalVerbQuantities -> quantities.getChallengesAmount(topic)
        is VocabularyQuantities -> quantities.getChallengesAmount(topic)
        is CollocationsQuantities -> quantities.getChallengesAmount(topic)
        else -> null
    }
    Card(
        modifier = Modifier
            .fillMaxWidth(if (isVocabularyApp) 0.48f else 1f)
            .padding(4.dp)
            .clickable { onEvent(TopicTapped(topic.id, topic.name, topic.color)) },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = topic.color.toColor()),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = topic.name, color = Color.White, style = MaterialTheme.typography.titleMedium)
            // A missing count shows as 0, e.g. "12 Cards · 0 Challenges".
            Text(text = "${cards ?: 0} Cards · ${challenges ?: 0} Challenges", color = Color.White, style = MaterialTheme.typography.bodySmall)
            // The percentage is scaled to a fraction, so 45 becomes 0.45.
            LinearProgressIndicator(
                progress = { completionPercent / 100f },
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                color = Color.White,
            )
        }
    }
}
