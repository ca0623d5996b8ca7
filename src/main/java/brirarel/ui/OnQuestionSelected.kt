package brirarel.ui

/**
 * Sent when a question is picked from the exam's question list (ActionHandler mode 0); it carries
 * the question's index, which becomes the selected question as a tapped gap does.
 */
data class OnQuestionSelected(val index: Int) : ExamAction()
