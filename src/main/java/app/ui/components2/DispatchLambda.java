/*
 * Stores the arguments for one of three composables and draws that composable when invoked with a
 * Composer. Each constructor fixes kind: 1 for AppUtils.WordInputField, 2 for
 * RatingComposablesKt.TappableAppItem and 0 for Screens.ScaledText. The constructors fill shared
 * slots whose types depend on kind, and invoke casts them back. Each branch passes a fixed literal
 * mask through ComposeHelpers.updateChangedFlags instead of a stored one.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.pager.Screens;
import kotlin.Unit;
import app.util3.AppUtils;
import app.exercise.list.RatingComposablesKt;
import runtime.ComposeHelpers;

public final class DispatchLambda implements Function2 {
    public final Modifier dispatcher;

    /**
     * Holds a String for kinds 1 and 0, and an ImageVector for kind 2.
     */
    public final Object viewModel;

    /**
     * A long that every branch uses, in a different position: sixth argument for WordInputField,
     * second for TappableAppItem and fifth for ScaledText.
     */
    public final long colorValue;

    /**
     * Holds a String for kind 1, an ImageVector for kind 2 and a TextStyle for kind 0.
     */
    public final Object payloadA;

    /**
     * Holds a Function1 for kind 1, a Function0 for kind 2 and a MutableState for kind 0.
     */
    public final Object payloadB;

    public final int kind;

    public DispatchLambda(Modifier modifier, String trailingIcon, long suggestions, String modifier2, Function1 composableContent, int colors) {
        this.kind = 1;
        this.dispatcher = (Modifier) modifier;
        this.viewModel = trailingIcon;
        this.colorValue = suggestions;
        this.payloadA = modifier2;
        this.payloadB = composableContent;
    }

    public DispatchLambda(Modifier appUiComponents, long backgroundColor, ImageVector backgroundColor2, ImageVector textColor, Function0 width, int subIndex) {
        this.kind = 2;
        this.dispatcher = appUiComponents;
        this.colorValue = backgroundColor;
        this.viewModel = backgroundColor2;
        this.payloadA = textColor;
        this.payloadB = width;
    }

    public DispatchLambda(Modifier resId, String dateFormatter, TextStyle textAlign, MutableState selectedLabels, long availableSuggestions, int colors) {
        this.kind = 0;
        this.dispatcher = (Modifier) resId;
        this.viewModel = dateFormatter;
        this.payloadA = textAlign;
        this.payloadB = selectedLabels;
        this.colorValue = availableSuggestions;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                Composer fieldComposer = (Composer) obj;
                ((Number) obj2).intValue();
                int fieldFlags = ComposeHelpers.updateChangedFlags(24577);
                // The literals 0, true, false, null and false fill the WordInputField parameters
                // that are not stored. The trailing 412 is passed as it stands.
                AppUtils.WordInputField(this.dispatcher, (String) this.viewModel, 0, true, false, this.colorValue, (String) this.payloadA, null, false, (Function1) this.payloadB, fieldComposer, fieldFlags, 412);
                return Unit.INSTANCE;
            // Handles kind 2 and any unexpected value, so an unknown kind draws TappableAppItem.
            default:
                Composer itemComposer = (Composer) obj;
                ((Number) obj2).intValue();
                int itemFlags = ComposeHelpers.updateChangedFlags(14380465);
                RatingComposablesKt.TappableAppItem(this.dispatcher, this.colorValue, (ImageVector) this.viewModel, (ImageVector) this.payloadA, (Function0) this.payloadB, itemComposer, itemFlags, 0);
                return Unit.INSTANCE;
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int textFlags = ComposeHelpers.updateChangedFlags(7);
                Screens.ScaledText(this.dispatcher, (String) this.viewModel, (TextStyle) this.payloadA, (MutableState) this.payloadB, this.colorValue, composer, textFlags);
                return Unit.INSTANCE;
        }
    }
}
