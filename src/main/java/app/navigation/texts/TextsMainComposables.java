/*
 * Holds one shared ComposableLambda with key 1057906826 that wraps TextsMainContent.INSTANCE; it
 * is created once, when the class loads.
 */
package app.navigation.texts;


public abstract class TextsMainComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda textsMainLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1057906826, false, TextsMainContent.INSTANCE);
}
