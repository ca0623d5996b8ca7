package app.ui.quiz

/**
 * The topic challenges screen's close tap as the shared click dispatcher sends it;
 * [TopicChallengesViewModel] finishes the screen on it as on [RatingEvents.Close].
 */
class QuizScreenAction private constructor() : RatingEvents() {
    companion object {
        @JvmField
        val instance = QuizScreenAction()
    }
}
