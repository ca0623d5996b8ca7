/*
 * Captures the arguments of one of three composable calls and replays them when invoked with a
 * Composer and an Integer. Each constructor sets kind and maps its parameters onto shared Object
 * and primitive fields. invoke casts them back per kind and passes the changed flags with bit 0
 * set. Kind 0 calls MissingParagraphsComponents.ChoiceOption, kind 1
 * NavigationBarKtKt.NavigationItemContent, and any other kind
 * NavigationBarKtKt.SelectableNavigationItem.
 */
package app.reading.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import compose.helpers.ComposeHelpers;
import app.navigation.NavigationBarKtKt;
import app.navigation.RootDestination;
import kotlin.Unit;

/* Recomposes a toggle button or a navigation bar part with the captured arguments; the kind picks which one. */
public final class RowContentWrapper implements Function2 {
    public final boolean selected;
    public final int kind;
    public final int changed;
    public final Function0 onClick;
    /**
     * target, item and extra change type with kind: Modifier, String and Function0 for kind 0;
     * Boolean, Function1 and Function1 for kind 1; RowScope, RootDestination and
     * MutableInteractionSource for kind 2.
     */
    public final Object target;
    public final Object item;
    public final Object extra;
    public final long color;

    public RowContentWrapper(Modifier modifier, boolean isSelected, long selectedColor, String recordings, Function0 onClick, Function0 onDismiss, int i) {
        this.kind = 0;
        this.target = modifier;
        this.selected = isSelected;
        this.color = selectedColor;
        this.item = recordings;
        this.onClick = onClick;
        this.extra = onDismiss;
        this.changed = i;
    }

    /**
     * Here selected holds isRecording, and target keeps the boxed isReading.
     */
    public RowContentWrapper(Boolean isReading, long color, boolean isRecording, Function0 onStartRecording, Function1 onStopRecording, Function1 function1, int i) {
        this.kind = 1;
        this.target = isReading;
        this.color = color;
        this.selected = isRecording;
        this.onClick = onStartRecording;
        this.item = onStopRecording;
        this.extra = function1;
        this.changed = i;
    }

    /**
     * color keeps selectedColor and extra the interaction source, in the same fields kind 0 uses
     * for its color and dismiss callback.
     */
    public RowContentWrapper(RowScope rowScope, RootDestination destination, boolean isSelected, long selectedColor, MutableInteractionSource interactionSource, Function0 onClick, int i) {
        this.kind = 2;
        this.target = rowScope;
        this.item = destination;
        this.selected = isSelected;
        this.color = selectedColor;
        this.extra = interactionSource;
        this.onClick = onClick;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                // Setting bit 0 first means a changed value of 4 reaches updateChangedFlags as 5.
                int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
                MissingParagraphsComponents.ChoiceOption((Modifier) this.target, this.selected, this.color, (String) this.item, this.onClick, (Function0) this.extra, composer, flags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                NavigationBarKtKt.NavigationItemContent((Boolean) this.target, this.color, this.selected, this.onClick, (Function1) this.item, (Function1) this.extra, composer, ComposeHelpers.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // Only this call takes the trailing 0 argument.
                NavigationBarKtKt.SelectableNavigationItem((RowScope) this.target, (RootDestination) this.item, this.selected, this.color, (MutableInteractionSource) this.extra, this.onClick, composer, ComposeHelpers.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
        }
    }
}
