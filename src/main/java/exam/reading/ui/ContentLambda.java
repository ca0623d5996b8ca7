/*
 * Draws the content of a multiple-question bottom sheet by passing every captured value straight
 * to MultipleQuestionsBottomSheetContent, so the screen state, sheet controller, scroll state,
 * expanded flag, three maps, time value, coroutine scope and action callback all reach that one
 * function unchanged. It has a single behaviour with no mode switch, and only the Composer
 * argument of invoke is read.
 */
package exam.reading.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.sheet.SheetController;

import brirarel.ui.ExamSimulationScreenState;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;

import compose.helpers.ComposeHelpers;

public final class ContentLambda implements Function2 {
    public final ColumnScope $columnScope;
    public final ExamSimulationScreenState $screenState;
    public final SheetController $sheetController;
    public final ScrollState $scrollState;
    public final MutableState<Boolean> expandedState;
    public final Map $answers;
    public final Map scores;
    public final Map labels;
    public final long $timeMillis;
    public final CoroutineScope scope;
    public final Function1 onAction;
    public final int $$changed;

    /**
     * Arguments are stored in the same order they are later passed on, so the three maps keep
     * their positions: answers first, then the map stored as scores, then the one stored as
     * labels.
     */
    public ContentLambda(ColumnScope columnScope, ExamSimulationScreenState examSimulationScreenState, SheetController sheetController, ScrollState scrollState, MutableState mutableState, Map map, Map map2, Map map3, long j, CoroutineScope coroutineScopeHolder, Function1 function1, int i) {
        this.$columnScope = columnScope;
        this.$screenState = examSimulationScreenState;
        this.$sheetController = sheetController;
        this.$scrollState = scrollState;
        this.expandedState = mutableState;
        this.$answers = map;
        this.scores = map2;
        this.labels = map3;
        this.$timeMillis = j;
        this.scope = coroutineScopeHolder;
        this.onAction = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored flags before they go through the helper; the trailing
        // constant 0 is passed unchanged on every call.
        int iUpdateChangedFlags = ComposeHelpers.updateChangedFlags(this.$$changed | 1);
        SheetController sheetController = this.$sheetController;
        CoroutineScope coroutineScopeHolder = this.scope;
        Function1 function1 = this.onAction;
        QuizScreens.MultipleQuestionsBottomSheetContent(this.$columnScope, this.$screenState, sheetController, this.$scrollState, this.expandedState, this.$answers, this.scores, this.labels, this.$timeMillis, coroutineScopeHolder, function1, composer, iUpdateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
