package app.payment.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.locals.BooleanStateHolder;
import app.util2.AppUtils;

import callbacks.AnswerCallbacks;

import compose.ComposerDefaults;

import kotlin.jvm.functions.Function3;

/**
 * The constructor overload picks the kind. On each call, its arguments are handed to the matching
 * BackOrToggleAction constructor.
 */
public final class ToggleModifierFactory implements Function3 {
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int kind;

    public ToggleModifierFactory(BooleanStateHolder holder, AnswerCallbacks answerCallbacks, boolean flag) {
        this.kind = 1;
        this.first = holder;
        this.second = answerCallbacks;
        this.flag = flag;
    }

    public ToggleModifierFactory(boolean flag, androidx.activity.m_2 activity, MutableState mutableState) {
        this.kind = 0;
        this.flag = flag;
        this.first = activity;
        this.second = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Modifier result;
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) obj3, modifier, "$this$composed", composer, -1541683833);
                composer.G(-1124528772);
                Object remembered = composer.g();
                // A new interaction holder is made only when the value read back equals
                // ComposerDefaults.EMPTY. Otherwise that value is reused.
                if (remembered == ComposerDefaults.EMPTY) {
                    remembered = AppUtils.rememberHolder(composer);
                }
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) remembered;
                composer.v();
                // The BackOrToggleAction is created fresh on each call rather than remembered, so
                // its identity changes between passes.
                result = androidx.compose.foundation.a_2.d(modifier, mutableInteractionSource, null, false, null, new BackOrToggleAction(this.flag, (androidx.activity.m_2) this.first, (MutableState) this.second), 28);
                composer.v();
                return result;
            // Kind 1 and any other value take this branch. Here first must be a BooleanStateHolder
            // and second an AnswerCallbacks, or the casts throw.
            default:
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                androidx.privacysandbox.ads.adservices.java.internal.a_2.t((Number) obj3, modifier2, "$this$composed", composer2, -1541683833);
                composer2.G(-1124528772);
                Object remembered2 = composer2.g();
                if (remembered2 == ComposerDefaults.EMPTY) {
                    remembered2 = AppUtils.rememberHolder(composer2);
                }
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) remembered2;
                composer2.v();
                result = androidx.compose.foundation.a_2.d(modifier2, mutableInteractionSource2, null, false, null, new BackOrToggleAction((BooleanStateHolder) this.first, (AnswerCallbacks) this.second, this.flag), 28);
                composer2.v();
                return result;
        }
    }
}
