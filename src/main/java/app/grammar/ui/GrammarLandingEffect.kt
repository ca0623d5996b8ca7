package app.grammar.ui

/** One-time effects of the grammar landing screen, handled by handleGrammarLandingEffect. */
sealed class GrammarLandingEffect {
    /** Open the exercises of a topic. */
    data class NavigateToTopic(val topicId: Long, val topicName: String) : GrammarLandingEffect()

    /** A guest tapped something that needs an account. */
    data object NavigateToLogin : GrammarLandingEffect()

    /** A topic that needs a Pro plan, for a user without one. */
    data object NavigateToPayment : GrammarLandingEffect()

    data object NavigateToArcade : GrammarLandingEffect()
}

/** Effects sent from the view model's own coroutines. */
object GrammarEffects {
    /** The screen loads the topics again. */
    data object ShouldReFetchCourses : GrammarLandingEffect()
}
