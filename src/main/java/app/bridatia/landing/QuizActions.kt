package app.bridatia.landing

import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity

/**
 * The fluency landing's actions under the names its screens and view model use. The landing's
 * Java lambdas send the same instances as TopicAction's constants, and a tapped topic as a
 * TopicTappedAction; both are QuizActions.
 */
abstract class QuizActions : BaseAction() {
    // Read through getters: TopicAction's constants are made in its own initializer, which runs
    // after this class's.
    companion object {
        val Back: QuizActions get() = TopicAction.first
        val Close: QuizActions get() = TopicAction.second
        val Load: QuizActions get() = TopicAction.third
        val Reload: QuizActions get() = TopicAction.fourth
        val Open: QuizActions get() = TopicAction.blocked
        val Retry: QuizActions get() = TopicAction.fifth
        val Refresh: QuizActions get() = TopicAction.sixth
        val OnLeaderboardClick: QuizActions = TopicAction()

        /** A blocked topic opens the Pro offer, any other its text (as SelectTopicClick sends). */
        fun OnTopicClick(topic: FluencyTextTopicsEntity.FluencyTextTopicEntity): QuizActions =
            if (topic.isBlocked) Open else TopicTappedAction(topic.id)
    }
}
