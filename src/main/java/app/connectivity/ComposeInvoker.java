/*
 * Holds the arguments of one composable call so that the call can be replayed. invoke receives the
 * Composer, casts the four stored objects to the parameter types of the function that kind
 * selects, and calls that function with the stored flag values. The changedObj argument is never
 * read, and both branches return Unit.INSTANCE.
 */
package app.connectivity;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.faq.ui.HelpCenterScreenKt;

/**
 * Restart lambda for a composable call; {@code kind} 0 calls
 * ConnectivityBannerKt.ConnectivityBanner, any other kind HelpCenterScreenKt.HelpSection.
 */
public final class ComposeInvoker implements Function2 {
    public final int changedBits;
    public final int defaultBits;
    public final int kind;

    /**
     * These slots are read by kind. For kind 0 they hold an EmptyViewData, a PaddingValues and a
     * Function0. For any other kind they hold two Strings and an AnnotatedString. A mismatch fails
     * with ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function callback;

    public ComposeInvoker(Object first,
        Object second,
        Object third,
        Function callback,
        int changedBits,
        int defaultBits,
        int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        Composer composable = (Composer) composer;
        switch (kind) {
            case 0:
                // Bit 0 is ORed into the stored changed flags, which Compose treats as forcing the
                // body to run, and then updateChangedFlags adjusts them. defaultBits pass through
                // as stored.
                ConnectivityBannerKt.ConnectivityBanner(
                    (EmptyViewData) first,
                    (PaddingValues) second,
                    (Function0) third,
                    (Function0) callback,
                    composable,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits | 1),
                    defaultBits);
                return Unit.INSTANCE;
            default:
                HelpCenterScreenKt.HelpSection(
                    (String) first,
                    (String) second,
                    (AnnotatedString) third,
                    (Function2) callback,
                    composable,
                    RecomposeScopeImplKt.updateChangedFlags(changedBits | 1),
                    defaultBits);
                return Unit.INSTANCE;
        }
    }
}
