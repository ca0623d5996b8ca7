package app.navigation.texts;


import app.bridatia.landing.TopicsScreens;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Compose content of the fluency texts main destination.
 */
public final class TextsMainContent implements Function4<AnimatedContentScope, androidx.navigation.NavBackStackEntry, Composer, Integer, Unit> {
    public static final TextsMainContent INSTANCE = new TextsMainContent();

    /**
     * Ignores the scope, contentInfo and num arguments; it always shows TopicsScreens.Screen with
     * a null first argument and zero flags; the defaults mask 1 gives it its hilt view model.
     */
    @Override
    public Unit invoke(AnimatedContentScope animatedContentScope, androidx.navigation.NavBackStackEntry contentInfo, Composer composer, Integer num) {
        TopicsScreens.Screen(null, composer, 0, 1);
        return Unit.INSTANCE;
    }
}
