/*
 * Holds the arguments of two speaking-related composables as one Function2 so either can be passed
 * as content. Kind 0 renders AudioPlayerContentKt.AudioPlayerContent, and any other kind renders
 * NavigationHandler.SpeakingExerciseContent. Each constructor fixes kind and fills the shared
 * slots source, flow, text, timeMillis and callback. invoke takes the Composer from its first
 * argument, casts the slots back, and in both branches sets bit 0 of the captured flags before
 * ComposeHelpers.updateChangedFlags.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.arcade.AudioPlayerContentKt;
import app.exercises.listening.NavigationHandler;

import com.obletro.core_domain.entity.ActivityExercises;

import kotlin.Unit;

import compose.ComposeHelpers;

import brirarel.ui.ExamSimulationScreenState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import speaking.SpeakingExerciseEntity;

public final class SpeakingContentLambda implements Function2 {
    // Selects which composable invoke renders.
    public final int kind;
    /**
     * This slot holds the screen state for kind 0 or the Speaking activity for kind 1.
     */
    public final Object source;
    /**
     * This slot holds a Flow of recording duration for kind 0 and a MutableState recording flag
     * for kind 1, so the cast in invoke depends on kind.
     */
    public final Object flow;
    public final String text;
    /**
     * This holds the accent value for both kinds, passed after the text.
     */
    public final long timeMillis;
    /**
     * This slot holds the prompt callback for kind 0 or the SpeakingExerciseEntity for kind 1.
     */
    public final Object callback;
    public final int flags;

    public SpeakingContentLambda(ExamSimulationScreenState state, Flow recordingDuration, String track, long accent, Function1 prompt, int $changed) {
        kind = 0;
        source = state;
        flow = recordingDuration;
        text = track;
        timeMillis = accent;
        callback = prompt;
        // With bit 0 forced on in invoke, a captured value of 0 reaches the composable as
        // updateChangedFlags(1).
        flags = $changed;
    }
    public SpeakingContentLambda(ActivityExercises.Speaking activity, String text, long accent, MutableState isRecording, SpeakingExerciseEntity state, int $changed) {
        kind = 1;
        source = activity;
        this.text = text;
        timeMillis = accent;
        flow = isRecording;
        callback = state;
        flags = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed$iv = ComposeHelpers.updateChangedFlags(flags | 1);
                ExamSimulationScreenState state = (ExamSimulationScreenState) source;
                Function1 prompt = (Function1) callback;
                Flow recordingDuration = (Flow) flow;
                String track = text;
                long accent = timeMillis;
                AudioPlayerContentKt.AudioPlayerContent(state, recordingDuration, track, accent, prompt, $composer, $changed$iv);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) p1;
                int $changed$iv = ComposeHelpers.updateChangedFlags(flags | 1);
                ActivityExercises.Speaking activity = (ActivityExercises.Speaking) source;
                String text2 = text;
                long accent = timeMillis;
                MutableState isRecording = (MutableState) flow;
                SpeakingExerciseEntity entity = (SpeakingExerciseEntity) callback;
                NavigationHandler.SpeakingExerciseContent(activity, text2, accent, isRecording, entity, $composer, $changed$iv);
                return Unit.INSTANCE;
            }
        }
    }
}
