/*
 * Renders either the reading bottom sheet or a titled scroll section, reusing generic Object
 * fields for two different argument sets. Kinds 0 and 1 come from the first constructor and call
 * ReadingComposables.ReadingSheet with the exam state, scroll state, sheet scaffold state and
 * three callbacks. The second constructor fixes kind 2 and fills the same fields with a title, a
 * user and a coroutine scope for ExerciseComposables.titledScrollSection. Each branch casts the
 * fields back to the types its constructor stored. All branches set the lowest bit of the stored
 * changed flags before passing them on.
 */
package exam.reading.ui;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;

import app.ui.components2.ExerciseComposables;

import brirarel.ui.ExamSimulationScreenState;

import kotlinx.coroutines.CoroutineScope;

import compose.helpers.ComposeHelpers;

import com.obletro.core_domain.user_domain.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ScrollState;

public final class ScreenLambda2 implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final ScrollState controller;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onRetry;
    /**
     * Holds the exam state for kinds 0 and 1, and the section title String for kind 2.
     */
    public final Object uiState;
    /**
     * Holds a Function1 of the chosen index for kinds 0 and 1, and the CoroutineScope for kind 2.
     */
    public final Object onSubmit;
    /**
     * Holds a BottomSheetScaffoldState for kinds 0 and 1, and the User for kind 2.
     */
    public final Object dialogState;

    /**
     * The caller picks kind, which must be 0 or 1 here. Any other value routes to the kind 2
     * branch, whose casts expect the second constructor's types and throw ClassCastException.
     */
    public ScreenLambda2(ExamSimulationScreenState examSimulationScreenState, ScrollState scrollState, BottomSheetScaffoldState sheetState, Function0<Unit> function0, Function0<Unit> function02, Function1<Integer, Unit> function1, int changed, int kind) {
        this.kind = kind;
        this.uiState = examSimulationScreenState;
        this.controller = scrollState;
        this.dialogState = sheetState;
        this.onBack = function0;
        this.onRetry = function02;
        this.onSubmit = function1;
        this.changedFlags = changed;
    }

    public ScreenLambda2(String str, User user, CoroutineScope coroutineScope, ScrollState scroll, Function0<Unit> back, Function0<Unit> retry, int flags) {
        this.kind = 2;
        this.uiState = str;
        this.dialogState = user;
        this.onSubmit = coroutineScope;
        this.controller = scroll;
        this.onBack = back;
        this.onRetry = retry;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // For example, stored flags 8 become 9 before ComposeHelpers.updateChangedFlags
                // runs.
                int changed = ComposeHelpers.updateChangedFlags(changedFlags | 1);

                Function0<Unit> onRetry = this.onRetry;
                Function1<Integer, Unit> onSubmit = (Function1<Integer, Unit>) this.onSubmit;
                ExamSimulationScreenState uiState = (ExamSimulationScreenState) this.uiState;
                ScrollState controller = this.controller;
                BottomSheetScaffoldState dialogState = (BottomSheetScaffoldState) this.dialogState;
                Function0<Unit> onBack = this.onBack;

                ReadingComposables.ReadingSheet(uiState, controller, dialogState, onBack, onRetry, (Function1) onSubmit, composer, changed);
                return Unit.INSTANCE;
            // Makes the same call as case 0 with the same fields.
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed2 = ComposeHelpers.updateChangedFlags(changedFlags | 1);

                Function0<Unit> onRetry2 = this.onRetry;
                Function1<Integer, Unit> onSubmit2 = (Function1<Integer, Unit>) this.onSubmit;
                ExamSimulationScreenState state = (ExamSimulationScreenState) this.uiState;
                ScrollState controller2 = this.controller;
                BottomSheetScaffoldState dialog = (BottomSheetScaffoldState) this.dialogState;
                Function0<Unit> back = this.onBack;

                ReadingComposables.ReadingSheet(state, controller2, dialog, back, onRetry2, (Function1) onSubmit2, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed3 = ComposeHelpers.updateChangedFlags(changedFlags | 1);

                ScrollState controller3 = this.controller;

                Function0<Unit> retry = this.onRetry;

                CoroutineScope coroutineScope = (CoroutineScope) this.onSubmit;
                User user = (User) this.dialogState;
                String title = (String) this.uiState;

                // onBack is read straight from the field; the title, user, scope and scroll state
                // come before the two callbacks.
                ExerciseComposables.titledScrollSection(title, user, coroutineScope, controller3, this.onBack, retry, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
