/*
 * Compose restart block for a whole reading screen. The runtime calls invoke with a Composer and
 * an Integer, and invoke runs one screen function again with the values stored at construction.
 * The changed mask is rebuilt from the stored flags on each call, so every restart starts from the
 * original mask.
 */
package app.reading.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ScrollState;
import kotlinx.coroutines.CoroutineScope;
import reading.exercise.ReadingExerciseScreenState;

/**
 * Restart block for the reading screens. Index 0 re-invokes readingExerciseContent; 1 and every other value
 * re-invoke SignsScreen. Either screen gets the same captured state, theme, scope, tint and
 * callback.
 */
public final class StateLambda implements Function2 {
    /**
     * Read on every invoke but final, so an instance always restarts the same screen; 0 is the
     * only value that reaches readingExerciseContent.
     */
    public final int switchIndex;

    public final ReadingExerciseScreenState model;

    /**
     * Handed to the screen function as its second argument; this class only forwards it.
     */
    public final MutableState state;

    public final ScrollState theme;

    public final CoroutineScope coroutineScope;

    /**
     * Forwarded unchanged; this class does not interpret the value.
     */
    public final long tint;

    public final Function1 onAction;

    public final int changedFlags;

    /**
     * changedFlags and switchIndex come last in the constructor, in that order.
     */
    public StateLambda(ReadingExerciseScreenState readingExerciseScreenState, MutableState mutableState, ScrollState scrollState,
                       CoroutineScope coroutineScopeHolder, long tint, Function1 function1, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.model = readingExerciseScreenState;
        this.state = mutableState;
        this.theme = scrollState;
        this.coroutineScope = coroutineScopeHolder;
        this.tint = tint;
        this.onAction = function1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (switchIndex) {
            case 0: {
                // The second argument is cast to Integer only so that a wrong type or null fails
                // here; its value is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored mask before updateChangedFlags; stored flags 2 become
                // 3, and the result is passed as the screen's changed argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReadingExerciseScreenState model = this.model;
                CoroutineScope coroutineScopeHolder = this.coroutineScope;
                long tint = this.tint;
                Function1 onAction = this.onAction;
                // The composer and the mask go last, after the captured values, in the order the
                // screen functions take them.
                ReadingQuestionsKt.readingExerciseContent(model, state, theme, coroutineScopeHolder, tint, onAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReadingExerciseScreenState model = this.model;
                CoroutineScope coroutineScopeHolder = this.coroutineScope;
                long tint = this.tint;
                Function1 onAction = this.onAction;
                ReadingSignsKt.SignsScreen(model, state, theme, coroutineScopeHolder, tint, onAction, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for any index other than 0 and 1, so an unexpected value renders the signs
            // screen rather than failing.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReadingExerciseScreenState model = this.model;
                CoroutineScope coroutineScopeHolder = this.coroutineScope;
                long tint = this.tint;
                Function1 onAction = this.onAction;
                ReadingSignsKt.SignsScreen(model, state, theme, coroutineScopeHolder, tint, onAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
