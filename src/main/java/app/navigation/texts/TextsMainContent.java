package app.navigation.texts;

import F1.i_2;

import app.bridatia.landing.TopicsScreens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Compose content of the fluency texts main destination.
 */
public final class TextsMainContent implements Function4<AnimatedContentScope, i_2, Composer, Integer, Unit> {
    public static final TextsMainContent INSTANCE = new TextsMainContent();

    /**
     * Ignores the scope, contentInfo and num arguments; it always shows TopicsScreens.Screen with
     * a null first argument and zero flags.
     */
    @Override
    public Unit invoke(AnimatedContentScope animatedContentScope, i_2 contentInfo, Composer composer, Integer num) {
        TopicsScreens.Screen(null, composer, 0);
        return Unit.INSTANCE;
    }
}
