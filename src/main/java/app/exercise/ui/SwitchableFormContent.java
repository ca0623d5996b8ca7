/*
 * Shares one class between two composables, each with its own constructor, storing both in the
 * same generic fields. Kind 0 draws an answer correction row through ExerciseComposables. Kind 1
 * draws a listening question item. invoke casts the fields back to the types its kind's
 * constructor stored, so a field's meaning depends entirely on kind.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.listening.ui.ListeningExerciseDetailScreens;
import app.listening.ui.ListeningExerciseScreenState;

import androidx.compose.runtime.MutableState;
import app.state.StateHelpers;

import java.util.Map;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableFormContent implements Function2 {
    public final int kind;
    /**
     * Holds a Modifier for kind 0 and a ListeningExerciseScreenState for kind 1.
     */
    public final Object target;
    /**
     * For kind 0 this holds the row number, not a change mask; for kind 1 it holds the caller's
     * flags.
     */
    public final int flags;
    public final String label;
    public final long tint;
    /**
     * Holds the offset MutableState for kind 0 and the option map for kind 1.
     */
    public final Object state;
    public final String hint;
    /**
     * A Function0 for kind 0 and a Function1 taking the tapped option for kind 1.
     */
    public final Function onChange;

    // 0: ExerciseComposables.answerCorrectionRow(modifier, row, label, tint, offsetState, hint, onChange)
    // 1: ListeningExerciseDetailScreens.QuestionItem(state, label, hint, optionMap, tint, onOptionTap)

    public SwitchableFormContent(Modifier modifier, int row, String label, long rowColor, MutableState offsetState, String hint, Function0 onChange, int flags) {
        // The row goes into flags here, so kind 0 builds its change mask from the constant 1
        // instead.
        this.kind = 0;
        this.target = modifier;
        this.flags = row;
        this.label = label;
        this.tint = rowColor;
        this.state = offsetState;
        this.hint = hint;
        this.onChange = onChange;
    }

    /**
     * Fields are filled so that the default branch of invoke can cast them back: optionMap goes
     * into state and ruleMap into onChange.
     */
    public SwitchableFormContent(ListeningExerciseScreenState state, String text, String text2, Map optionMap, long match, Function1 ruleMap, int flags) {
        this.kind = 1;
        this.target = state;
        this.label = text;
        this.hint = text2;
        this.state = optionMap;
        this.tint = match;
        this.onChange = ruleMap;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // A fixed mask, because flags holds the row in this kind.
                int changed = StateHelpers.updateChangedFlags(1);
                Modifier modifier = (Modifier) target;
                // The row is passed from flags as the second argument.
                ExerciseComposables.answerCorrectionRow(modifier, flags, label, tint, (MutableState) state, hint, (Function0) onChange, composer, changed);
                break;
            }
            // Every kind other than 0 is handled as a listening question item.
            default:
                Composer it = (Composer) obj;
                // For example, stored flags of 4 go in as 5.
                int changed2 = StateHelpers.updateChangedFlags(flags | 1);
                ListeningExerciseScreenState state = (ListeningExerciseScreenState) this.target;
                String label = this.label;
                String hint = this.hint;
                Map optionMap = (Map) this.state;
                long tint = this.tint;
                Function1 onOptionTap = (Function1) onChange;
                ListeningExerciseDetailScreens.QuestionItem(state, label, hint, optionMap, tint, onOptionTap, it, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
