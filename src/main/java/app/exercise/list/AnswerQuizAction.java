package app.exercise.list;

public abstract class AnswerQuizAction {
    public static final Y.a_2 content;

    static {
        QuizLambdas answer = QuizLambdas.ANSWER;
        // Built once at class initialization from QuizLambdas.ANSWER, and every reader shares this
        // one instance.
        content = new Y.a_2(-1324909631, answer, false);
    }
}
