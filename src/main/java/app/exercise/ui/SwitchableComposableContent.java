/*
 * Draws one of four small button-like composables when run with a Composer, chosen by the kind
 * given at construction. Every branch passes the same stored color and click callback, plus a
 * change mask made from the stored flags with the lowest bit set.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;

import app.core.Unit;

import app.quiz.QuizComposables;

import app.shorts.ui.ReelsComposablesKt;

import app.state.StateHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposableContent implements Function2 {
    public final int kind;
    public final long color;
    public final Function0 onClick;
    public final int flags;

    // 0: ExamCards.showAiExamButton(color, onClick)
    // 1: ReelsComposablesKt.GoProPrompt(color, onClick)
    // 2: ReelsComposablesKt.LoginPrompt(color, onClick)
    // 3: QuizComposables.showResetButton(color, onClick)

    public SwitchableComposableContent(long color, Function0 onClick, int flags, int kind) {
        this.kind = kind;
        this.color = color;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        // Any kind that is not 0, 1 or 2 draws the reset button.
        switch (kind) {
            case 0:
                // For example, stored flags of 0 go to StateHelpers.updateChangedFlags as 1.
                ExamCards.showAiExamButton(color, onClick, it, StateHelpers.updateChangedFlags(flags | 1));
                break;
            case 1:
                Function0 function0 = this.onClick;
                ReelsComposablesKt.GoProPrompt(color, function0, it, StateHelpers.updateChangedFlags(flags | 1));
                break;
            case 2:
                Function0 function02 = this.onClick;
                ReelsComposablesKt.LoginPrompt(color, function02, it, StateHelpers.updateChangedFlags(flags | 1));
                break;
            default:
                QuizComposables.showResetButton(color, onClick, it, StateHelpers.updateChangedFlags(flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
