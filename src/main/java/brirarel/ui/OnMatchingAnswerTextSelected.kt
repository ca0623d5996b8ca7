/*
 * Exam action reporting that the matching answer text with this title was selected.
 */
package brirarel.ui

internal data class OnMatchingAnswerTextSelected(
    val title : String
) : ExamAction()
