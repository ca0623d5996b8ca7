/*
 * Re-invokes one of three listening-exercise composables with the arguments it captured, so that
 * content can be composed again with the same inputs. The constructor only stores the detail
 * entity, screen state, long value, coroutine scope, scroll state, action callback and changed
 * bitmask. invoke picks the target by lambdaId and passes the Composer it receives as its first
 * argument. Every branch forces the lowest changed bit on before normalising the flags, and each
 * returns Unit.
 */
package app.listening.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import runtime.ComposeHelpers;

public final class ExerciseDetailSlot implements Function2 {
    /**
     * Chooses the composable in invoke; it is fixed by the constructor and never changes
     * afterwards.
     */
    public final int lambdaId;
    public final ListeningExerciseDetailEntity entity;
    public final ListeningExerciseScreenState state;
    public final long longValue;
    public final CoroutineScope scope;
    public final ScrollState scrollState;
    public final Function1 onAction;
    /**
     * This is the changed bitmask from the original call. invoke ORs in 1 before
     * ComposeHelpers.updateChangedFlags, so for example 4 is passed on as 5 and 0 as 1.
     */
    public final int changed;

    public ExerciseDetailSlot(ListeningExerciseDetailEntity listeningExerciseDetailEntity, ListeningExerciseScreenState listeningExerciseScreenState, long longValue, CoroutineScope coroutineScopeHolder, ScrollState scrollState, Function1 function1, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.entity = listeningExerciseDetailEntity;
        this.state = listeningExerciseScreenState;
        this.longValue = longValue;
        this.scope = coroutineScopeHolder;
        this.scrollState = scrollState;
        this.onAction = function1;
        this.changed = changed;
    }

    /**
     * Only the Composer in obj is used and the second argument is ignored. An obj that is not a
     * Composer fails the cast with ClassCastException in every branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 and 1 call the same function. Only case 2 and the default differ, and any
        // lambdaId other than 0, 1 or 2 renders ExerciseQuestionList.
        switch (lambdaId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = ComposeHelpers.updateChangedFlags(changed | 1);
                    ListeningExerciseScreens.ExerciseContent(entity, state, longValue, scope, scrollState, onAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = ComposeHelpers.updateChangedFlags(changed | 1);
                    ListeningExerciseScreens.ExerciseContent(entity, state, longValue, scope, scrollState, onAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = ComposeHelpers.updateChangedFlags(changed | 1);
                    // Case 2 calls into ListeningExerciseDetailScreens rather than
                    // ListeningExerciseScreens, with the same argument order and the same flag
                    // handling.
                    ListeningExerciseDetailScreens.ExerciseTextContent(entity, state, longValue, scope, scrollState, onAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = ComposeHelpers.updateChangedFlags(changed | 1);
                    ListeningExerciseDetailScreens.ExerciseQuestionList(entity, state, longValue, scope, scrollState, onAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
