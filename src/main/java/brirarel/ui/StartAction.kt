package brirarel.ui

/**
 * Starts the exam: restores the previous one when reviewing, else loads a new one.
 */
internal object StartAction : ExamAction()
