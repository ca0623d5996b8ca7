package app.locals;

import composeruntime.AlignmentHolder;
import composeruntime.ComposeHelpers;
import composeruntime.FloatState;

import graphics.ColorValue;

public final class BooleanStateHolder {
    public ColorValue callback;
    public final FloatState expandedState;

    public BooleanStateHolder(){
        // Starts as false; callback stays null until something assigns it.
        this.expandedState = ComposeHelpers.mutableStateOf(Boolean.FALSE, AlignmentHolder.policy);
    }
}
