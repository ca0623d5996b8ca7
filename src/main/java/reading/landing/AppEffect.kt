package reading.landing

import com.obletro.core.base.Effect

/** One-time effects of the reading landing screen. */
sealed class AppEffect : Effect {
    data object NavigateToUserProfile : AppEffect()

    /** Open the activities of the course of this level. */
    data class OpenReadingVideos(val courseLevel: String) : AppEffect()

    data object PlayHighlightAnimation : AppEffect()

    data object ScrollToTimeSpentCard : AppEffect()

    data object OpenLevelTest : AppEffect()

    data object OpenAi : AppEffect()
}
