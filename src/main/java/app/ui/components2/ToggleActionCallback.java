/*
 * A no-argument click handler that runs onClick when enabled. Otherwise it marks the shared
 * BooleanStateHolder as expanded and stores a color chosen by locked. It returns true after
 * onClick and false otherwise.
 */
package app.ui.components2;

import app.locals.BooleanStateHolder;

import colors.ColorValue;

import kotlin.jvm.functions.Function0;

public final class ToggleActionCallback implements Function0 {
    public final boolean enabled;
    public final Function0 onClick;
    public final BooleanStateHolder state;
    public final boolean locked;

    public ToggleActionCallback(boolean enabled, Function0 onClick, BooleanStateHolder state, boolean locked) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.state = state;
        this.locked = locked;
    }

    @Override
    public final Object invoke() {
        boolean handled;
        if (this.enabled) {
            this.onClick.invoke();
            handled = true;
        } else {
            long color;
            // locked true picks ColorValue.LOCKED and false picks ColorValue.UNLOCKED; this choice
            // is made only when enabled is false.
            if (this.locked) {
                color = ColorValue.LOCKED;
            } else {
                color = ColorValue.UNLOCKED;
            }
            Boolean bool = Boolean.TRUE;
            BooleanStateHolder booleanStateHolder = this.state;
            booleanStateHolder.expandedState.setValue(bool);
            booleanStateHolder.callback = new ColorValue(color).getBoxed();
            handled = false;
        }
        // The boolean is autoboxed because invoke returns Object.
        return handled;
    }
}
