package brirarel.ui

/**
 * Takes the tapped sentence out of the gap that holds it.
 */
internal data class OnMissingSentenceUnselectTapped(
    val text: String
) : ExamAction()
