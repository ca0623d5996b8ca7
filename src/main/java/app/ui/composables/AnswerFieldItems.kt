package app.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components2.MultipleChoiceAnswerField
import app.ui.components2.SentenceWord

/** The sp size packed in [fontSize] (TextUnit's bits: unit type above, float value below). */
internal fun spOf(fontSize: Long): TextUnit = java.lang.Float.intBitsToFloat(fontSize.toInt()).sp

/** Items of a text with numbered blanks, as ExerciseSectionLambda lays them out. */
object AnswerFieldItems {
    /**
     * Adds blank [index] showing [answer]; a tap hands the index to [onTap]. [correction] is the
     * blank's feedback once the text is checked ([isCorrected]).
     */
    fun add(
        items: ArrayList<Any?>,
        answer: MutableState<*>,
        fontSize: Long,
        index: Int,
        color: Color,
        isCorrected: Boolean,
        correction: String?,
        onTap: (Any?) -> Unit,
    ) {
        @Suppress("UNCHECKED_CAST")
        val text = answer as MutableState<String>
        val field: @Composable () -> Unit = {
            MultipleChoiceAnswerField(
                Modifier.padding(vertical = 6.dp),
                text,
                isCorrected,
                spOf(fontSize),
                index,
                color,
                isCorrected,
                { onTap(index) },
                { _, option -> text.value == option },
                correction,
            )
        }
        items.add(field)
    }
}

/** The space after a word or blank, so that the flow row can wrap there. */
class WordSpacerLambda(private val fontSize: Long, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val space: @Composable () -> Unit = { SentenceWord(" ", spOf(fontSize)) }
        (space as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
