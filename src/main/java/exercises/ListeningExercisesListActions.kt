package exercises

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
