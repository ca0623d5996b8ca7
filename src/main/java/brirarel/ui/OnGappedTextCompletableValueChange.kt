/*
 * Exam action carrying new text for the gapped-text field identified by id.
 */
package brirarel.ui

internal data class OnGappedTextCompletableValueChange(
    val id : String,
    val text : String
) : ExamAction()
