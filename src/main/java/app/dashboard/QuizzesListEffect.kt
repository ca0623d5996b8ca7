package app.dashboard

/** The quizzes list's one-off effects that carry no data. */
object ShowPaywall : BaseEffect()

object NavigateBack : BaseEffect()

object NavigateToLogin : BaseEffect()

object ShowLockedContent : BaseEffect()

object ShowInfo : BaseEffect()
