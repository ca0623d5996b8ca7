/*
 * Wraps one of several composable calls as a two-argument function of a Composer and a changed
 * value. The kind picks which composable is called, and the five Object slots hold its arguments.
 * invoke casts the slots to the parameter types the chosen composable needs, in an order that
 * differs per kind, and always returns Unit. Every branch except kind 2 passes changedFlags, with
 * its lowest bit set and run through ComposeHelpers.updateChangedFlags, as the composable's last
 * argument.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.ui.compose.ComposableContent;
import app.compose.helpers.ComposeHelpers;
import app.ui.cards.CardComposables;
import app.ui.common.ReadingActivitiesScreenKt;
import app.ui.common.ReadingActivitiesScreenState;
import app.exercise.ui2.RenvaTorScreens;
import app.exercise.ui2.RenvaTorScreenState;
import app.shorts.ui.ReelComposables;
import app.coroutines.CoroutineScopeHolder;
import app.grammar.ui.GrammarLandingScreenState;
import app.grammar.ui.GrammarLandingUi;
import app.exercises.listening.NavigationHandler;
import app.ui.credits.Axis;
import app.ui.credits.ErrorEvent;
import app.ui.content.TopicsScreenKt;
import brirarel.ui.ExamSimulationScreenState;
import brirarel.ui.ExamComposables2;
import grammar.exercise.ui.GrammarExerciseScreenState;
import grammar.exercise.ui.GrammarExerciseContent;
import reading.landing.ReadingLandingComposables;
import reading.landing.ReadingLandingState;
import speaking.SpeakingExerciseEntity;
import ui.components.LandingComponents;

import com.obletro.ai_domain.AiAppExerciseEntity;
import com.obletro.core.base.ScreenState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;

import t.s0_2;

public final class ScreenComposeLambda implements Function2 {
    /**
     * Chooses the branch of invoke. Three constructors fix it to 3, 2 and 9, and the others take
     * it from the caller.
     */
    public final int kind;
    /**
     * Argument slots cast per branch. The slot that feeds a given parameter position differs
     * between kinds; kind 1, for example, passes third before second.
     */
    public final Object first;
    public final Object second;
    /**
     * Flags recorded at creation. Most branches pass them on with bit 0 set, while kind 2 passes
     * them as a plain argument.
     */
    public final int changedFlags;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Layout read by kinds 1 and 4, which pass the screen state and then third, second, fifth and
     * fourth, in that order.
     */
    public ScreenComposeLambda(ScreenState first, s0_2 third, String second, PaddingValues fifth, Function1 fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic form that stores the Function in fifth, as kind 5 needs for its Function0.
     */
    public ScreenComposeLambda(Object first, Object second, Object third, Object fourth, Function fifth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Generic form that stores the Function1 in fourth and an arbitrary value in fifth, as kind 6
     * does with its CoroutineScopeHolder.
     */
    public ScreenComposeLambda(Object first, Object second, Object third, Object fifth, Function1 fourth, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 3 layout, stored exactly where the kind 3 branch reads each value.
     */
    public ScreenComposeLambda(s0_2 third, Function0 first, AiAppExerciseEntity second, RenvaTorScreenState fifth, Function1 fourth, int changedFlags) {
        this.kind = 3;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
    }

    /**
     * Always builds kind 2. changedFlags here ends up as an ordinary argument of
     * ExamComposables2.ExamStateContent.
     */
    public ScreenComposeLambda(ExamSimulationScreenState examSimulationScreenState, androidx.lifecycle.C_2 lifecycleOwner, int changedFlags, SharedFlow sharedFlow, Function1 function1, ComposableContent content, int kind) {
        this.kind = 2;
        this.first = examSimulationScreenState;
        this.second = lifecycleOwner;
        this.changedFlags = changedFlags;
        this.third = sharedFlow;
        this.fourth = function1;
        this.fifth = content;
    }

    /**
     * Kind 9 layout: the second ComposableContent goes into third and the first into fifth. The
     * branch passes fifth before third, so the caller's order is kept.
     */
    public ScreenComposeLambda(ErrorEvent errorEvent, Function1 function1, Modifier modifier, ComposableContent content, ComposableContent content2, int changedFlags) {
        this.kind = 9;
        Axis axis = Axis.AxisY;
        this.first = errorEvent;
        this.fourth = function1;
        this.second = modifier;
        this.fifth = content;
        this.third = content2;
        this.changedFlags = changedFlags;
    }


    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        Object result = Unit.INSTANCE;

        switch (this.kind) {

            case 0:
                ((Integer) changed).intValue();
                // Example: changedFlags 6 becomes 6 | 1 = 7 before
                // ComposeHelpers.updateChangedFlags. The same rule holds in every branch except
                // kind 2.
                CorrectionScreens.ExamStateContent((ExamSimulationScreenState) first, (androidx.lifecycle.C_2) second, (s0_2) third, (Function1) fourth, (ComposableContent) fifth, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 1:
                ((Integer) changed).intValue();
                ReadingActivitiesScreenKt.ActivitiesScreenContent((ReadingActivitiesScreenState) first, (s0_2) third, (String) second, (PaddingValues) fifth, (Function1) fourth, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 2:
                ((Integer) changed).intValue();
                // Here changedFlags travels as an ordinary argument, and the flags argument is the
                // fixed 196609, which does not depend on this object.
                ExamComposables2.ExamStateContent((ExamSimulationScreenState) first, (androidx.lifecycle.C_2) second, changedFlags, (SharedFlow) third, (Function1) fourth, (ComposableContent) fifth, composer,
                        ComposeHelpers.updateChangedFlags(196609));
                break;
            case 3:
                ((Integer) changed).intValue();
                // Arguments go out in the order third, first, second, fifth, fourth, matching the
                // kind 3 constructor.
                RenvaTorScreens.ExerciseActivity((s0_2) third, (Function0) first, (AiAppExerciseEntity) second, (RenvaTorScreenState) fifth, (Function1) fourth, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 4:
                ((Integer) changed).intValue();
                ReadingLandingComposables.ReadingLandingBody(
                        (ReadingLandingState) first,
                        (s0_2) third, (String) second, (PaddingValues) fifth, (Function1) fourth, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 5:
                ((Integer) changed).intValue();
                // third must hold a Float, fourth a String and fifth a Function0, the layout of
                // the constructor that takes fifth as a Function.
                ReelComposables.ActionIconButton((p7.i_2) first, (p7.i_2) second, (Float) third, (String) fourth, (Function0) fifth, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 6:
                ((Integer) changed).intValue();
                // fifth holds a CoroutineScopeHolder and fourth the Function1, matching the
                // generic constructor that types fourth as Function1.
                GrammarExerciseContent.AssessmentList((GrammarExerciseScreenState) first, (MutableState) second, (s0_2) third, (CoroutineScopeHolder) fifth, (Function1) fourth, composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 7:
                ((Integer) changed).intValue();
                // Same argument order as kinds 1 and 4, but second is cast to x.x_2 rather than
                // String.
                GrammarLandingUi.renderSnackbar(
                        (GrammarLandingScreenState) first,
                        (x.x_2) second,
                        (String) third,
                        (PaddingValues) fifth,
                        (Function1) fourth,
                        composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            case 8:
                ((Integer) changed).intValue();
                // second holds a MutableState, while third and fifth each hold a String, passed in
                // that order.
                NavigationHandler.SpeakingExerciseContent(
                        (SpeakingExerciseEntity) first,
                        (MutableState) second,
                        (String) third,
                        (String) fifth,
                        (Function1) fourth,
                        composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;

            case 9: {
                ((Integer) changed).intValue();
                // The flags are computed before the call but follow the same changedFlags | 1
                // rule.
                int flags = ComposeHelpers.updateChangedFlags(changedFlags | 1);
                Axis axis = Axis.AxisY;
                CardComposables.CardFlipContent(
                        (ErrorEvent) first,
                        (Function1) fourth,
                        (Modifier) second,
                        (ComposableContent) fifth,
                        (ComposableContent) third,
                        composer,
                        flags);
                break;
            }
            case 10:
                ((Integer) changed).intValue();
                // Unlike most kinds, the arguments leave in plain slot order, from first to fifth.
                LandingComponents.LevelSelector(
                        (Boolean) first,
                        (String) second,
                        (Function0) third,
                        (Function1) fourth,
                        (Function1) fifth,
                        composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
            default:
                ((Integer) changed).intValue();
                // Any kind outside 0 to 10 lands here and renders TopicsList. Slots built for
                // another kind then fail at the List cast instead of being skipped.
                TopicsScreenKt.TopicsList(
                        (List) first,
                        (String) second,
                        (q0.e_2) third,
                        (PaddingValues) fifth,
                        (Function1) fourth,
                        composer,
                        ComposeHelpers.updateChangedFlags(changedFlags | 1));
                break;
        }


        return result;
    }
}
