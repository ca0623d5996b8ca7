/*
 * Stores the arguments for AppUiSupport.InitialsAvatar, and each invocation calls it with them and
 * the supplied Composer, returning Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.support.AppUiSupport;

import androidx.compose.ui.unit.Dp;

import compose.ComposeHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TextWithStyleLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long textColor;
    public final long backgroundColor;
    public final long fontSize;
    /**
     * Kept as a Dp object, while borderWidth is a plain float; both are forwarded without change.
     */
    public final Dp avatarSize;
    public final float borderWidth;
    public final int changed;
    public final int defaults;

    public TextWithStyleLambda(Modifier modifier, String text, androidx.compose.ui.text.TextStyle textStyle, long textColor, long backgroundColor, long fontSize, Dp avatarSize, float borderWidth, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.fontSize = fontSize;
        this.avatarSize = avatarSize;
        this.borderWidth = borderWidth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Constructor order is kept, with the Composer placed before the two masks. changed gets
        // bit 0 set (2 becomes 3) before ComposeHelpers.updateFlags, and defaults is forwarded
        // unchanged.
        AppUiSupport.InitialsAvatar(this.modifier, this.text, this.textStyle, this.textColor, this.backgroundColor, this.fontSize, this.avatarSize, this.borderWidth, (Composer) composerArg, ComposeHelpers.updateFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
