/*
 * Holds seven shared ComposableContent wrappers built once in the static initializer, each pairing
 * a constant key with a callback and false. Six of them wrap AnimatedScreen instances, and
 * screenContent wraps EmptyScreen. Because AnimatedScreen's default branch reads screenContent,
 * the two classes refer to each other.
 */
package app.exercises.listening;

import app.compose.lambda.ComposableContent;

public abstract class SpeakingComposables {

    public static final ComposableContent headerContent;

    public static final ComposableContent bodyContent;

    public static final ComposableContent footerContent;

    public static final ComposableContent emptyContent;

    public static final ComposableContent loadingContent;

    public static final ComposableContent screenContent;

    public static final ComposableContent errorContent;

    static {
        headerContent = new ComposableContent(1315455943, AnimatedScreen.header, false);
        bodyContent = new ComposableContent(-1407691906, AnimatedScreen.body, false);
        footerContent = new ComposableContent(-684401473, AnimatedScreen.footer, false);
        emptyContent = new ComposableContent(38888960, AnimatedScreen.empty, false);
        loadingContent = new ComposableContent(762179393, AnimatedScreen.loading, false);
        screenContent = new ComposableContent(-1968849661, EmptyScreen.INSTANCE, false);
        errorContent = new ComposableContent(1485469826, AnimatedScreen.error, false);
    }
}
