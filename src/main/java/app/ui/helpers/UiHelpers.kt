package app.ui.helpers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.rounded.DataUsage
import androidx.compose.material.icons.rounded.DeleteOutline
import androidx.compose.material.icons.rounded.Headphones
import androidx.compose.material.icons.rounded.LibraryBooks
import androidx.compose.material.icons.rounded.ReceiptLong
import androidx.compose.material.icons.rounded.School
import androidx.compose.material.icons.rounded.Star
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.leveltest2.LevelTestQuestion
import app.pager.Action

/**
 * Shared UI helpers: the rounded icons that cards and tabs show.
 */
@Suppress("DEPRECATION")
object UiHelpers {

    /** A small label in the given colour, such as the trail above a reel's exercise. */
    @JvmStatic
    @JvmName("breadcrumbText")
    @Composable
    fun breadcrumbText(text: String, color: Color) {
        Text(text = text, color = color, style = MaterialTheme.typography.labelMedium)
    }

    @JvmStatic
    fun getSchoolIcon(): ImageVector = Icons.Rounded.School

    @JvmStatic
    fun getHeadphonesIcon(): ImageVector = Icons.Rounded.Headphones

    @JvmStatic
    fun getLibraryBooksIcon(): ImageVector = Icons.Rounded.LibraryBooks

    @JvmStatic
    fun getReceiptLongIcon(): ImageVector = Icons.Rounded.ReceiptLong

    @JvmStatic
    fun getDataUsageIcon(): ImageVector = Icons.Rounded.DataUsage

    @JvmStatic
    fun getStarIcon(): ImageVector = Icons.Rounded.Star

    @JvmStatic
    fun getDeleteOutlineIcon(): ImageVector = Icons.Rounded.DeleteOutline

    @JvmStatic
    fun getPlayArrowIcon(): ImageVector = Icons.Filled.PlayArrow

    /**
     * Level test question number [index]: its choices, enlarged by [fontIncrement] sp. The first
     * choice tapped becomes the question's answer and goes to [onAction]; the right choice and
     * the explanation then show.
     */
    @JvmStatic
    @Composable
    fun questionContent(index: Int, question: LevelTestQuestion, onAction: (Action) -> Unit, fontIncrement: MutableState<Float>) {
        var answered by remember(question) { mutableStateOf(question.answered) }
        val fontSize = (MaterialTheme.typography.bodyLarge.fontSize.value + fontIncrement.value).sp
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(text = "$index", color = MaterialTheme.colorScheme.tertiary, fontSize = fontSize)
            question.choices.forEach { choice ->
                OutlinedButton(
                    onClick = {
                        if (answered == null) {
                            question.answered = choice
                            answered = choice
                            onAction(Action.Answer(choice))
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    val mark = when {
                        answered == null -> ""
                        choice == question.correct -> "✓ "
                        choice == answered -> "✗ "
                        else -> ""
                    }
                    Text(text = mark + choice, fontSize = fontSize)
                }
            }
            if (answered != null && question.explanation.isNotBlank()) {
                Text(text = question.explanation, color = MaterialTheme.colorScheme.tertiary, fontSize = fontSize)
            }
        }
    }
}
