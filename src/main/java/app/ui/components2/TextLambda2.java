/*
 * Stores the arguments for AppUiSupport.HeaderText and calls it with them and the Composer given
 * to invoke, returning Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.support.AppUiSupport;

import compose.ComposeHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TextLambda2 implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final androidx.compose.ui.text.TextStyle textStyle;
    public final long textColor;
    public final long backgroundColor;
    /**
     * Held as a long and passed as is; this class does no unit conversion.
     */
    public final long fontSize;
    public final float padding;

    public TextLambda2(Modifier modifier, String text, androidx.compose.ui.text.TextStyle textStyle, long textColor, long backgroundColor, long fontSize, float padding, int flags) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.fontSize = fontSize;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The mask is the constant 7 through ComposeHelpers.updateFlags on every call, whatever
        // the incoming integer is.
        AppUiSupport.HeaderText(this.modifier, this.text, this.textStyle, this.textColor, this.backgroundColor, this.fontSize, this.padding, (Composer) composerArg, ComposeHelpers.updateFlags(7));
        return Unit.INSTANCE;
    }
}
