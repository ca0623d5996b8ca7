package app.gaps

/** The text typed into the answer field [key] (a gap or question number). */
data class GapAnswerChanged(val key: Int, val text: String)
