/*
 * A click callback with two behaviours, picked by the constructor used. Kind 0 either finishes the
 * activity or flips a boolean state, and kind 1 collapses a BooleanStateHolder and recolours the
 * status bar. The fields first, second and flag hold different types per kind, and invoke casts
 * them back to match.
 */
package app.payment.ui;

import androidx.compose.runtime.MutableState;

import app.locals.BooleanStateHolder;

import app.ui.components2.SystemBarCalls;

import com.google.accompanist.systemuicontroller.SystemUiController;

import graphics.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackOrToggleAction implements Function0 {
    public final Object first;
    public final boolean flag;
    public final Object second;
    /**
     * Set to 0 by the activity constructor and to 1 by the holder constructor; invoke sends any
     * value other than 0 to the holder branch.
     */
    public final int kind;

    public BackOrToggleAction(BooleanStateHolder holder, SystemUiController answerCallbacks, boolean flag) {
        this.kind = 1;
        this.first = holder;
        this.second = answerCallbacks;
        this.flag = flag;
    }

    public BackOrToggleAction(boolean flag, androidx.activity.ComponentActivity activity, MutableState mutableState) {
        this.kind = 0;
        this.flag = flag;
        this.first = activity;
        this.second = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.flag) {
                    ((androidx.activity.ComponentActivity) this.first).finish();
                } else {
                    MutableState mutableState = (MutableState) this.second;
                    // Unboxes the current value, so a null or non-Boolean state throws here;
                    // otherwise false becomes true and true becomes false.
                    mutableState.setValue(!(Boolean) mutableState.getValue());
                }
                return Unit.INSTANCE;
            default:
                BooleanStateHolder holder = (BooleanStateHolder) this.first;
                // The holder is collapsed before the status-bar colour changes.
                holder.expandedState.setValue(Boolean.FALSE);
                // For example, flag true picks STATUS_BAR_LIGHT and flag false picks
                // STATUS_BAR_DARK, and the same flag is passed on as darkIcons.
                boolean darkIcons = this.flag;
                // The bar color follows the icon tint
                long barColor = darkIcons ? ColorValue.STATUS_BAR_LIGHT : ColorValue.STATUS_BAR_DARK;
                SystemBarCalls.setStatusBarColor((SystemUiController) this.second, barColor, darkIcons);
                return Unit.INSTANCE;
        }
    }
}
