/*
 * Creates three shared ComposableContent instances when the class loads, each with its own key
 * around one fixed-height SpacerLambda. lambdaOne wraps fixedSpacer, lambdaTwo fixedSpacerAlt and
 * lambdaThree fixedSpacerDefault, and all three draw a spacer of height 36.
 */
package app.exercise.ui;

public abstract class LambdaHolder {

    public static final composables.ComposableContent lambdaTwo;
    public static final composables.ComposableContent lambdaThree;
    public static final composables.ComposableContent lambdaOne;

    static {
        SpacerLambda fixed = SpacerLambda.fixedSpacer;
        lambdaOne = new composables.ComposableContent(2042230077, fixed, false);
        SpacerLambda fixedAlt = SpacerLambda.fixedSpacerAlt;
        lambdaTwo = new composables.ComposableContent(-702494282, fixedAlt, false);
        SpacerLambda fixedDefault = SpacerLambda.fixedSpacerDefault;
        lambdaThree = new composables.ComposableContent(1553720182, fixedDefault, false);
    }
}
