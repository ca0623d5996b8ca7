/*
 * Renders one of several reading-exercise content composables chosen by caseId. Each one gets the
 * same captured expanded-state holder, scroll state, coroutine scope, sheet controller, content
 * color and action callback. Every branch reads the view model's current screen state afresh at
 * invoke time, so each call draws the latest state. The stored changed flags are ORed with 1 and
 * passed through ComposeHelpers.updateChangedFlags before use. Several caseIds lead to the same
 * composable: 1 and 2, 3 and 4, 6 and 7, and 8 together with every value above it.
 */
package reading.exercise;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import app.sheet.SheetController;
import runtime.ComposeHelpers;
import app.reading.ui.CrossMatchingComponents;
import app.reading.ui.MatchingComposables;
import app.reading.ui.MissingParagraphsComponents;
import app.reading.ui.MissingSentencesContent;
import app.reading.ui.ReadingExerciseContentKt;
import kotlin.Unit;

/**
 * Function2 taking a Composer and an Integer; the Integer is only checked and then ignored, and
 * the stored changed value is used instead.
 */
public final class ScreenContentLambda implements Function2 {
    public final int caseId;
    public final long contentColor;
    /**
     * Changed flags captured at construction and never updated, so every invoke starts from the
     * same value.
     */
    public final int changed;
    public final SheetController actions;
    public final CoroutineScope scope;
    public final ScrollState scrollState;
    public final ReadingExerciseViewModel screenModel;
    public final MutableState expandedState;
    public final Function1 onAction;

    /**
     * caseId is the last constructor argument, after changed, even though it is the first field
     * assigned.
     */
    public ScreenContentLambda(ReadingExerciseViewModel screenModel, MutableState expandedState, ScrollState scrollState, CoroutineScope scope, SheetController actions, long contentColor, Function1 onAction, int changed, int caseId) {
        this.caseId = caseId;
        this.screenModel = screenModel;
        this.expandedState = expandedState;
        this.scrollState = scrollState;
        this.scope = scope;
        this.actions = actions;
        this.contentColor = contentColor;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (caseId) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // For example, a stored changed of 6 becomes 7 before updateChangedFlags; every
                // branch repeats this adjustment.
                int updatedChanged = ComposeHelpers.updateChangedFlags(changed | 1);
                ReadingExerciseScreenState screenModel = this.screenModel.getCurrentScreenState();
                CoroutineScope scope = this.scope;
                SheetController actions = this.actions;
                long contentColor = this.contentColor;
                Function1 onAction = this.onAction;
                // Case 0 draws ReadingActivityUi.ExerciseContent; every branch passes its
                // arguments in this same order.
                ReadingActivityUi.ExerciseContent(screenModel, this.expandedState, this.scrollState, scope, actions, contentColor, onAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int updatedChanged = ComposeHelpers.updateChangedFlags(changed | 1);
                ReadingExerciseScreenState screenModel = this.screenModel.getCurrentScreenState();
                CoroutineScope scope = this.scope;
                SheetController actions = this.actions;
                long contentColor = this.contentColor;
                Function1 onAction = this.onAction;
                CrossMatchingComponents.MatchingQuestionsContent(screenModel, this.expandedState, this.scrollState, scope, actions, contentColor, onAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            // Same call as case 1: both draw MatchingQuestionsContent with identical arguments.
            case 2: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int updatedChanged = ComposeHelpers.updateChangedFlags(changed | 1);
                ReadingExerciseScreenState screenModel = this.screenModel.getCurrentScreenState();
                CoroutineScope scope = this.scope;
                SheetController actions = this.actions;
                long contentColor = this.contentColor;
                Function1 onAction = this.onAction;
                CrossMatchingComponents.MatchingQuestionsContent(screenModel, this.expandedState, this.scrollState, scope, actions, contentColor, onAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int updatedChanged = ComposeHelpers.updateChangedFlags(changed | 1);
                ReadingExerciseScreenState screenModel = this.screenModel.getCurrentScreenState();
                CoroutineScope scope = this.scope;
                SheetController actions = this.actions;
                long contentColor = this.contentColor;
                Function1 onAction = this.onAction;
                MatchingComposables.PeopleMatchingContent(screenModel, this.expandedState, this.scrollState, scope, actions, contentColor, onAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            // Same call as case 3: both draw PeopleMatchingContent.
            case 4: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int updatedChanged = ComposeHelpers.updateChangedFlags(changed | 1);
                ReadingExerciseScreenState screenModel = this.screenModel.getCurrentScreenState();
                CoroutineScope scope = this.scope;
                SheetController actions = this.actions;
                long contentColor = this.contentColor;
                Function1 onAction = this.onAction;
                MatchingComposables.PeopleMatchingContent(screenModel, this.expandedState, this.scrollState, scope, actions, contentColor, onAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int updatedChanged = ComposeHelpers.updateChangedFlags(changed | 1);
                ReadingExerciseScreenState screenModel = this.screenModel.getCurrentScreenState();
                CoroutineScope scope = this.scope;
                SheetController actions = this.actions;
                long contentColor = this.contentColor;
                Function1 onAction = this.onAction;
                MissingParagraphsComponents.MissingParagraphsContent(screenModel, this.expandedState, this.scrollState, scope, actions, contentColor, onAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int updatedChanged = ComposeHelpers.updateChangedFlags(changed | 1);
                ReadingExerciseScreenState screenModel = this.screenModel.getCurrentScreenState();
                CoroutineScope scope = this.scope;
                SheetController actions = this.actions;
                long contentColor = this.contentColor;
                Function1 onAction = this.onAction;
                MissingSentencesContent.MissingSentencesWithTimer(screenModel, this.expandedState, this.scrollState, scope, actions, contentColor, onAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            // Same call as case 6: both draw MissingSentencesWithTimer.
            case 7: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int updatedChanged = ComposeHelpers.updateChangedFlags(changed | 1);
                ReadingExerciseScreenState screenModel = this.screenModel.getCurrentScreenState();
                CoroutineScope scope = this.scope;
                SheetController actions = this.actions;
                long contentColor = this.contentColor;
                Function1 onAction = this.onAction;
                MissingSentencesContent.MissingSentencesWithTimer(screenModel, this.expandedState, this.scrollState, scope, actions, contentColor, onAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int updatedChanged = ComposeHelpers.updateChangedFlags(changed | 1);
                ReadingExerciseScreenState screenModel = this.screenModel.getCurrentScreenState();
                CoroutineScope scope = this.scope;
                SheetController actions = this.actions;
                long contentColor = this.contentColor;
                Function1 onAction = this.onAction;
                ReadingExerciseContentKt.MultipleMatchingScreen(screenModel, this.expandedState, this.scrollState, scope, actions, contentColor, onAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            // Any caseId other than 0 to 8 draws MultipleMatchingScreen, exactly as case 8 does.
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                int updatedChanged = ComposeHelpers.updateChangedFlags(changed | 1);
                ReadingExerciseScreenState screenModel = this.screenModel.getCurrentScreenState();
                CoroutineScope scope = this.scope;
                SheetController actions = this.actions;
                long contentColor = this.contentColor;
                Function1 onAction = this.onAction;
                ReadingExerciseContentKt.MultipleMatchingScreen(screenModel, this.expandedState, this.scrollState, scope, actions, contentColor, onAction, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
