/*
 * Builds one shared ComposableContent around the resource-sized spacer when the class loads, so
 * every caller reuses that instance.
 */
package app.exercise.ui;

public abstract class CachedLambdaHolder {

    public static final composables.ComposableContent cachedLambda;

    static {
        SpacerLambda spacerLambda = SpacerLambda.resourceSpacer;
        cachedLambda = new composables.ComposableContent(352238648, spacerLambda, false);
    }
}
