/*
 * Wraps one of four exam simulation slot bodies, picked by the index given at construction, inside
 * CorrectionScreens.TimerCorrectionContent. The constructor keeps the exam state, lifecycle owner,
 * navigator, action callback, ThemeRepository, coroutine scope holder and event flow. invoke
 * converts its arguments and hands off to a private builder. Each builder either lets the composer
 * skip its group or wraps a new ExamSimulationContent in a ComposableContent from
 * ComposableLambdas.composableLambda. In the second case it passes that content, with the state,
 * lifecycle owner, navigator and callback, to TimerCorrectionContent. The four builders differ
 * only in the lambda key and the index they pass to ExamSimulationContent.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;

import brirarel.ui.ExamSimulationScreenState;

import app.settings.ThemeRepository;

import t.s0_2;

import scope.CoroutineScopeHolder;

import lambdas.ComposableContent;
import lambdas.ComposableLambdas;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

public final class ComposableSlotRouter implements Function2 {

    public final int switchIndex;
    public final SharedFlow events;
    public final CoroutineScopeHolder scope;
    public final Function1 onAction;
    public final androidx.lifecycle.C_2 lifecycleOwner;
    public final s0_2 navigator;
    public final ThemeRepository uiState;
    public final ExamSimulationScreenState state;

    public ComposableSlotRouter(
            ExamSimulationScreenState state,
            androidx.lifecycle.C_2 lifecycleOwner,
            s0_2 navigator,
            Function1 onAction,
            ThemeRepository uiState,
            CoroutineScopeHolder scope,
            SharedFlow events,
            int position
    ) {
        this.switchIndex = position;
        this.state = state;
        this.lifecycleOwner = lifecycleOwner;
        this.navigator = navigator;
        this.onAction = onAction;
        this.uiState = uiState;
        this.scope = scope;
        this.events = events;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        // flag is read through Number, so any boxed numeric type is accepted. A null flag throws
        // NullPointerException, and a non-Composer first argument throws ClassCastException,
        // inside whichever branch runs.
        switch (switchIndex) {
            case 0:
                return createContentHandler(
                        (Composer) composer,
                        ((Number) flag).intValue()
                );
            case 1:
                return createMainComposable(
                        (Composer) composer,
                        ((Number) flag).intValue()
                );
            case 2:
                return buildCorrectionLayout(
                        (Composer) composer,
                        ((Number) flag).intValue()
                );
            // Index 3, and any value outside 0 to 2, reaches assembleDialogDisplay.
            default:
                return assembleDialogDisplay(
                        (Composer) composer,
                        ((Number) flag).intValue()
                );
        }
    }

    /**
     * Worked example of the skip test: flag 2 or 6 gives (flag & 3) == 2, so a skipping composer
     * jumps the body. Flag 0, 1 or 3 never skips, and neither does 2 when getSkipping() returns
     * false.
     */
    private Object createContentHandler(Composer composer, int flag) {
        // Nothing changed and the composer may skip: jump over this group.
        if ((flag & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CoroutineScopeHolder scope = this.scope;
            ThemeRepository uiState = this.uiState;
            ExamSimulationScreenState state = this.state;
            s0_2 navigator = this.navigator;
            SharedFlow events = this.events;
            Function1 onAction = this.onAction;

            // This builder's own fixed key and its index 0 are the only values that set it apart
            // from the other three builders.
            ComposableContent erreur = ComposableLambdas.composableLambda(-1842536270,
                    new ExamSimulationContent(uiState, state, scope, navigator, events, onAction, 0), composer);

            // The flags passed here are the fixed value 24576 whatever the incoming flag was, and
            // the built content goes fifth.
            CorrectionScreens.TimerCorrectionContent(state, lifecycleOwner, navigator, onAction, erreur, composer, 24576);
        }

        // The same value is returned whether the group was skipped or rendered.
        return p7.z_2.a;
    }

    /**
     * This matches createContentHandler except for the lambda key 1340337790 and index 1.
     */
    private Object createMainComposable(Composer composer, int flag) {
        if ((flag & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CoroutineScopeHolder scope = this.scope;
            ThemeRepository uiState = this.uiState;
            ExamSimulationScreenState state = this.state;
            s0_2 navigator = this.navigator;
            SharedFlow events = this.events;
            Function1 onAction = this.onAction;

            ComposableContent erreur = ComposableLambdas.composableLambda(1340337790,
                    new ExamSimulationContent(uiState, state, scope, navigator, events, onAction, 1), composer);

            CorrectionScreens.TimerCorrectionContent(state, lifecycleOwner, navigator, onAction, erreur, composer, 24576);
        }

        return p7.z_2.a;
    }

    /**
     * This matches createContentHandler except for the lambda key -261055277 and index 2.
     */
    private Object buildCorrectionLayout(Composer composer, int flag) {
        if ((flag & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CoroutineScopeHolder scope = this.scope;
            ThemeRepository uiState = this.uiState;
            ExamSimulationScreenState state = this.state;
            s0_2 navigator = this.navigator;
            SharedFlow events = this.events;
            Function1 onAction = this.onAction;

            ComposableContent erreur = ComposableLambdas.composableLambda(-261055277,
                    new ExamSimulationContent(uiState, state, scope, navigator, events, onAction, 2), composer);

            CorrectionScreens.TimerCorrectionContent(state, lifecycleOwner, navigator, onAction, erreur, composer, 24576);
        }

        return p7.z_2.a;
    }

    /**
     * This matches createContentHandler except for the lambda key 687125103 and index 3; invoke's
     * default also routes every unlisted index here.
     */
    private Object assembleDialogDisplay(Composer composer, int flag) {
        if ((flag & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CoroutineScopeHolder scope = this.scope;
            ThemeRepository uiState = this.uiState;
            ExamSimulationScreenState state = this.state;
            s0_2 navigator = this.navigator;
            SharedFlow events = this.events;
            Function1 onAction = this.onAction;

            ComposableContent erreur = ComposableLambdas.composableLambda(687125103,
                    new ExamSimulationContent(uiState, state, scope, navigator, events, onAction, 3), composer);

            CorrectionScreens.TimerCorrectionContent(state, lifecycleOwner, navigator, onAction, erreur, composer, 24576);
        }

        return p7.z_2.a;
    }
}
