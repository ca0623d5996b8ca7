package app.exercise.list;

public abstract class QuizActions {
    public static final androidx.compose.runtime.internal.ComposableLambda content;

    static {
        QuizLambdas actions = QuizLambdas.ACTIONS;
        // Built once at class initialization from QuizLambdas.ACTIONS, and every reader shares
        // this one instance.
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-871798906, false, actions);
    }
}
