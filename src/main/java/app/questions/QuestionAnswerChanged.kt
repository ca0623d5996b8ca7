package app.questions

/** The text typed into the answer field [key] (a gap or question number). */
data class QuestionAnswerChanged(val key: Int, val text: String)
