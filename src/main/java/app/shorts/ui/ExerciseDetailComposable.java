/*
 * Holds the full argument list for one composable call and replays it with a Composer. The
 * incoming changed value is replaced by updateChangedFlags(flags | 1).
 */
package app.shorts.ui;

import androidx.compose.runtime.Composer;

import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.listening.ui.ListeningExerciseComposablesKt;
import app.listening.ui.ListeningExerciseScreenState;
import app.sheet.SheetController;

import androidx.compose.foundation.ScrollState;
import buildsentence.SentenceBuilderKt;
import compose.helpers.ComposeHelpers;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Two renderers share loosely typed fields. Kind 0 calls SentenceBuilder with the first constructor's
 * values, and kind 1 calls ListeningExerciseContent with the second's. Each branch casts the
 * fields back to its own constructor's types.
 */
public final class ExerciseDetailComposable implements Function2 {

    /**
     * Set only by the constructor: 0 by the String/List one, 1 by the entity one, which invoke's
     * default branch serves.
     */
    public final int kind;
    /**
     * detail holds the first String or the exercise entity, list holds the List or the
     * ScrollState, target the second String or the screen state, state the third String or the
     * CoroutineScope, and onDone the Function0 or the SheetController.
     */
    public final Object detail;
    public final Function1 onAction;
    public final Object onDone;
    public final Object target;
    public final Object state;
    public final Object list;
    public final long value;
    public final boolean enabled;
    public final int flags;

    /**
     * Parameters land out of field order: channel, id and exercise become detail, list and target,
     * the boolean goes to enabled, the long to value, and the final int to flags.
     */
    public ExerciseDetailComposable(String channel, List id, String exercise, boolean correct, String getSellerName_LambdaImpl0, long platformFlag, Function0 messageText, Function1 block, int sharedPreferences_LambdaImpl1) {

        this.kind = 0;
        this.detail = channel;
        this.list = id;

        this.target = exercise;
        this.enabled = correct;

        this.state = getSellerName_LambdaImpl0;
        this.value = platformFlag;

        this.onDone = messageText;
        this.onAction = block;

        this.flags = sharedPreferences_LambdaImpl1;
    }

    /**
     * Kind 1 reads fields in this order: detail, target, enabled, value, state, list, onDone,
     * onAction, matching this constructor's parameters.
     */
    public ExerciseDetailComposable(ListeningExerciseDetailEntity exercise, ListeningExerciseScreenState attempt, boolean completed, long remainingSeconds, CoroutineScope statsEvaluator, ScrollState isCompleted, SheetController isLoading, Function1 navigateToList, int workspaceDetails_LambdaImpl1) {

        this.kind = 1;
        this.detail = exercise;
        this.target = attempt;

        this.enabled = completed;
        this.value = remainingSeconds;

        this.state = statsEvaluator;
        this.list = isCompleted;

        this.onDone = isLoading;
        this.onAction = navigateToList;

        this.flags = workspaceDetails_LambdaImpl1;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                // $changed is unboxed but unused; a null p2 throws NullPointerException here.
                int $changed = (Integer) p2;
                // flags | 1 forces the low bit on: flags = 0 gives 1 and flags = 6 gives 7 before
                // updateChangedFlags.
                SentenceBuilderKt.SentenceBuilder(
                        (String) detail,
                        (List) list,
                        (String) target,
                        enabled,
                        (String) state,
                        value,
                        (Function0) onDone,
                        onAction,
                        $composer,
                        ComposeHelpers.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            }

            default: {
                final Composer composer = (Composer) p1;
                int $changed = (Integer) p2;
                ListeningExerciseComposablesKt.ListeningExerciseContent(
                        (ListeningExerciseDetailEntity) detail,
                        (ListeningExerciseScreenState) target,
                        enabled,
                        value,
                        (CoroutineScope) state,
                        (ScrollState) list,
                        (SheetController) onDone,
                        onAction,
                        composer,
                        ComposeHelpers.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}
