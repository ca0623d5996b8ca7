package brirarel.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** What the exam's part screens send to the exam's view model. */
sealed class ExamSimulationAction : ExamAction() {
    /** [answer] picked for question [index]. */
    data class SelectMultipleQuestionsAnswer(val index: Int, val answer: String) : ExamSimulationAction()

    /** Checks the part's answers against its solutions. */
    data object ShowMultipleQuestionsSolutions : ExamSimulationAction()

    /** Clears the part's answers and checks. */
    data object RetryMultipleQuestions : ExamSimulationAction()

    /** [answer] picked for the sign of question [questionNumber]. */
    data class SelectSignAnswer(val questionNumber: Int, val answer: String) : ExamSimulationAction()

    /** Checks the signs part in place, [time] seconds spent on it. */
    data class CheckSigns(val time: Long) : ExamSimulationAction()

    /** Finishes the part on the current page and goes on to the next. */
    data object NextPart : ExamSimulationAction()

    /** [choice] picked for question [key] of the listening part on the current page. */
    data class SelectAnswer(val key: String, val choice: String) : ExamSimulationAction()

    /**
     * Checks the part on the current page, the [timer]'s seconds spent on it, and scrolls the part
     * back to its top in [scope].
     */
    class Submit(val timer: MutableState<Long>, val scope: CoroutineScope?, val scrollState: ScrollState) : ExamSimulationAction()

    /** Clears the answers of the part on the current page, its [timer], and scrolls to its top. */
    class Reset(val timer: MutableState<Long>, val scope: CoroutineScope?, val scrollState: ScrollState) : ExamSimulationAction()
}

/** Clears the answers of the part on the current page, reading or listening; its sender resets the timer and scroll. */
data object BackEvent : ExamSimulationAction()

/** What the listening exam's gapped text part sends. */
sealed class ExamSimulationScreenAction : ExamSimulationAction() {
    /** [text] written in gap [id]. */
    data class GapTextChanged(val id: String, val text: String) : ExamSimulationScreenAction()

    /** Checks the part in place. */
    data object CorrectionRequested : ExamSimulationScreenAction()

    /** Finishes the part and goes on to the next. */
    data object GoToNextExerciseRequested : ExamSimulationScreenAction()
}

/** What the reading exam's missing sentences part sends. */
sealed class ExamScreenAction : ExamSimulationAction() {
    /** Gap [index] is the one the next chosen sentence fills. */
    data class SelectGap(val index: Int) : ExamScreenAction()

    /** [sentence] fills the chosen gap. */
    data class SelectMissingSentence(val sentence: String) : ExamScreenAction()

    /** [sentence] leaves the gap it fills. */
    data class UnselectMissingSentence(val sentence: String) : ExamScreenAction()

    /** Checks the part in place, [time] seconds spent on it. */
    data class CheckMissingSentences(val time: Long) : ExamScreenAction()

    /** Clears the part's answers and checks. */
    data object ResetMissingSentences : ExamScreenAction()

    /** Clears the matching part's answers and checks. */
    data object ResetMatching : ExamScreenAction()
}
