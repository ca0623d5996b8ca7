/*
 * A restartable composable body that redraws one of two screens with the arguments captured at
 * construction. Kind 0 draws UpgradeScreensKt.UpgradeContent and kind 1 draws
 * FaqComposables.FaqItem. The composer arrives as the first argument, and the captured defaults
 * mask is passed through unchanged. The captured changed mask is passed through with its lowest
 * bit set.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;

import app.faq.ui.FaqComposables;

import compose.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2 {
    /**
     * Holds the Function1 for kind 0 and the String for kind 1. Likewise, first and second hold a
     * PaymentViewModel and a Long, or two AnnotatedStrings.
     */
    public final Object content;
    public final Object first;
    public final boolean flag;
    public final Function0 onClick;
    public final Object second;
    public final int changed;
    public final int defaults;
    /**
     * Fixed to 0 or 1 by the constructor; invoke treats any non-zero value as the FAQ form.
     */
    public final int kind;

    public ComposableRenderer(PaymentViewModel paymentViewModel, Long value, boolean flag, Function0 function0, Function1 function1, int changed, int defaults) {
        this.kind = 0;
        this.first = paymentViewModel;
        this.second = value;
        this.flag = flag;
        this.onClick = function0;
        this.content = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComposableRenderer(androidx.compose.ui.text.AnnotatedString title, androidx.compose.ui.text.AnnotatedString body, String str, boolean flag, Function0 function0, int changed, int defaults) {
        this.kind = 1;
        this.first = title;
        this.second = body;
        this.content = str;
        this.flag = flag;
        this.onClick = function0;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object core) {
        int updatedChanged;
        Composer currentComposer;
        switch (this.kind) {
            case 0:
                // The second argument is cast only to check that it is an Integer; its value is
                // never used.
                currentComposer = (Composer) composer;
                ((Integer) core).getClass();
                // Sets bit 0 before the flags are updated, so changed 6 becomes 7, while an odd
                // value such as 5 stays 5.
                updatedChanged = ComposeHelpers.updateChangedFlags(this.changed | 1);
                Function1 function1 = (Function1) this.content;
                int defaultsMask = this.defaults;
                UpgradeScreensKt.UpgradeContent((PaymentViewModel) this.first, (Long) this.second, this.flag, this.onClick, function1, currentComposer, updatedChanged, defaultsMask);
                return Unit.INSTANCE;
            default:
                currentComposer = (Composer) composer;
                ((Integer) core).getClass();
                updatedChanged = ComposeHelpers.updateChangedFlags(this.changed | 1);
                Function0 function02 = this.onClick;
                int defaultsMask2 = this.defaults;
                FaqComposables.FaqItem((androidx.compose.ui.text.AnnotatedString) this.first, (androidx.compose.ui.text.AnnotatedString) this.second, (String) this.content, this.flag, function02, currentComposer, updatedChanged, defaultsMask2);
                return Unit.INSTANCE;
        }
    }
}
