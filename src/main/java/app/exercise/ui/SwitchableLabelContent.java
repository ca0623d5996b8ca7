/*
 * Draws one of three labeled buttons when run with a Composer, chosen by kind: an official-exam
 * button, a chip, or a rounded text button. Each gets the stored text, color and click callback.
 * The change mask is made from the stored flags with the lowest bit set and passed first.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;

import app.core.Unit;

import app.shorts.ui.ChipComponents;
import app.shorts.ui.ReelComponents;

import app.state.StateHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableLabelContent implements Function2 {
    public final int kind;
    public final long color;
    public final String text;
    public final Function0 onClick;
    public final int flags;

    // 0: ExamCards.showOfficialExamButton(text, color, onClick)
    // 1: ChipComponents.ChipButton(text, color, onClick)
    // 2: ReelComponents.RoundedTextButton(text, color, onClick)

    public SwitchableLabelContent(String text, long color, Function0 onClick, int flags, int kind) {
        // The caller picks the kind, normally 0 or 1. Any other value falls to the rounded text
        // button.
        this.kind = kind;
        this.text = text;
        this.color = color;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * This overload, with color first, always gives kind 2.
     */
    public SwitchableLabelContent(long color, String text, Function0 onClick, int flags) {
        this.kind = 2;
        this.color = color;
        this.text = text;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                Composer it = (Composer) p0;
                int changed = StateHelpers.updateChangedFlags(flags | 1);
                String text = this.text;
                // These callees take their arguments in the order mask, color, composer, text,
                // callback, which differs from the field order.
                ExamCards.showOfficialExamButton(changed, color, it, text, onClick);
                break;
            case 1:
                Composer it3 = (Composer) p0;
                int changed2 = StateHelpers.updateChangedFlags(flags | 1);
                String text2 = this.text;
                ChipComponents.ChipButton(changed2, color, it3, text2, onClick);
                break;
            // Covers kind 2 and any other kind not listed.
            default:
                Composer it5 = (Composer) p0;
                ReelComponents.RoundedTextButton(StateHelpers.updateChangedFlags(flags | 1), color, it5, this.text, onClick);
                break;
        }
        return Unit.INSTANCE;
    }
}
