/*
 * Compose restart block for the bottom-sheet content of the reading exercise. The runtime calls
 * invoke with a Composer and an Integer, and each call runs one sheet content function again with
 * the scope, model, controller, ScrollState, tint, coroutine scope and callback captured when the
 * block was made. The changed mask is rebuilt from the stored flags on every call. Because those
 * flags are final, each restart starts from the original mask rather than from the mask of the
 * previous restart.
 */
package app.reading.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ScrollState;
import kotlinx.coroutines.CoroutineScope;
import app.sheet.SheetController;
import reading.exercise.ReadingExerciseScreenState;

/**
 * Restart block for one of the exercise sheet contents. switchIndex picks what is re-invoked: 0
 * and 1 call MatchingBottomSheetContent, 2 and 3 CrossMatchingBottomSheetContent, 4 and 5
 * MissingSentencesBottomSheetContent, 6 and any other value MultipleMatchingBottomSheetContent. Every index passes the same captured values in the same
 * order, so only the target function differs.
 */
public final class ColumnContentLambda implements Function2 {
    /**
     * Fixed at construction; invoke reads it on every call, so one instance always restarts the
     * same content function.
     */
    public final int switchIndex;

    /**
     * Receiver the content functions work on; each of them receives it as its first argument.
     */
    public final ColumnScope scope;

    public final ReadingExerciseScreenState model;

    public final SheetController controller;

    public final ScrollState theme;

    /**
     * Passed through unchanged as the fifth argument; this class never reads or splits it.
     */
    public final long tint;

    public final CoroutineScope coroutineScope;

    public final Function1 onAction;

    /**
     * Mask of the original call, kept so that every restart derives its mask from it.
     */
    public final int changedFlags;

    /**
     * Parameter order differs from field order: changedFlags comes second to last and switchIndex
     * last, so callers must follow this order rather than the fields'.
     */
    public ColumnContentLambda(ColumnScope columnScope, ReadingExerciseScreenState readingExerciseScreenState, SheetController sheetControllerVar,
                               ScrollState scrollState, long tint, CoroutineScope coroutineScopeHolder, Function1 function1, int changedFlags, int switchIndex) {
        this.switchIndex = switchIndex;
        this.scope = columnScope;
        this.model = readingExerciseScreenState;
        this.controller = sheetControllerVar;
        this.theme = scrollState;
        this.tint = tint;
        this.coroutineScope = coroutineScopeHolder;
        this.onAction = function1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch repeats the same steps: cast the arguments, rebuild the mask, call one
        // content function, return Unit.
        switch (switchIndex) {
            case 0: {
                // The Composer is the one the runtime supplies for this recomposition and must be
                // forwarded so the content is recorded there; the second argument is cast to
                // Integer only so that a wrong type or null fails at this point, and its value is
                // not read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 sets the lowest bit of the stored mask before updateChangedFlags
                // adjusts it; stored flags 6 become 7, and the result is what the callee receives
                // as its changed argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReadingExerciseScreenState model = this.model;
                SheetController controller = this.controller;
                CoroutineScope coroutineScopeHolder = this.coroutineScope;
                Function1 onAction = this.onAction;
                // Arguments follow the callee's order: column scope, model, controller,
                // ScrollState, tint, coroutine scope, callback, then composer and mask last.
                MatchingComposables.MatchingBottomSheetContent(this.scope, model, controller, this.theme, tint, coroutineScopeHolder, onAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReadingExerciseScreenState model = this.model;
                SheetController controller = this.controller;
                CoroutineScope coroutineScopeHolder = this.coroutineScope;
                Function1 onAction = this.onAction;
                MatchingComposables.MatchingBottomSheetContent(this.scope, model, controller, this.theme, tint, coroutineScopeHolder, onAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReadingExerciseScreenState model = this.model;
                SheetController controller = this.controller;
                CoroutineScope coroutineScopeHolder = this.coroutineScope;
                Function1 onAction = this.onAction;
                // Same argument list as the branches above; only the called function differs.
                CrossMatchingComponents.CrossMatchingBottomSheetContent(this.scope, model, controller, this.theme, tint, coroutineScopeHolder, onAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReadingExerciseScreenState model = this.model;
                SheetController controller = this.controller;
                CoroutineScope coroutineScopeHolder = this.coroutineScope;
                Function1 onAction = this.onAction;
                CrossMatchingComponents.CrossMatchingBottomSheetContent(this.scope, model, controller, this.theme, tint, coroutineScopeHolder, onAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReadingExerciseScreenState model = this.model;
                SheetController controller = this.controller;
                CoroutineScope coroutineScopeHolder = this.coroutineScope;
                Function1 onAction = this.onAction;
                // Again the same arguments in the same order, sent to the missing-sentences
                // content.
                MissingSentencesContent.MissingSentencesBottomSheetContent(this.scope, model, controller, this.theme, tint, coroutineScopeHolder, onAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReadingExerciseScreenState model = this.model;
                SheetController controller = this.controller;
                CoroutineScope coroutineScopeHolder = this.coroutineScope;
                Function1 onAction = this.onAction;
                MissingSentencesContent.MissingSentencesBottomSheetContent(this.scope, model, controller, this.theme, tint, coroutineScopeHolder, onAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReadingExerciseScreenState model = this.model;
                SheetController controller = this.controller;
                CoroutineScope coroutineScopeHolder = this.coroutineScope;
                Function1 onAction = this.onAction;
                ReadingExerciseContentKt.MultipleMatchingBottomSheetContent(this.scope, model, controller, this.theme, tint, coroutineScopeHolder, onAction, composer, changed);
                return Unit.INSTANCE;
            }
            // Covers any value outside 0 to 6, so an unexpected index still renders the
            // multiple-matching content instead of failing.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ReadingExerciseScreenState model = this.model;
                SheetController controller = this.controller;
                CoroutineScope coroutineScopeHolder = this.coroutineScope;
                Function1 onAction = this.onAction;
                ReadingExerciseContentKt.MultipleMatchingBottomSheetContent(this.scope, model, controller, this.theme, tint, coroutineScopeHolder, onAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
