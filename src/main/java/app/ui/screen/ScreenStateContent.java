/*
 * Deferred screen call chosen by kind. Kind 0 passes the stored state as a SupportScreenState to
 * VerificationScreen, and any other kind passes it as an AccountScreenState to ProfileRoute. Both
 * calls use the stored event callback and the composer they receive.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;

import account.AccountScreenState;

import app.ui2.ProfileScreenKt;

import com.obletro.core.base.ScreenState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import support.state.SupportScreenState;

public final class ScreenStateContent implements Function2 {
    public final int flags;
    public final int kind;
    public final Function1 onEvent;
    public final ScreenState state;

    /**
     * The first int becomes flags and the second becomes kind.
     */
    public ScreenStateContent(int i, int i2, ScreenState screenState, Function1 function1) {
        this.kind = i2;
        this.state = screenState;
        this.onEvent = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is always set on the stored flags before updateChangedFlags, and the int
                // passed to invoke is ignored; the default branch does the same.
                int l = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                EmailVerificationKt.VerificationScreen((SupportScreenState) this.state, this.onEvent, composer, l);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int l2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ProfileScreenKt.ProfileRoute((AccountScreenState) this.state, this.onEvent, composer2, l2);
                return Unit.INSTANCE;
        }
    }
}
