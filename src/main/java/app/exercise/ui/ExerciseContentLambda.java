/*
 * Composable lambda that forwards stored arguments to one of three composables, chosen by the
 * constructor that built the instance. Each constructor packs its nine arguments into shared
 * Object fields whose meaning depends on kind. invoke casts them back to the types its target
 * expects. Each branch sets the lowest bit of the stored changed value before passing it through
 * ComposeHelpers.updateChangedFlags.
 */
package app.exercise.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

import compose.ComposeHelpers;
import app.exercise.ui2.RenvaTorScreenState;
import reading.exercise.ReadingExerciseScreenState;
import app.reading.ui.MissingParagraphsComponents;
import app.reel.screen.ReelActionHandler;
import app.sheet.SheetController;
import app.shorts.item.ReelItemWrapperKt;

import com.obletro.core_domain.user_domain.User;
import com.obletro.shorts_domain.ReelExerciseEntity;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ExerciseContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds a Map for kinds 0 and 1 but a User for kind 2, which is why it is typed Object.
     */
    public final Object labels;
    public final long timestamp;
    /**
     * A Function1 for kinds 0 and 1, a ReelActionHandler for kind 2.
     */
    public final Object onAction;
    public final int changed;
    /**
     * A RenvaTorScreenState, a ColumnScope or a Modifier, depending on kind.
     */
    public final Object container;
    public final Object uiState;
    public final Object exercise;
    /**
     * A Map for kind 0, the ScrollState for kind 1 and the secondary Function0 click for kind 2.
     */
    public final Object dataState;
    /**
     * A Function0 for kinds 0 and 2, but the CoroutineScope for kind 1.
     */
    public final Object onClick;

    /**
     * Kind 0 keeps uiState and exercise as Strings and labels and dataState as Maps; the casts in
     * case 0 of invoke must match this layout.
     */
    public ExerciseContentLambda(RenvaTorScreenState state, String uiState, String exercise, Map labels, Map dataState, long timestamp, Function0 onClick, Function1 onAction, int changed) {
        this.kind = 0;
        this.container = state;
        this.uiState = uiState;
        this.exercise = exercise;
        this.labels = labels;
        this.dataState = dataState;
        this.timestamp = timestamp;
        this.onClick = onClick;
        this.onAction = onAction;
        this.changed = changed;
    }

    /**
     * Kind 1 stores the ColumnScope in container, the SheetController in exercise, the scroll
     * state in dataState and the CoroutineScope in onClick.
     */
    public ExerciseContentLambda(ColumnScope columnScope, ReadingExerciseScreenState readingState, SheetController sheetController, ScrollState scrollState, Map labels, long timestamp, CoroutineScope scope, Function1 onAction, int changed) {
        this.kind = 1;
        this.container = columnScope;
        this.uiState = readingState;
        this.exercise = sheetController;
        this.dataState = scrollState;
        this.labels = labels;
        this.timestamp = timestamp;
        this.onClick = scope;
        this.onAction = onAction;
        this.changed = changed;
    }

    /**
     * Kind 2 reassigns roles: exercise holds the reel entity, labels the User, dataState the
     * secondary click and onAction the ReelActionHandler.
     */
    public ExerciseContentLambda(Modifier container, ReelExerciseEntity reelExercise, long timestamp, User user, String uiState, Function0 onClick, Function0 onSecondaryClick, ReelActionHandler reelActionHandler, int changed) {
        this.kind = 2;
        this.container = container;
        this.exercise = reelExercise;
        this.timestamp = timestamp;
        this.labels = user;
        this.uiState = uiState;
        this.onClick = onClick;
        this.dataState = onSecondaryClick;
        this.onAction = reelActionHandler;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        int kind = this.kind;
        long timestamp = this.timestamp;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        // Only the three constructors set kind, to 0, 1 or 2, so the default branch is reached
        // only through the third constructor.
        switch (kind) {
            case 0:
                // Example: a stored changed of 0 becomes updateChangedFlags(1). A field that does
                // not hold the type this branch expects throws ClassCastException.
                ExerciseScreens.QuestionItem((RenvaTorScreenState) this.container, (String) this.uiState, (String) this.exercise, (Map) this.labels, (Map) this.dataState, timestamp, (Function0) this.onClick, (Function1) this.onAction, composer, ComposeHelpers.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                MissingParagraphsComponents.MissingParagraphsSheetContent((ColumnScope) this.container, (ReadingExerciseScreenState) this.uiState, (SheetController) this.exercise, (ScrollState) this.dataState, (Map) this.labels, timestamp, (CoroutineScope) this.onClick, (Function1) this.onAction, composer, ComposeHelpers.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ReelItemWrapperKt.ReelItemWrapper((Modifier) this.container, (ReelExerciseEntity) this.exercise, timestamp, (User) this.labels, (String) this.uiState, (Function0) this.onClick, (Function0) this.dataState, (ReelActionHandler) this.onAction, composer, ComposeHelpers.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
