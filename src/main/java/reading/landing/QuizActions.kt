package reading.landing

import com.obletro.core.base.Action

/** What the reading landing screen sends to ReadingLandingViewModel. */
sealed class QuizActions : Action {
    /** The user's picture in the top bar: open the profile. */
    data object ResetCoinDisplay : QuizActions()

    /** Retry after a failed load. */
    data object RetryLoadVideos : QuizActions()

    /** The info bubble was closed. */
    data object BubbleInfoClosed : QuizActions()

    /** The level-up callout was dismissed. */
    data object LevelUpDismissed : QuizActions()

    /** Show the info bubble again. */
    data object ShowLevelUpBubble : QuizActions()

    /** The level test callout: open the level test. */
    data object LevelTestCalloutTapped : QuizActions()

    /** The AI app callout: open the AI app. */
    data object AiCalloutTapped : QuizActions()

    /** The screen was opened or resumed: log it and load the courses. */
    data object Bootstrap : QuizActions()
}
