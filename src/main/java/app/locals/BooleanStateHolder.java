package app.locals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.graphics.Color;

public final class BooleanStateHolder {
    public Color callback;
    public final MutableState<Boolean> expandedState;
    /** What the bottom message says while it shows (the banner of DragAndDropContent); set with it. */
    public String message = "";

    public BooleanStateHolder(){
        // Starts as false; callback stays null until something assigns it.
        this.expandedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The bottom banner's name for expandedState: whether the message shows. */
    public MutableState<Boolean> getVisible() {
        return expandedState;
    }
}
