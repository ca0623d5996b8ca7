package app.exercise.list;

public abstract class QuizActions {
    public static final Y.a_2 content;

    static {
        QuizLambdas actions = QuizLambdas.ACTIONS;
        // Built once at class initialization from QuizLambdas.ACTIONS, and every reader shares
        // this one instance.
        content = new Y.a_2(-871798906, actions, false);
    }
}
