/*
 * Exam action raised when the unselect button is tapped for the matching answer with this title.
 */
package brirarel.ui

internal data class OnMatchingAnswerUnselectButtonTapped(
    val title : String
) : ExamAction()
