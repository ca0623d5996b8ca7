/*
 * Quiz action carrying the answer text chosen for a question index.
 */
package app.quiz3

data class OnAnswerGiven(
    val index: Int,
    val answer: String,
) : QuizAction()
