package brirarel.ui

/**
 * Puts the tapped sentence into the gap chosen by OnMissingSentenceTapped.
 */
internal data class OnMissingSentenceAnswerTapped(
    val text: String
) : ExamAction()
