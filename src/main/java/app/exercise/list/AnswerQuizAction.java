package app.exercise.list;

public abstract class AnswerQuizAction {
    public static final androidx.compose.runtime.internal.ComposableLambda content;

    static {
        QuizLambdas answer = QuizLambdas.ANSWER;
        // Built once at class initialization from QuizLambdas.ANSWER, and every reader shares this
        // one instance.
        content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1324909631, false, answer);
    }
}
