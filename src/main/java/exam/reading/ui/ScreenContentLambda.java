/*
 * Draws one of three composables, chosen by the constructor used: a multiple-question bottom
 * sheet, an options sheet's content or a quiz top bar. The four Object slots hold different types
 * in each mode, and invoke casts them back to the types that constructor stored, so what a slot
 * means depends entirely on the mode. The long value and the action callback are passed through in
 * every mode.
 */
package exam.reading.ui;

import androidx.compose.material3.D_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.components2.OptionsSheet;

import app.quiz2.QuizComponents;
import app.quiz2.TopicClickAction;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import scopes.CoroutineScopeHolder;

import scrolling.ScrollState;

import composables.ComposableContent;

import brirarel.ui.ExamSimulationScreenState;

import runtime.Unit;

import composeutil.ComposeHelpers;

public final class ScreenContentLambda implements Function2 {
    public final int mode;
    /**
     * Slot meaning by mode: mode 0 holds screen state, state holder, scroll state and scope; mode
     * 1 holds sheet state, Integer, list and content; mode 2 holds a click action and three
     * strings.
     */
    public final Object $first;
    public final Object $second;
    public final Object $third;
    public final Object $fourth;
    public final long $value;
    public final Function1 $onAction;

    /**
     * Fixes mode 0; the trailing int is not stored.
     */
    public ScreenContentLambda(ExamSimulationScreenState examSimulationScreenState, MutableState mutableState, ScrollState scrollState, CoroutineScopeHolder coroutineScopeHolder, long j, Function1 function1, int i) {
        this.mode = 0;
        this.$first = examSimulationScreenState;
        this.$second = mutableState;
        this.$third = scrollState;
        this.$fourth = coroutineScopeHolder;
        this.$value = j;
        this.$onAction = function1;
    }

    /**
     * Fixes mode 1; the list goes to the third slot and the content to the fourth, matching the
     * cast order in invoke.
     */
    public ScreenContentLambda(D_2 sheetState, Integer integer, long j, List list, Function1 function1, ComposableContent composableContent, int i) {
        this.mode = 1;
        this.$first = sheetState;
        this.$second = integer;
        this.$value = j;
        this.$third = list;
        this.$onAction = function1;
        this.$fourth = composableContent;
    }

    /**
     * Fixes mode 2; the three strings fill slots two to four in argument order.
     */
    public ScreenContentLambda(TopicClickAction topicClickAction, long j, String str, String str2, String str3, Function1 function1, int i) {
        this.mode = 2;
        this.$first = topicClickAction;
        this.$value = j;
        this.$second = str;
        this.$third = str2;
        this.$fourth = str3;
        this.$onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.mode) {
            case 0: {
                // Each mode uses its own constant for the flags, none taken from a stored value.
                int iUpdateChangedFlags = ComposeHelpers.updateChangedFlags(49);
                QuizScreens.MultipleQuestionsBottomSheet((ExamSimulationScreenState) this.$first, (MutableState) this.$second, (ScrollState) this.$third, (CoroutineScopeHolder) this.$fourth, this.$value, this.$onAction, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int iUpdateChangedFlags = ComposeHelpers.updateChangedFlags(196609);
                OptionsSheet.Content((D_2) this.$first, (Integer) this.$second, this.$value, (List) this.$third, this.$onAction, (ComposableContent) this.$fourth, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached only with mode 2, since no constructor sets any other value above 1.
            default: {
                int iUpdateChangedFlags = ComposeHelpers.updateChangedFlags(1);
                QuizComponents.QuizTopBar((TopicClickAction) this.$first, this.$value, (String) this.$second, (String) this.$third, (String) this.$fourth, this.$onAction, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
