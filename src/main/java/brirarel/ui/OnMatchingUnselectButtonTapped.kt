package brirarel.ui

/**
 * Clears the answer given to the matching question with this title.
 */
internal data class OnMatchingUnselectButtonTapped(
    val title: String
) : ExamAction()
