/*
 * Builds a clickable Modifier around a BackOrToggleAction, handing it the same flag, first and
 * second this object was given, so its two constructors mirror BackOrToggleAction's. Each
 * invocation reads a remembered interaction source inside nested replace groups and then pairs it
 * with a newly made action.
 */
package app.payment.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.locals.BooleanStateHolder;
import app.util2.AppUtils;

import com.google.accompanist.systemuicontroller.SystemUiController;

import compose.ComposerDefaults;

import kotlin.jvm.functions.Function3;

public final class ToggleModifierFactory implements Function3 {
    public final Object first;
    public final boolean flag;
    public final Object second;
    /**
     * Set to 0 by the activity constructor and to 1 by the holder constructor. The two branches
     * differ only in which BackOrToggleAction constructor they call.
     */
    public final int kind;

    public ToggleModifierFactory(BooleanStateHolder holder, SystemUiController answerCallbacks, boolean flag) {
        this.kind = 1;
        this.first = holder;
        this.second = answerCallbacks;
        this.flag = flag;
    }

    public ToggleModifierFactory(boolean flag, androidx.activity.ComponentActivity activity, MutableState mutableState) {
        this.kind = 0;
        this.flag = flag;
        this.first = activity;
        this.second = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier result;
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) obj;
                // The third argument must be a Number, and a null modifier fails
                // checkNotNullParameter before any group is opened.
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed"); composer.startReplaceGroup(-1541683833);
                composer.startReplaceGroup(-1124528772);
                Object remembered = composer.rememberedValue();
                // Any value read back other than ComposerDefaults.EMPTY is cast to
                // MutableInteractionSource and throws if it is of another type.
                if (remembered == ComposerDefaults.EMPTY) {
                    remembered = AppUtils.rememberHolder(composer);
                }
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) remembered;
                // The inner group ends before the clickable is built, so only the lookup sits
                // inside it.
                composer.endReplaceGroup();
                // Here first must be a ComponentActivity and second a MutableState holding a
                // Boolean. A click then finishes the activity when flag is true and flips the
                // state when flag is false.
                result = AppUtils.clickable(modifier, mutableInteractionSource, null, new BackOrToggleAction(this.flag, (androidx.activity.ComponentActivity) this.first, (MutableState) this.second));
                composer.endReplaceGroup();
                return result;
            // Kind 1 and any other value take this branch. Here first must be a BooleanStateHolder
            // and second a SystemUiController, or the casts throw.
            default:
                Modifier modifier2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier2, "$this$composed"); composer2.startReplaceGroup(-1541683833);
                composer2.startReplaceGroup(-1124528772);
                Object remembered2 = composer2.rememberedValue();
                if (remembered2 == ComposerDefaults.EMPTY) {
                    remembered2 = AppUtils.rememberHolder(composer2);
                }
                MutableInteractionSource mutableInteractionSource2 = (MutableInteractionSource) remembered2;
                composer2.endReplaceGroup();
                // With flag true, a click collapses the holder, sets STATUS_BAR_LIGHT and passes
                // true as darkIcons.
                result = AppUtils.clickable(modifier2, mutableInteractionSource2, null, new BackOrToggleAction((BooleanStateHolder) this.first, (SystemUiController) this.second, this.flag));
                composer2.endReplaceGroup();
                return result;
        }
    }
}
