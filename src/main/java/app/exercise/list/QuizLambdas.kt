package app.exercise.list

import androidx.compose.runtime.Composer

/**
 * The bodies behind QuizActions.content and AnswerQuizAction.content. Nothing in the program reads
 * those slots, so no body is known; each draws nothing.
 */
enum class QuizLambdas : (Composer, Int) -> Unit {
    ANSWER,
    ACTIONS;

    override fun invoke(composer: Composer, changed: Int) {}
}
