/*
 * Packs several screen actions into one no-argument function. The kind decides which branch of
 * invoke runs, and the five Object slots hold that branch's inputs, which are cast back to
 * concrete types only when it runs. Several branches first report a UI event through the Function1
 * in second and then start follow-up coroutine work through CoroutineLauncher on a
 * CoroutineScopeHolder. The audio branches drive Compose MutableState values and an Android
 * MediaPlayer instead. Every branch returns Unit. The constructors order their parameters
 * differently, so each value must land in the slot its kind's branch reads, or the cast there
 * fails.
 */
package app.ui.composables;

import android.media.MediaPlayer;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;

import app.coroutines.CoroutineScopeHolder;
import app.coroutines.CoroutineLauncher;
import app.tips.GlobalBottomSheetData;
import app.exercise.ui.DelayedEmitCoroutine;
import app.exercise.ui2.OnMissingParagraphSelected;
import app.exercise.ui2.ShowActivityIntroContinuation;
import app.exercise.ui2.PaywallEvent;
import app.exercise.ui2.RenvaTorScreenState;
import exam.reading.ui.SessionLambda;
import reading.exercise.OnMissingParagraphAnswerTapped;
import reading.exercise.FinishExerciseButtonTapped;
import reading.exercise.ReadingExerciseScreenState;
import app.sheet.SheetController;
import app.reading.ui.DelayedFlowCollector;
import app.reading.ui.DelayThenRunBoth;
import audio.player.AudioPlaybackFlow;
import audio.player.AudioPlayerStates;
import brirarel.ui.ExamSimulationScreenState;
import brirarel.ui.BackEvent;
import brirarel.ui.ExamExitEvent;

import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import t.s0_2;

public final class ScreenActionLambda implements Function0 {
    /**
     * Chooses the branch of invoke. Three constructors fix it to 5, 6 and 1, and the other two
     * take it from the caller.
     */
    public final int kind;
    /**
     * Untyped argument slots, each cast by the running branch. The same slot holds a screen state
     * for one kind and a String or a callback for another.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Generic form whose parameters come in the order first, fourth, second, third, fifth. The
     * caller must match the slot layout of the branch named by kind.
     */
    public ScreenActionLambda(Object first, Object fourth, Object second, Object third, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Generic form that types second as Function1 and third as CoroutineScopeHolder, the layout
     * read by the event-and-launch branches; kind comes from the caller.
     */
    public ScreenActionLambda(Function1 second, Object first, CoroutineScopeHolder third, Object fourth, s0_2 fifth, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Builds the kind 5 handler, in which the screen state decides between a paywall event and
     * launching ShowActivityIntroContinuation.
     */
    public ScreenActionLambda(RenvaTorScreenState first, CoroutineScopeHolder third, GlobalBottomSheetData fourth, Function1 second, s0_2 fifth) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Builds the kind 6 handler, which hands the String and the three MutableState values to
     * AudioPlaybackFlow when invoked.
     */
    public ScreenActionLambda(CoroutineScopeHolder third, String first, MutableState fourth, MutableState second, MutableState fifth) {
        this.kind = 6;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
    }

    /**
     * Builds the kind 1 handler; first holds the paragraph text that is sent in
     * OnMissingParagraphSelected.
     */
    public ScreenActionLambda(Function1 second, String first, GlobalBottomSheetData fourth, CoroutineScopeHolder third, s0_2 fifth) {
        this.kind = 1;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ExamSimulationScreenState examState = (ExamSimulationScreenState) this.first;
                final Function1 second = (Function1) this.second;
                ComponentActivity activity = (ComponentActivity) this.fourth;
                CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) this.third;
                androidx.compose.material3.D_2 sheetStateHolder = (androidx.compose.material3.D_2) this.fifth;

                // Example: currentPage 2 with getPartCount() 3 gives true, and the sheet effect is
                // launched. currentPage 3 gives false, so the activity finishes and ExamExitEvent
                // is sent. The two ifs below test opposite conditions, so exactly one of them
                // runs.
                boolean hasPartsLeft = examState.currentPage < examState.getPartCount();

                if (!hasPartsLeft) {
                    // The activity is finished before the exit event reaches the callback.
                    activity.finish();
                    second.invoke(ExamExitEvent.INSTANCE);
                }
                if (hasPartsLeft) {
                    CoroutineScopeHolder scopeHolder = coroutineScope;
                    // SheetShowEffect receives the fifth slot. The trailing null and 3 are passed
                    // unchanged to CoroutineLauncher.launch in every branch that launches.
                    CoroutineLauncher.launch(scopeHolder, null, new SheetShowEffect(sheetStateHolder, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String paragraph = (String) this.first;
                Function1 second = (Function1) this.second;
                CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) this.third;
                GlobalBottomSheetData sheetData = (GlobalBottomSheetData) this.fourth;
                s0_2 scrollState = (s0_2) this.fifth;

                // The selection is reported before the sheet is dismissed, and the delayed
                // coroutine is launched only after dismiss has been called.
                second.invoke(new OnMissingParagraphSelected(paragraph));
                sheetData.dismiss(coroutineScope);

                // DelayedEmitCoroutine gets both the sheet data and the s0_2 value from the fifth
                // slot.
                CoroutineLauncher.launch(coroutineScope, null, new DelayedEmitCoroutine(sheetData, scrollState, null), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 second = (Function1) this.second;
                Object secondState = this.first;
                Object coroutine = this.third;
                Object scrollState = this.fourth;
                Object hourState = this.fifth;

                ((Function0) secondState).invoke();
                ((MutableState) scrollState).setValue(0L);
                // BackEvent is sent only after the Function0 in first has run and the MutableState
                // in fourth has been set to the Long 0L; the SessionLambda launch comes last.
                second.invoke(BackEvent.INSTANCE);

                s0_2 scroll = (s0_2) hourState;
                CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) coroutine;
                CoroutineLauncher.launch(coroutineScope, null, new SessionLambda(scroll, null), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 second = (Function1) this.second;
                String unmatchedParagraph = (String) this.first;
                CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) this.third;
                SheetController sheetController = (SheetController) this.fourth;
                s0_2 scrollState = (s0_2) this.fifth;


                // The event carries only the tapped paragraph text. The sheet controller and the
                // s0_2 value go to DelayedFlowCollector, which is launched afterwards.
                second.invoke(new OnMissingParagraphAnswerTapped(unmatchedParagraph));

                DelayedFlowCollector flowCollector = new DelayedFlowCollector(
                        sheetController,
                        scrollState, null);

                CoroutineLauncher.launch(coroutineScope, null, flowCollector, 3);
                return Unit.INSTANCE;
            }
            case 4: {
                ReadingExerciseScreenState state = (ReadingExerciseScreenState) this.first;
                Function1 second = (Function1) this.second;
                CoroutineScopeHolder coroutine = (CoroutineScopeHolder) this.third;
                s0_2 scroll1 = (s0_2) this.fourth;
                s0_2 scroll2 = (s0_2) this.fifth;

                // completablesMap is turned into a TreeMap, which keeps its keys in sorted order,
                // before it is wrapped in FinishExerciseButtonTapped.
                TreeMap sorted = kotlin.collections.z_2.y(state.completablesMap);

                second.invoke(new FinishExerciseButtonTapped(sorted));

                // DelayThenRunBoth receives both s0_2 values, from fourth and fifth.
                CoroutineLauncher.launch(coroutine, null,
                        new DelayThenRunBoth(scroll1, scroll2, null),
                        3
                );
                return Unit.INSTANCE;
            }
            case 5: {
                RenvaTorScreenState state = (RenvaTorScreenState) this.first;
                Function1 second = (Function1) this.second;
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.third;
                s0_2 scrollState = (s0_2) this.fifth;
                GlobalBottomSheetData sheetData = (GlobalBottomSheetData) this.fourth;

                // Without a user, only PaywallEvent is sent and nothing is launched. With a user,
                // the launched continuation gets the callback, state, sheet data, scope and s0_2
                // value.
                if (!state.hasUser()) {
                    second.invoke(PaywallEvent.INSTANCE);
                } else {
                    CoroutineLauncher.launch(scope,
                            null,
                            new ShowActivityIntroContinuation(second, state, sheetData, scope, scrollState, null),
                            3);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.third;
                String audioUrl = (String) this.first;
                MutableState mediaPlayerState = (MutableState) this.fifth;
                MutableState seekBarPercent = (MutableState) this.fourth;
                MutableState playbackStateValue = (MutableState) this.second;

                // This branch only launches work; the scope holder serves both as the launch
                // target and as an argument to AudioPlaybackFlow.
                CoroutineLauncher.launch(
                        scopeHolder,
                        null,
                        new AudioPlaybackFlow(
                                audioUrl,
                                seekBarPercent,
                                playbackStateValue,
                                scopeHolder,
                                mediaPlayerState,
                                null
                        ),
                        3
                );
                return Unit.INSTANCE;
            }
            case 7: {
                // Kind 7 has no dedicated constructor. Its slots must hold a playback MutableState
                // in fourth, an Int state in second, a Float state in third and a MutableState
                // wrapping a MediaPlayer in fifth.
                String audioUrl = (String) this.first;
                State mediaPlayerState = (MutableState) this.fifth;

                ((MutableState) this.fourth).setValue(AudioPlayerStates.STOPPED);
                ((MutableState) this.second).setValue(0);
                ((MutableState) this.third).setValue(0f);

                // The three UI states are reset before the player is touched, so they change even
                // if a player call throws. The call order follows MediaPlayer's rules:
                // setDataSource is accepted only after reset returns the player to idle, and
                // prepareAsync returns before preparation ends. An exception at any step skips the
                // steps after it.
                try {
                    ((MediaPlayer) mediaPlayerState.getValue()).stop();
                    ((MediaPlayer) mediaPlayerState.getValue()).reset();
                    ((MediaPlayer) mediaPlayerState.getValue()).setDataSource(audioUrl);
                    ((MediaPlayer) mediaPlayerState.getValue()).prepareAsync();
                } catch (Exception e) {
                    // Playback errors are ignored
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind not matched above lands here. The values of the MutableState slots
                // second, third and fifth go to the Function3 in first in that order, and focus is
                // cleared without force only after that call returns.
                Function3 first = (Function3) this.first;
                MutableState nameState = (MutableState) this.second;
                MutableState surnameState = (MutableState) this.third;
                MutableState emailState = (MutableState) this.fifth;
                first.invoke(
                        nameState.getValue(),
                        surnameState.getValue(),
                        emailState.getValue()
                );
                ((FocusManager) this.fourth).clearFocus(false);
                return Unit.INSTANCE;
            }
        }
    }
}
