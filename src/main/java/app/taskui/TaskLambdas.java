package app.taskui;

import composable.ComposableContent;

public abstract class TaskLambdas {
    public static final ComposableContent emptyTaskLambda;
    public static final ComposableContent task1Lambda;
    public static final ComposableContent task2Lambda;

    static {
        // Each wrapper holds one shared ContentLambda singleton, so no lambda is allocated per
        // use.
        emptyTaskLambda = new ComposableContent(31814774, ContentLambda.EMPTY, false);
        task1Lambda = new ComposableContent(1688062844, ContentLambda.TASK_ONE_TITLE, false);
        task2Lambda = new ComposableContent(1728354931, ContentLambda.TASK_TWO_TITLE, false);

    }

}
