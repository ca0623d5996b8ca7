/*
 * Holds the arguments for the missing-sentences bottom sheet content. When Compose calls it with a
 * composer and a changed value, it passes them all to
 * MissingSentencesComposablesKt.MissingSentencesBottomSheetContent. The constructor stores the
 * captured values in final fields, and invoke reads them back and forwards them in a fixed order
 * after the composer has been cast. Both branches of invoke make the same call, so kind does not
 * change what is drawn. The flags passed on come from the stored changedFlags, not from the
 * incoming changed argument.
 */
package exam.reading.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.sheet.SheetController;

import brirarel.ui.ExamSimulationScreenState;

import kotlinx.coroutines.CoroutineScope;

import compose.helpers.ComposeHelpers;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColumnContentLambda2 implements Function2 {
    /**
     * Chooses the branch of invoke; case 0 and the default branch make the identical call, so
     * every value draws the same content.
     */
    public final int kind;
    /**
     * The changed bits captured when this object was built; invoke sets their lowest bit before
     * passing them on.
     */
    public final int changedFlags;
    public final ColumnScope scope;
    public final ExamSimulationScreenState uiState;
    public final SheetController viewModel;
    /**
     * A coroutine scope despite its name; it is forwarded unchanged as the sheet content's scope
     * argument.
     */
    public final CoroutineScope navigator;
    public final long timestamp;
    public final ScrollState controller;
    public final Function1 onAction;
    public final MutableState sheetState;

    /**
     * The parameter order differs from the field order and from the call in invoke: scopeHolder
     * becomes navigator and state becomes sheetState, so callers must follow this parameter order.
     */
    public ColumnContentLambda2(ColumnScope columnScope, ExamSimulationScreenState examSimulationScreenState, SheetController viewModel, ScrollState scrollState, long timestamp, CoroutineScope scopeHolder, MutableState state, Function1 function1, int changedFlags, int kind) {
        this.kind = kind;
        this.scope = columnScope;
        this.uiState = examSimulationScreenState;
        this.viewModel = viewModel;
        this.controller = scrollState;
        this.timestamp = timestamp;
        this.navigator = scopeHolder;
        this.sheetState = state;
        this.onAction = function1;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // ORs in bit 1 and then passes the result through
                // ComposeHelpers.updateChangedFlags; for example, stored flags 6 become 7 before
                // that call.
                int changed = ComposeHelpers.updateChangedFlags(changedFlags | 1);

                SheetController sheetController = viewModel;
                CoroutineScope navigator = this.navigator;
                MutableState sheetState = this.sheetState;
                Function1 function1 = onAction;

                ColumnScope columnScope = scope;
                ExamSimulationScreenState state = uiState;

                // The argument order matters: the scroll state and timestamp sit between the
                // controller and the coroutine scope, and the composer and flags come last.
                MissingSentencesComposablesKt.MissingSentencesBottomSheetContent(
                        columnScope,
                        state,
                        sheetController,
                        controller,
                        timestamp,
                        navigator,
                        sheetState,
                        function1,
                        composer,
                        changed
                );

                return Unit.INSTANCE;

            // Any kind other than 0 lands here and repeats the case 0 call with the same fields.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed2 = ComposeHelpers.updateChangedFlags(changedFlags | 1);

                SheetController sheetController2 = viewModel;
                CoroutineScope navigator2 = this.navigator;
                MutableState sheetState2 = this.sheetState;
                Function1 function12 = onAction;

                ColumnScope columnScope2 = scope;
                ExamSimulationScreenState state2 = uiState;

                MissingSentencesComposablesKt.MissingSentencesBottomSheetContent(
                        columnScope2,
                        state2,
                        sheetController2,
                        controller,
                        timestamp,
                        navigator2,
                        sheetState2,
                        function12,
                        composer2,
                        changed2
                );

                return Unit.INSTANCE;
        }
    }
}
