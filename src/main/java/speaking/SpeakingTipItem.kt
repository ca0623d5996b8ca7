package speaking

/** One speaking tip with its four texts. */
data class SpeakingTipItem(val first: String, val second: String, val third: String, val fourth: String)
