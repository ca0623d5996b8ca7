package brirarel.ui

/** What the multiple-questions part of a reading exam sends to the exam's view model. */
sealed class ExamSimulationAction : ExamAction() {
    /** [answer] picked for question [index]. */
    data class SelectMultipleQuestionsAnswer(val index: Int, val answer: String) : ExamSimulationAction()

    /** Checks the part's answers against its solutions. */
    data object ShowMultipleQuestionsSolutions : ExamSimulationAction()

    /** Clears the part's answers and checks. */
    data object RetryMultipleQuestions : ExamSimulationAction()
}
