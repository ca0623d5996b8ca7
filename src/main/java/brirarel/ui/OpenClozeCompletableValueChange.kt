package brirarel.ui

/**
 * Carries the new text typed into the open cloze gap at this index.
 */
internal data class OpenClozeCompletableValueChange(
    val index: Int,
    val text: String
) : ExamAction()
