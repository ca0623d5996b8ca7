/*
 * Shows a RatingDialog with the stored colour and flag each time it is invoked, ignoring the
 * second argument and passing 1 through updateChangedFlags as the flags.
 */
package app.shorts.ui;

import androidx.compose.runtime.Composer;

import compose.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.ComposeDecoderSupport;

public final class ToggleLambda implements Function2 {
    public final long color;
    public final boolean flag;
    public final Function0 onConfirm;
    public final Function0 onDismiss;

    public ToggleLambda(final int n, final long color, final Function0 onConfirm, final Function0 onDismiss, final boolean flag) {
        this.color = color;
        this.flag = flag;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // The constructor takes onConfirm before onDismiss, but RatingDialog receives onDismiss
        // first.
        ComposeDecoderSupport.RatingDialog(this.color, this.flag, this.onDismiss, this.onConfirm, composer, ComposeHelpers.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
