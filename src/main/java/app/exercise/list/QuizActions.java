package app.exercise.list;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class QuizActions {
    public static final ComposableLambda content;

    static {
        QuizLambdas actions = QuizLambdas.ACTIONS;
        // Built once at class initialization from QuizLambdas.ACTIONS, and every reader shares
        // this one instance.
        content = ComposableLambdaKt.composableLambdaInstance(-871798906, false, actions);
    }
}
