/*
 * Replays an AnimatedChoiceButton call with stored values. The constructor copies thirteen button
 * arguments and three flag words, and invoke passes them back with the given Composer while
 * ignoring its second argument. Before the call, the first flags word gets bit 0 set and goes
 * through updateChangedFlags. The second goes only through updateChangedFlags, and the third is
 * passed as stored.
 */
package app.shorts.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import compose.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionCardLambda implements Function2 {
    public final Modifier modifier;

    public final boolean enabled;
    public final boolean correct;
    public final String description;
    public final boolean showIcon;
    /**
     * Holds an Alignment.Horizontal and fills AnimatedChoiceButton's eighth argument.
     */
    public final androidx.compose.ui.Alignment.Horizontal legacyBackgroundAlpha;
    public final boolean resetKey;
    public final boolean showTextBehindKey;
    public final Selection type;
    public final int numPressable;
    public final Function0 onCheckComplete;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final String text;
    public final boolean check;

    /**
     * The fields are declared in a different order, but invoke follows this parameter order, which
     * must match AnimatedChoiceButton.
     */
    public OptionCardLambda(
            final Modifier modifier,
            final String text,
            final boolean check,
            final boolean enabled,
            final boolean correct,
            final String description,
            final boolean showIcon,
            final androidx.compose.ui.Alignment.Horizontal legacyBackgroundAlpha,
            final boolean resetKey,
            final boolean showTextBehindKey,
            final Selection type,
            final int numPressable,
            final Function0 onCheckComplete, final int $changed, final int $changed1, final int $changed2) {
        this.modifier = modifier;
        this.text = text;
        this.check = check;
        this.enabled = enabled;
        this.correct = correct;
        this.description = description;
        this.showIcon = showIcon;
        this.legacyBackgroundAlpha = legacyBackgroundAlpha;
        this.resetKey = resetKey;
        this.showTextBehindKey = showTextBehindKey;
        this.type = type;
        this.numPressable = numPressable;
        this.onCheckComplete = onCheckComplete;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$changed2 = $changed2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int n = ComposeHelpers.updateChangedFlags(this.$changed | 0x1);
        final int n2 = ComposeHelpers.updateChangedFlags(this.$changed1);
        final Function0 function0 = this.onCheckComplete;
        final int n3 = this.$changed2;
        // Six booleans sit in this call (check, enabled, correct, showIcon, resetKey,
        // showTextBehindKey). Swapping any two still compiles, so check each position against the
        // callee.
        ButtonKtKt.AnimatedChoiceButton(modifier, text, check, enabled, correct, description, showIcon, legacyBackgroundAlpha, resetKey, showTextBehindKey,
                this.type, numPressable, function0, composer, n, n2, n3);
        return Unit.INSTANCE;
    }
}
