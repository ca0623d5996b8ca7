/*
 * Runs one of six click actions picked by $id, so a single no-argument callback type serves
 * several screens. Each constructor fills the same four slots ($item, $onAction, $index,
 * $screenState$delegate) with different types, and invoke casts them back by $id, so a slot
 * holding the wrong type for its id fails with a ClassCastException. Most branches first pass an
 * event or value to a callback and then update a MutableState, a sheet controller or a selection
 * map.
 */
package app.exercise.ui;

import androidx.compose.runtime.MutableState;

import app.sheet.SheetController;
import casual.situations.ui.CasualSituationsLandingState;
import casual.situations.ui.OnTopicClicked;
import casual.situations.ui.RetryLoad;
import com.obletro.casual_situations_domain.CasualSituationListItem;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import reading.exercise.OnChooseParagraphTapped;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {

    /**
     * Chooses the branch in invoke: 0 to 4 have their own case, and any other value runs the
     * map-writing default.
     */
    public final int $id;

    public final Object $screenState$delegate;
    public final Object $item;
    public final int $index;
    public final java.lang.Object $onAction;

    /**
     * Always id 0; onClick goes into $item and may be null, which sends invoke down the
     * index-reporting path.
     */
    public ActionCallback(Function0 onClick, Function1 onAction, int index, MutableState screenState) {
        this.$id = 0;
        this.$item = onClick;
        this.$onAction = onAction;
        this.$index = index;
        this.$screenState$delegate = screenState;
    }

    /**
     * Takes any id: for 1, item is the coroutine scope and screenState a SheetController; for 4,
     * item is the SheetController and screenState a MutableIntState.
     */
    public ActionCallback(Function1 onAction, int index, Object item, Object screenState, int id) {
        this.$id = id;
        this.$onAction = onAction;
        this.$index = index;
        this.$item = item;
        this.$screenState$delegate = screenState;
    }

    /**
     * For id 2, item is a two-argument handler; for the default branch, a Map. The text goes into
     * $onAction either way.
     */
    public ActionCallback(Object item, int index, String text, MutableState screenState, int id) {
        this.$id = id;
        this.$item = item;
        this.$index = index;
        this.$onAction = text;
        this.$screenState$delegate = screenState;
    }

    public ActionCallback(CasualSituationListItem item, Function1 onAction, CasualSituationsLandingState landingState, int index) {
        this.$id = 3;
        this.$item = item;
        this.$onAction = onAction;
        this.$screenState$delegate = landingState;
        this.$index = index;
    }

    @Override
    public final java.lang.Object invoke() {
        switch (this.$id) {
            case 0:
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.$item;
                // A supplied onClick replaces the default work entirely; otherwise the index is
                // reported and the state is set to true.
                if (onClick != null) {
                    onClick.invoke();
                } else {
                    ((kotlin.jvm.functions.Function1) this.$onAction).invoke(java.lang.Integer.valueOf(this.$index));
                    ((androidx.compose.runtime.MutableState) this.$screenState$delegate).setValue(java.lang.Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;

            // Paragraph numbers start at 1, e.g. index 0 sends OnChooseParagraphTapped(1).
            case 1:
                ((kotlin.jvm.functions.Function1) this.$onAction).invoke(new OnChooseParagraphTapped(this.$index + 1));
                // The sheet opens in a new coroutine after the event is sent; launch returns at
                // once, so invoke does not wait for it.
                kotlinx.coroutines.BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.$item, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new app.reading.ui.SheetOpenCoroutine((SheetController) this.$screenState$delegate, null));
                return kotlin.Unit.INSTANCE;

            case 2:
                // The index becomes a string key, e.g. 3 becomes "3"; the handler gets the key and
                // text, then the state takes the text.
                java.lang.String indexKey = java.lang.String.valueOf(this.$index);
                java.lang.Object handler = this.$item;
                ((kotlin.jvm.functions.Function2) handler).invoke(indexKey, (java.lang.String) this.$onAction);
                ((androidx.compose.runtime.MutableState) this.$screenState$delegate).setValue((java.lang.String) this.$onAction);
                return kotlin.Unit.INSTANCE;

            case 3:
                boolean isBlocked = ((CasualSituationListItem) this.$item).isBlocked();
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.$onAction;
                if (isBlocked) {
                    callback.invoke(RetryLoad.INSTANCE);
                } else {
                    if (!isBlocked) {
                        // The topic id is read from the landing state's data at $index, not from
                        // $item.
                        callback.invoke(new OnTopicClicked(((CasualSituationListItem) ((CasualSituationsLandingState) this.$screenState$delegate).getData().get(this.$index)).getId()));
                    } else {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                }
                return kotlin.Unit.INSTANCE;

            case 4:
                // The answer number is the stored int plus one, e.g. 2 gives 3; the question
                // number is index plus one. The sheet is hidden after the event.
                int answerNumber = ((androidx.compose.runtime.MutableIntState) this.$screenState$delegate).getIntValue() + 1;
                ((kotlin.jvm.functions.Function1) this.$onAction).invoke(new app.listening.ui.ChooseAnswerTapped(this.$index + 1, answerNumber));
                ((SheetController) this.$item).hide();
                return kotlin.Unit.INSTANCE;

            default:
                java.lang.String selectionKey = java.lang.String.valueOf(this.$index);
                Map selections = (Map) this.$item;
                // put replaces any earlier text under the same index key, so each index keeps only
                // its latest choice.
                selections.put(selectionKey, (java.lang.String) this.$onAction);
                ((androidx.compose.runtime.MutableState) this.$screenState$delegate).setValue((java.lang.String) this.$onAction);
                return kotlin.Unit.INSTANCE;
        }
    }
}
