/*
 * Builds, once when the class loads, one shared composable lambda that wraps the ANSWER entry of
 * QuizLambdas under a fixed key.
 */
package app.exercise.list;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AnswerQuizAction {
    public static final ComposableLambda content;

    static {
        QuizLambdas answer = QuizLambdas.ANSWER;
        content = ComposableLambdaKt.composableLambdaInstance(-1324909631, false, answer);
    }
}
