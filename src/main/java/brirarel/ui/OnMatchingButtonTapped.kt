package brirarel.ui

/**
 * Chooses the matching question, by its title, that the next answer text fills.
 */
internal data class OnMatchingButtonTapped(
    val title: String
) : ExamAction()
