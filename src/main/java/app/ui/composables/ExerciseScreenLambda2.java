/*
 * Builds an exercise screen by wrapping UiHelpers.scaffoldWithColors around two inner lambdas that
 * receive the captured values. ScreenContent, built with code 1, gets the exercise detail, screen
 * state, theme repository, primary action and event callback. A DrawerContentLambda of variant 0
 * gets the state, lifecycle owner, scroll state, event callback, sheet state and both actions for
 * the timed correction view. The background color is built from ColorPalette.background each time
 * the body runs.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import com.obletro.core_domain.exercises.ExerciseDetail;

import brirarel.ui.ExamSimulationScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.selratro.ScreenContent;
import app.settings.ColorPalette;
import app.settings.ThemeRepository;
import app.sheet.UiHelpers;

public final class ExerciseScreenLambda2 implements Function2 {

    public final androidx.compose.material3.D_2 sheetState;

    public final O7.e_2 scope;

    public final ExerciseDetail exerciseDetail;

    public final ExamSimulationScreenState screenState;

    public final ThemeRepository themeRepository;

    public final Function0 primaryAction;

    public final Function1 onEvent;

    public final androidx.lifecycle.C_2 lifecycleOwner;

    public final t.s0_2 scrollState;

    public final Function0 secondaryAction;

    /**
     * All ten arguments are stored unchanged. The same sheetState and onEvent instances later
     * reach both the scaffold and its inner lambdas.
     */
    public ExerciseScreenLambda2(androidx.compose.material3.D_2 sheetState, O7.e_2 scope, ExerciseDetail exerciseDetail, ExamSimulationScreenState examSimulationScreenState, ThemeRepository themeRepository, Function0 primaryAction, Function1 onEvent, androidx.lifecycle.C_2 lifecycleOwner, t.s0_2 scrollState, Function0 secondaryAction) {
        this.sheetState = sheetState;
        this.scope = scope;
        this.exerciseDetail = exerciseDetail;
        this.screenState = examSimulationScreenState;
        this.themeRepository = themeRepository;
        this.primaryAction = primaryAction;
        this.onEvent = onEvent;
        this.lifecycleOwner = lifecycleOwner;
        this.scrollState = scrollState;
        this.secondaryAction = secondaryAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When the low two bits of p2 equal 2 and composer.y() returns true, the body only calls
        // composer.e(). No captured object is read in that case.
        if ((((Number) p2).intValue() & 3) == 2 && composer.y()) {
            composer.e();
        } else {
            k0.u_2 colorValue = new k0.u_2(ColorPalette.background);
            Y.a_2 content = Y.f.b(-2065022021, new ScreenContent(this.exerciseDetail, this.screenState, this.themeRepository, this.primaryAction, this.onEvent, 1), composer);
            // DrawerContentLambda takes secondaryAction in its sixth slot and primaryAction in its
            // seventh. It passes them on in that order to ExerciseSectionLambda, so swapping them
            // here would swap the two actions there.
            UiHelpers.scaffoldWithColors(this.sheetState, this.scope, null, colorValue, content, Y.f.b(-1888693764, new DrawerContentLambda(this.screenState, this.lifecycleOwner, this.scrollState, this.onEvent, this.sheetState, this.secondaryAction, this.primaryAction, 0), composer), composer, 221568, 0);
        }
        return p7.z_2.a;
    }
}
