/*
 * Wraps the three shared ContentLambda bodies as composable lambdas once, at class initialization,
 * each with its own fixed key and with tracking turned off, so the same instances serve every
 * caller.
 */
package app.taskui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TaskLambdas {
    public static final ComposableLambda emptyTaskLambda;
    public static final ComposableLambda task1Lambda;
    public static final ComposableLambda task2Lambda;

    static {
        emptyTaskLambda = ComposableLambdaKt.composableLambdaInstance(31814774, false, ContentLambda.EMPTY);
        task1Lambda = ComposableLambdaKt.composableLambdaInstance(1688062844, false, ContentLambda.TASK_ONE_TITLE);
        task2Lambda = ComposableLambdaKt.composableLambdaInstance(1728354931, false, ContentLambda.TASK_TWO_TITLE);

    }

}
