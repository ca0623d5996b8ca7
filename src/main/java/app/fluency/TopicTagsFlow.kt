/*
 * Lays out a fluency text in a FlowRow, one Text per word followed by a separate space Text, so
 * the row can wrap between words. Words between [[ and ]] are drawn bold in the entity's topic
 * colour with the markers removed; others use the theme's primary colour. A token that is exactly
 * ||| becomes an empty full-width Text, which forces a new line.
 */
package app.fluency

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obletro.core.extensions.padLineBreaks
import com.obletro.core.extensions.toColor
import com.obletro.fluency_texts_domain.entity.FluencyTextEntity

class TopicTagsFlow(
    val entity: FluencyTextEntity,
    val fontSizeState: MutableState<Float>
) : @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(p1: FlowRowScope) {
        val wordsList = entity.text.padLineBreaks().split(" ")
        var isTopicWord = false
        for (word in wordsList) {
            // Words inside [[ ]] are topic words; "|||" stands for a full-width line break
            isTopicWord = word.contains("[[") || word.contains("]]") || isTopicWord
            val wordText = (if (isTopicWord) {
                word.replace("[[", "")
                    .replace("]]", "")
            } else {
                word
            }).takeUnless { it == "|||" }
            wordText?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(vertical = 4.dp),
                    color = if (isTopicWord) {
                        entity.topic.color.toColor()
                    } else {
                        MaterialTheme.colorScheme.primary
                    },
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = (fontSizeState.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp,
                        fontWeight = if (isTopicWord) FontWeight.Bold else FontWeight.Normal,
                        lineHeight = 36.sp
                    ),
                )

                Text(
                    text = " ",
                    modifier = Modifier.padding(vertical = 4.dp),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = (fontSizeState.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp,
                        fontWeight = if (isTopicWord) FontWeight.Bold else FontWeight.Normal,
                        lineHeight = 36.sp
                    ),
                )
            }
            if (wordText == null) {
                Text(
                    text = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                )
            }
            // Only a word containing [[ carries topic state into the next word; any other word
            // clears it.
            isTopicWord = word.contains("[[")
        }
    }
}
