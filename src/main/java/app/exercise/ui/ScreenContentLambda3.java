/*
 * Composable lambda that replays stored arguments into either ExerciseScreens.AnswersList or
 * ExamCardComposables.ColoredExamCard. The two constructors pack different types into the same
 * Object fields, and invoke casts them back by kind, so a field's meaning depends on which
 * constructor ran. The flags given to each callee are constants: updateChangedFlags(7) for the
 * list, and updateChangedFlags(113246257) followed by 0 for the card.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import compose.ComposeHelpers;
import app.exercise.ui2.RenvaTorScreenState;
import app.ui.components2.ExamCardComposables;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda3 implements Function2 {
    public final int kind;
    public final Object state;
    public final Object textStyle;
    public final Object colors;
    public final Object labels;
    public final Object tags;
    public final long durationMillis;
    public final Object scope;
    public final Object onSelect;
    public final Function0 onDismiss;

    /**
     * Kind 0 layout: textStyle carries the ScrollState, colors, labels and tags carry Maps, scope
     * the CoroutineScope and onSelect the Function1.
     */
    public ScreenContentLambda3(RenvaTorScreenState state, ScrollState textStyle, Map colors, Map labels, Map tags, long durationMillis, CoroutineScope scope, Function1 onSelect, Function0 onDismiss, int i) {
        this.kind = 0;
        this.state = state;
        this.textStyle = textStyle;
        this.colors = colors;
        this.labels = labels;
        this.tags = tags;
        this.durationMillis = durationMillis;
        this.scope = scope;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    /**
     * This constructor always sets kind 1. It reuses the fields for other types: state holds the
     * Modifier, labels the ImageVector, tags an Integer, scope a String and onSelect an Integer.
     */
    public ScreenContentLambda3(Modifier modifier, TextStyle textStyle, TextStyle colors, ImageVector buttonStyle, long durationMillis, Integer tags, String scope, Integer onSelect, Function0 onDismiss, int i) {
        this.kind = 1;
        this.state = modifier;
        this.textStyle = textStyle;
        this.colors = colors;
        this.labels = buttonStyle;
        this.durationMillis = durationMillis;
        this.tags = tags;
        this.scope = scope;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The flags come from the constant 7 rather than from any stored value, so each
                // call sends the same flags.
                int changed = ComposeHelpers.updateChangedFlags(7);
                // Every cast must match the first constructor's layout; onDismiss is already typed
                // Function0 and needs no cast.
                ExerciseScreens.AnswersList((RenvaTorScreenState) this.state, (ScrollState) this.textStyle, (Map) this.colors, (Map) this.labels, (Map) this.tags, this.durationMillis, (CoroutineScope) this.scope, (Function1) this.onSelect, this.onDismiss, composer, changed);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Casting a null reference succeeds, so null Integer or String fields reach
                // ColoredExamCard unchanged.
                ExamCardComposables.ColoredExamCard((Modifier) this.state, (TextStyle) this.textStyle, (TextStyle) this.colors, (ImageVector) this.labels, this.durationMillis, (Integer) this.tags, (String) this.scope, (Integer) this.onSelect, this.onDismiss, composer2, ComposeHelpers.updateChangedFlags(113246257), 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
