package support.state

import com.obletro.core.base.Action

/**
 * What the support screen sends to [SupportMessageViewModel].
 */
sealed class QuizActions : Action {
    data object BackTapped : QuizActions()
    data object EmptyViewDismissed : QuizActions()
    data object DoneTapped : QuizActions()
    data object UserResultObtained : QuizActions()
}
