package app.grammar.ui

import com.obletro.grammar_domain.model.GrammarTopic

/** What the grammar landing screen sends to GrammarLandingViewModel. */
sealed class GrammarLandingEvent {
    /** The screen title: the list goes back to its top. */
    data object OnTitleClicked : GrammarLandingEvent()

    /** The arcade callout. */
    data object OnArcadeClicked : GrammarLandingEvent()

    /** A topic card: open its exercises. */
    data class OnTopicClicked(val topic: GrammarTopic) : GrammarLandingEvent()

    /** The info bubble was closed. */
    data object OnBubbleInfoClosed : GrammarLandingEvent()

    /** Retry after a failed load. */
    data object OnRetryClicked : GrammarLandingEvent()
}
