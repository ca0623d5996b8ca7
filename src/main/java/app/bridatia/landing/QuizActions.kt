package app.bridatia.landing

import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity

/**
 * The fluency landing's actions under the names its screens and view model use. The landing's
 * Java lambdas send the same instances as TopicAction's constants, and a tapped topic as a
 * TopicTappedAction; both are QuizActions.
 */
abstract class QuizActions : BaseAction() {
    companion object {
        @JvmField val Back: QuizActions = TopicAction.first
        @JvmField val Close: QuizActions = TopicAction.second
        @JvmField val Load: QuizActions = TopicAction.third
        @JvmField val Reload: QuizActions = TopicAction.fourth
        @JvmField val Open: QuizActions = TopicAction.blocked
        @JvmField val Retry: QuizActions = TopicAction.fifth
        @JvmField val Refresh: QuizActions = TopicAction.sixth
        @JvmField val OnLeaderboardClick: QuizActions = TopicAction()

        /** A blocked topic opens the Pro offer, any other its text (as SelectTopicClick sends). */
        fun OnTopicClick(topic: FluencyTextTopicsEntity.FluencyTextTopicEntity): QuizActions =
            if (topic.isBlocked) Open else TopicTappedAction(topic.id)
    }
}
