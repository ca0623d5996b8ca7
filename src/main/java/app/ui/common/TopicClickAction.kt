package app.ui.common

/** A link's text, as [ScreenContentLambda] kind 0 shows it: [titleRes] is its string resource. */
class TopicClickAction(@JvmField val titleRes: Int)
