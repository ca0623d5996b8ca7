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
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

// Screen content of the root navigation destinations, selected by index.
public final class RootContentLambda implements Function4 {
    /**
     * Ten shared instances, one per index 0 to 9. Index 9 has no case of its own and reaches the
     * default branch.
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
     * Fixed at construction and picks the switch branch on every invoke.
     */
    public final int index;

    public RootContentLambda(int index) {
        this.index = index;
    }

    /**
     * Expects, in order, an AnimatedContentScope, an i_2, a Composer and a Number. Any other type
     * fails with ClassCastException before a screen is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.index) {
            case 0:
                AnimatedContentScope uoeComposable = (AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                // Every branch passes the fourth argument as a Number, together with the scope and
                // it and their parameter names, before it renders anything.
                ((Number) obj4).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uoeComposable, "$this$uoeComposable"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Every screen gets null, the Composer from the third argument and 0. Every branch
                // returns z_2.a.
                BriraRelLandingKt.LandingScreen(null, composer, 0);
                return kotlin.Unit.INSTANCE;
            case 1:
                AnimatedContentScope uoeComposable2 = (AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry it2 = (androidx.navigation.NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uoeComposable2, "$this$uoeComposable"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                QuizScreens.QuizScreen(null, composer2, 0);
                return kotlin.Unit.INSTANCE;
            case 2:
                AnimatedContentScope uoeComposable3 = (AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry it3 = (androidx.navigation.NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uoeComposable3, "$this$uoeComposable"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                BriraRelScreenKt.BriraRelScreen(null, composer3, 0);
                return kotlin.Unit.INSTANCE;
            case 3:
                AnimatedContentScope uoeComposable4 = (AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry it4 = (androidx.navigation.NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                ((Number) obj4).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uoeComposable4, "$this$uoeComposable"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                SentencesScreen.Content(null, composer4, 0);
                return kotlin.Unit.INSTANCE;
            case 4:
                AnimatedContentScope uoeComposable5 = (AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry it5 = (androidx.navigation.NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                ((Number) obj4).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uoeComposable5, "$this$uoeComposable"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it5, "it");
                UiHelpers.viewModelScreen(null, composer5, 0);
                return kotlin.Unit.INSTANCE;
            case 5:
                AnimatedContentScope uoeComposable6 = (AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry it6 = (androidx.navigation.NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                ((Number) obj4).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uoeComposable6, "$this$uoeComposable"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it6, "it");
                ReadingLandingScreenKt.ReadingLandingScreen(null, composer6, 0);
                return kotlin.Unit.INSTANCE;
            case 6:
                AnimatedContentScope uoeComposable7 = (AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry it7 = (androidx.navigation.NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                ((Number) obj4).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uoeComposable7, "$this$uoeComposable"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it7, "it");
                PositiveColorScheme.Content(null, composer7, 0);
                return kotlin.Unit.INSTANCE;
            case 7:
                AnimatedContentScope uoeComposable8 = (AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry it8 = (androidx.navigation.NavBackStackEntry) obj2;
                Composer composer8 = (Composer) obj3;
                ((Number) obj4).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uoeComposable8, "$this$uoeComposable"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it8, "it");
                UiHelpers.viewModelScreen(null, composer8, 0);
                return kotlin.Unit.INSTANCE;
            case 8:
                AnimatedContentScope uoeComposable9 = (AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry it9 = (androidx.navigation.NavBackStackEntry) obj2;
                Composer composer9 = (Composer) obj3;
                ((Number) obj4).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uoeComposable9, "$this$uoeComposable"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it9, "it");
                MiniListeningLandingScreenKt.LandingRoute(null, composer9, 0);
                return kotlin.Unit.INSTANCE;
            // Any index outside 0 to 8 lands here, including 9 and negative values.
            default:
                AnimatedContentScope uoeComposable10 = (AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry it10 = (androidx.navigation.NavBackStackEntry) obj2;
                Composer composer10 = (Composer) obj3;
                ((Number) obj4).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uoeComposable10, "$this$uoeComposable"); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it10, "it");
                ComposeHelpers.HiltViewModelScreen(null, composer10, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
