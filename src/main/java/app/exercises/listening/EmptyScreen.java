/*
 * Stateless composable that calls LayoutPlaceLambda.SpeakingScreenContent with a null first
 * argument. When the low two flag bits equal 2 and the composer is skipping, it skips to the group
 * end instead.
 */
package app.exercises.listening;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EmptyScreen implements Function2 {

    public static final EmptyScreen INSTANCE = new EmptyScreen();

    public EmptyScreen() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutPlaceLambda.SpeakingScreenContent(null, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
