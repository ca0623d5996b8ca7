package answericon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark of a choice that was left alone: an empty circle. */
object AnswerIcon {
    fun imageVector(): ImageVector = Icons.Rounded.RadioButtonUnchecked
}
