/*
 * Supplies ten Compose screen bodies through one Function4 class: each shared instance stores an
 * index, and invoke switches on it to pick one landing or screen composable. RootTabs wraps each
 * instance, so the instance chosen decides which screen a tab shows. Every branch takes the same
 * four arguments in the same order: an AnimatedContentScope, an i_2 value, the Composer and a
 * Number. It passes them to a_2.s along with their parameter names. It then calls the screen with
 * null, the composer and 0, and returns z_2.a.
 */
package app.navigation;

import brirarel.ui.BriraRelLandingKt;
import brirarel.ui.BriraRelScreenKt;
import app.quiz2.QuizScreens;
import almenia.landing.SentencesScreen;
import sheet.UiHelpers;
import app.course.MiniListeningLandingScreenKt;
import app.compose.util2.ComposeHelpers;
import app.reading.ReadingLandingScreenKt;
import colors.PositiveColorScheme;
import F1.i_2;
import p7.z_2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.privacysandbox.ads.adservices.java.internal.a_2;

import kotlin.jvm.functions.Function4;

// Screen content of the root navigation destinations, selected by index.
public final class RootContentLambda implements Function4 {
    /**
     * Indexes 0 to 8 each have their own branch in invoke; contentNine, like any index outside 0
     * to 8, falls through to the default branch.
     */
    public static final RootContentLambda contentZero = new RootContentLambda(0);
    public static final RootContentLambda contentOne = new RootContentLambda(1);
    public static final RootContentLambda contentTwo = new RootContentLambda(2);
    public static final RootContentLambda contentThree = new RootContentLambda(3);
    public static final RootContentLambda contentFour = new RootContentLambda(4);
    public static final RootContentLambda contentFive = new RootContentLambda(5);
    public static final RootContentLambda contentSix = new RootContentLambda(6);
    public static final RootContentLambda contentSeven = new RootContentLambda(7);
    public static final RootContentLambda contentEight = new RootContentLambda(8);
    public static final RootContentLambda contentNine = new RootContentLambda(9);

    /**
     * Set once in the constructor and never changed; it alone decides which branch invoke takes.
     */
    public final int index;

    public RootContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The casts run before any screen call, so arguments of the wrong types fail with a
        // ClassCastException before anything is composed; the fourth argument must be a Number.
        switch (this.index) {
            case 0:
                AnimatedContentScope uoeComposable = (AnimatedContentScope) obj;
                i_2 it = (i_2) obj2;
                Composer composer = (Composer) obj3;
                a_2.s((Number) obj4, uoeComposable, "$this$uoeComposable", it, "it");
                // Every branch passes null as the first argument and 0 as the last, leaving the
                // composer as the only value that changes between calls.
                BriraRelLandingKt.LandingScreen(null, composer, 0);
                return z_2.a;
            case 1:
                AnimatedContentScope uoeComposable2 = (AnimatedContentScope) obj;
                i_2 it2 = (i_2) obj2;
                Composer composer2 = (Composer) obj3;
                a_2.s((Number) obj4, uoeComposable2, "$this$uoeComposable", it2, "it");
                QuizScreens.QuizScreen(null, composer2, 0);
                return z_2.a;
            case 2:
                AnimatedContentScope uoeComposable3 = (AnimatedContentScope) obj;
                i_2 it3 = (i_2) obj2;
                Composer composer3 = (Composer) obj3;
                a_2.s((Number) obj4, uoeComposable3, "$this$uoeComposable", it3, "it");
                BriraRelScreenKt.BriraRelScreen(null, composer3, 0);
                return z_2.a;
            case 3:
                AnimatedContentScope uoeComposable4 = (AnimatedContentScope) obj;
                i_2 it4 = (i_2) obj2;
                Composer composer4 = (Composer) obj3;
                a_2.s((Number) obj4, uoeComposable4, "$this$uoeComposable", it4, "it");
                SentencesScreen.Content(null, composer4, 0);
                return z_2.a;
            case 4:
                AnimatedContentScope uoeComposable5 = (AnimatedContentScope) obj;
                i_2 it5 = (i_2) obj2;
                Composer composer5 = (Composer) obj3;
                a_2.s((Number) obj4, uoeComposable5, "$this$uoeComposable", it5, "it");
                // Index 4 and index 7 both call UiHelpers.viewModelScreen, so those two instances
                // render the same screen.
                UiHelpers.viewModelScreen(null, composer5, 0);
                return z_2.a;
            case 5:
                AnimatedContentScope uoeComposable6 = (AnimatedContentScope) obj;
                i_2 it6 = (i_2) obj2;
                Composer composer6 = (Composer) obj3;
                a_2.s((Number) obj4, uoeComposable6, "$this$uoeComposable", it6, "it");
                ReadingLandingScreenKt.ReadingLandingScreen(null, composer6, 0);
                return z_2.a;
            case 6:
                AnimatedContentScope uoeComposable7 = (AnimatedContentScope) obj;
                i_2 it7 = (i_2) obj2;
                Composer composer7 = (Composer) obj3;
                a_2.s((Number) obj4, uoeComposable7, "$this$uoeComposable", it7, "it");
                PositiveColorScheme.Content(null, composer7, 0);
                return z_2.a;
            case 7:
                AnimatedContentScope uoeComposable8 = (AnimatedContentScope) obj;
                i_2 it8 = (i_2) obj2;
                Composer composer8 = (Composer) obj3;
                a_2.s((Number) obj4, uoeComposable8, "$this$uoeComposable", it8, "it");
                UiHelpers.viewModelScreen(null, composer8, 0);
                return z_2.a;
            case 8:
                AnimatedContentScope uoeComposable9 = (AnimatedContentScope) obj;
                i_2 it9 = (i_2) obj2;
                Composer composer9 = (Composer) obj3;
                a_2.s((Number) obj4, uoeComposable9, "$this$uoeComposable", it9, "it");
                MiniListeningLandingScreenKt.LandingRoute(null, composer9, 0);
                return z_2.a;
            // Covers index 9 and any other index not matched above, so an out-of-range index still
            // renders HiltViewModelScreen instead of failing.
            default:
                AnimatedContentScope uoeComposable10 = (AnimatedContentScope) obj;
                i_2 it10 = (i_2) obj2;
                Composer composer10 = (Composer) obj3;
                a_2.s((Number) obj4, uoeComposable10, "$this$uoeComposable", it10, "it");
                ComposeHelpers.HiltViewModelScreen(null, composer10, 0);
                // Each branch returns the same z_2.a value, so callers get no result that depends
                // on which screen ran.
                return z_2.a;
        }
    }
}
