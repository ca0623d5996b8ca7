package shorts.ui.exercise

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.shorts.ui.AnnotatedTextBlock
import com.obletro.core.extensions.buildUnderlinedText

/**
 * Each instruction takes a show flag and draws nothing when it is false.
 */
object ExerciseInstructionLambda {
    val writeOneWordInstruction: @Composable AnimatedContentScope.(Boolean) -> Unit = { show ->
        if (show) {
            // The underlined part repeats the closing sentence of the text word for word. Change both
            // together.
            AnnotatedTextBlock(
                text = "Write one word which can be used in all three sentences. Click the dots to type your answer".buildUnderlinedText(
                    "Click the dots to type your answer"
                )
            )

        }
    }

    val readSentenceGapInstruction: @Composable AnimatedContentScope.(Boolean) -> Unit = { show ->
        if (show) {
            // The same rule applies: the underlined part must match the end of the text exactly.
            AnnotatedTextBlock(
                text = "Read the sentence below and think of the word which best fits the gap. Use only one word to fill the gap. Click the dots to type your answer".buildUnderlinedText(
                    "Click the dots to type your answer"
                )
            )
        }
    }

    val readSentenceCapitalsInstruction: @Composable AnimatedContentScope.(Boolean) -> Unit = { show ->
        if (show) {
            // The same rule applies: the underlined part must match the end of the text exactly.
            AnnotatedTextBlock(
                text = "Read the sentence below and use the word given in capitals to form a word that fits in the gap. Click the dots to type your answer".buildUnderlinedText(
                    "Click the dots to type your answer"
                )
            )
        }
    }

}
