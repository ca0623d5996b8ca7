/*
 * Compose calls this lambda with a Composer and an int, and it redraws an action button from the
 * stored label, callback and state. Both branches make the same call, so kind does not change the
 * result. It always returns z_2.a.
 */
package app.pager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import compose.ComposeHelpers;
import p7.z_2;
import app.ui.helpers.UiHelpers;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final String label;
    public final Function1 onValueChange;
    public final MutableState state;
    public ContentLambda(String label, Function1 onValueChange, MutableState state, int i, int kind) {
        this.kind = kind;
        this.label = label;
        this.onValueChange = onValueChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object consumed) {
        int kind = this.kind;
        Composer composer1 = (Composer) composer;
        ((Integer) consumed).intValue();

        switch (kind) {
            case 0: {
                // Flags are built from 49 here, unlike the lambdas that build them from 1.
                int a = ComposeHelpers.changedFlags(49);
                MutableState state = this.state;
                UiHelpers.actionButton(label, onValueChange, state, composer1, a);
                return z_2.a;
            }
            // Any kind other than 0 behaves exactly like kind 0.
            default: {
                int a = ComposeHelpers.changedFlags(49);
                MutableState state = this.state;
                UiHelpers.actionButton(label, onValueChange, state, composer1, a);
                return z_2.a;
            }
        }
    }
}
