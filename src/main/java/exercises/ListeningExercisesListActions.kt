package exercises

import app.exercise.list.Exercise

/** The list's back arrow. */
object OnBackClick : TipsViewModel()

/** Pull to refresh or the empty view's retry: the list loads again from the start. */
object OnRefresh : TipsViewModel()

/** A purchase went through on the payment screen opened from the list. */
object OnPaymentSuccess : TipsViewModel()

/** The subscribe button. */
object OnSubscribeClick : TipsViewModel()

/** The list came on screen. */
object OnScreenShown : TipsViewModel()

/** A dialog over the list was closed. */
object OnDismissDialog : TipsViewModel()

/** The header is built again from the listed exercises. */
object UpdateTopBar : TipsViewModel()

/** A load failed: the screen is told to show the error. */
object OnShowError : TipsViewModel()

/** The listed exercises changed; the header follows them. */
data class OnExercisesUpdated(val exercises: List<Exercise>) : TipsViewModel()
