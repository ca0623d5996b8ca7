/*
 * Provides six shared four-argument callbacks that each call one composable function, with the
 * function chosen by kind. invoke forwards to g. g casts the first three arguments to an
 * AnimatedContentScope, a ContentInfo and a Composer, and passes them with the fourth to a_2.s
 * along with the names "$this$uoeComposable" and "it". It then calls the target function with a
 * null first argument and the composer. SpeakingComposables wraps each instance in a
 * ComposableContent, so an instance's kind decides what that wrapper shows.
 */
package app.exercises.listening;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import app.navigation.ContentInfo;
import app.ui.ComposeDecoderSupport;
import app.ui.theme.AppTheme;

import kotlin.jvm.functions.Function4;

public final class AnimatedScreen implements Function4 {
    /**
     * The kinds do not follow declaration order: header is 0 (ScoreMessage), body 1
     * (LandingScreen), footer 2 (SpeakingActivitiesRoute), empty 3 and loading 4 (both
     * ExerciseScreen), and error 5, which falls to the default branch.
     */
    public static final AnimatedScreen body = new AnimatedScreen(1);
    public static final AnimatedScreen empty = new AnimatedScreen(3);
    public static final AnimatedScreen error = new AnimatedScreen(5);
    public static final AnimatedScreen footer = new AnimatedScreen(2);
    public static final AnimatedScreen header = new AnimatedScreen(0);
    public static final AnimatedScreen loading = new AnimatedScreen(4);
    /**
     * Read only by g. Values 0 to 4 select a case, and any other value, including 5, runs the
     * default branch.
     */
    public final int kind;

    public AnimatedScreen(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return g(obj, obj2, obj3, obj4);
    }

    /**
     * Each cast throws ClassCastException if its argument has another type, and the fourth
     * argument must be a Number before a_2.s sees it.
     */
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                AnimatedContentScope uoeComposable = (AnimatedContentScope) obj;
                ContentInfo it = (ContentInfo) obj2;
                Composer composer = (Composer) obj3;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.s((Number) obj4, uoeComposable, "$this$uoeComposable", it, "it");
                ScoreMessageLambda.ScoreMessage(null, composer, 0);
                break;
            case 1:
                AnimatedContentScope uoeComposable2 = (AnimatedContentScope) obj;
                ContentInfo it2 = (ContentInfo) obj2;
                Composer composer2 = (Composer) obj3;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.s((Number) obj4, uoeComposable2, "$this$uoeComposable", it2, "it");
                SpeakingScreens.LandingScreen(null, composer2, 0);
                break;
            case 2:
                AnimatedContentScope uoeComposable3 = (AnimatedContentScope) obj;
                ContentInfo it3 = (ContentInfo) obj2;
                Composer composer3 = (Composer) obj3;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.s((Number) obj4, uoeComposable3, "$this$uoeComposable", it3, "it");
                SpeakingActivitiesScreenKt.SpeakingActivitiesRoute(null, composer3, 0);
                break;
            // Kinds 3 and 4 run the same call, so the empty and loading instances render identical
            // content.
            case 3:
                AnimatedContentScope uoeComposable4 = (AnimatedContentScope) obj;
                ContentInfo it4 = (ContentInfo) obj2;
                Composer composer4 = (Composer) obj3;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.s((Number) obj4, uoeComposable4, "$this$uoeComposable", it4, "it");
                ComposeDecoderSupport.ExerciseScreen(null, composer4, 0);
                break;
            case 4:
                AnimatedContentScope uoeComposable5 = (AnimatedContentScope) obj;
                ContentInfo it5 = (ContentInfo) obj2;
                Composer composer5 = (Composer) obj3;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.s((Number) obj4, uoeComposable5, "$this$uoeComposable", it5, "it");
                ComposeDecoderSupport.ExerciseScreen(null, composer5, 0);
                break;
            default:
                AnimatedContentScope uoeComposable6 = (AnimatedContentScope) obj;
                ContentInfo it6 = (ContentInfo) obj2;
                Composer composer6 = (Composer) obj3;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.s((Number) obj4, uoeComposable6, "$this$uoeComposable", it6, "it");
                // The default branch passes SpeakingComposables.screenContent, which wraps
                // EmptyScreen, into ScreenSurface together with 0L and 48.
                AppTheme.ScreenSurface(0L, SpeakingComposables.screenContent, composer6, 48);
                break;
        }
        // Every case ends with break, so g returns the same p7.z_2.a value whatever the kind.
        return p7.z_2.a;
    }
}
