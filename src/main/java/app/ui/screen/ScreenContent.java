/*
 * Deferred call to EmailVerificationKt.ActionButton. The constructor stores the button's
 * arguments, and invoke replays them in the same order with the composer it receives.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScreenContent implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final String value;
    public final float verticalPadding;
    public final boolean x;
    public final long y;
    public final boolean width;
    public final float maxWidth;
    public final long horizontalPadding;
    public final androidx.compose.ui.graphics.Shape style;

    /**
     * Arguments map by position, not by name: the boolean z goes to x, the first long to y, the
     * second boolean to width and the second float to maxWidth. The final int is not stored.
     */
    public ScreenContent(Modifier modifier, String str, boolean z, float f, long j, boolean z2, float f2, long j2, androidx.compose.ui.graphics.Shape style, Function0 function0, int i) {
        this.modifier = modifier;
        this.value = str;
        this.x = z;
        this.verticalPadding = f;
        this.y = j;
        this.width = z2;
        this.maxWidth = f2;
        this.horizontalPadding = j2;
        this.style = style;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the fixed constant given to updateChangedFlags; the int passed to
        // invoke is read and discarded.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12585991);
        EmailVerificationKt.ActionButton(this.modifier, this.value, this.x, this.verticalPadding, this.y, this.width, this.maxWidth, this.horizontalPadding, this.style, this.onClick, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
