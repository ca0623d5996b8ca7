package app.leveltest

import androidx.compose.runtime.MutableState
import com.obletro.core.base.ScreenState

data class LevelTestScreenState(
    val isLoading: Boolean,
    val error: Boolean,
    val isGrammarApp: Boolean,
    val quizNum: Int,
    val currentQuestion: Int,
    val questions: List<Any>,
    val correctAnswers: Int,
    val fontIncrement: MutableState<Float>,
    val headerTitle: String,
    val headerSubtitle: String,
    val landing: Boolean,
    val isUserLoggedIn: Boolean
) : ScreenState {
    /**
     * Maps quizNum and the score to a level text; quizNum outside 1..4 gives an empty string.
     */
    /** Set once the first quiz-1 answer is checked: true when it named a country; it stops the pager. */
    var reiso: Boolean? = null

    /** Set when the last page is answered, in place of a scroll past the end. */
    var showSubmitButton: Boolean = false

    /** The pager page of the current question (currentQuestion counts from 1; in the first quiz
     *  the landing page is page 0). */
    val primaryCat: Int
        get() = (if (quizNum == 1) currentQuestion else currentQuestion - 1).coerceIn(0, maxOf(questions.size - 1, 0))

    fun levelDescription(): String {
        // Assumes ten questions per quiz: 8 correct gives 2 incorrect; above 10 correct makes this
        // negative.
        val incorrectAnswers = 10 - correctAnswers
        return when (quizNum) {
            1 -> {
                "Your english level is somewhere between A1 (Beginner) and A2 (Elementary)"
            }
            2 -> {
                "Your english level is somewhere between A2 (Elementary) and B1 (Intermediate)"
            }
            3 -> {
                "Your english level is somewhere between B1 (Intermediate) and B2 (Upper Intermediate)"
            }
            4 -> {
                // Only quiz 4 looks at the score: 4 or more wrong gives B2–C1, 1–3 gives C1–C2, 0
                // gives C2, and a negative count falls to the empty text.
                when {
                    incorrectAnswers > 3 -> {
                        "Your english level is somewhere between B2 (Upper Intermediate) and C1 (Advanced)"
                    }
                    incorrectAnswers in 1..3 -> {
                        "Your english level is somewhere between C1 (Advanced) and C2 (Proficiency)"
                    }
                    incorrectAnswers == 0 -> {
                        "Your english level is close to C2 (Proficiency)"
                    }
                    else -> ""
                }
            }
            else -> ""
        }
    }
}
