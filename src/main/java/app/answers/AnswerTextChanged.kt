package app.answers

/** The text typed into the answer field [key] of an exercise. */
data class AnswerTextChanged(val key: String?, val text: String)
