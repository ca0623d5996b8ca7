package brirarel.ui

/**
 * Clears the picture chosen for this question number.
 */
internal data class OnPicturesAnswerUnselected(
    val questionNumber: String
) : ExamAction()
