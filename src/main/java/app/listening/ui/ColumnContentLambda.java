package app.listening.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import app.app.scope.CoroutineScopeHolder;
import compose.ComposeHelpers;
import kotlin.Unit;
import androidx.compose.foundation.ScrollState;
import app.sheet.SheetController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for ListeningMatchingBottomSheetContent. Compose invokes it to recompose with the
 * captured arguments.
 */
public final class ColumnContentLambda implements Function2 {
    public final int variant;
    public final ColumnScope scope;
    public final ListeningExerciseScreenState exercise;
    public final SheetController state;
    public final ScrollState style;
    public final long padding;
    public final CoroutineScopeHolder onClick;
    public final Function1 onAction;
    public final int changedFlags;

    public ColumnContentLambda(ColumnScope scope, ListeningExerciseScreenState exercise, SheetController state, ScrollState style, long padding, CoroutineScopeHolder onClick, Function1 onAction, int changedFlags, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.exercise = exercise;
        this.state = state;
        this.style = style;
        this.padding = padding;
        this.onClick = onClick;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Every branch makes the same call, so the variant value does not change what is drawn.
        // Any value other than 0 or 1 falls to the default branch.
        switch (this.variant) {
            case 0: {
                // ORing in 1 forces recomposition instead of a skip, and the p2 mask from Compose
                // is ignored. The argument order must match the composable's parameters, because
                // the changed mask packs per-parameter bits by position.
                int i1 = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                ListeningExerciseComposablesKt.ListeningMatchingBottomSheetContent(this.scope, this.exercise, this.state, this.style, this.padding, this.onClick, this.onAction, composer, i1);
                return Unit.INSTANCE;
            }
            case 1: {
                int i1 = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                ListeningExerciseComposablesKt.ListeningMatchingBottomSheetContent(this.scope, this.exercise, this.state, this.style, this.padding, this.onClick, this.onAction, composer, i1);
                return Unit.INSTANCE;
            }
            default: {
                int i1 = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
                ListeningExerciseComposablesKt.ListeningMatchingBottomSheetContent(this.scope, this.exercise, this.state, this.style, this.padding, this.onClick, this.onAction, composer, i1);
                return Unit.INSTANCE;
            }
        }
    }
}
