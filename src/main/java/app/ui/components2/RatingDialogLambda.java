/*
 * Holds the arguments of one of two rating composables and replays that call when invoked with a
 * Composer. The constructor used picks the target. The one taking a Modifier sets $variant to 0
 * and targets TranscriptSheetKt.ratingSheet. The one taking androidx.compose.ui.j sets it to 1 and
 * targets RatingScreens.ratingDialog. Both store into the same fields, and invoke switches on
 * $variant to choose the call.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.compose.color.ColorSpec;
import app.compose.helpers.ComposeHelpers;
import com.obletro.core_domain.ratings.RatingActionsData;
import com.obletro.core_domain.ratings.RatingData;
import rating.ui.RatingScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class RatingDialogLambda implements Function2 {
    /**
     * Only 0 and 1 are ever assigned, one per constructor, and invoke treats any value other than
     * 0 as the dialog variant.
     */
    public final /* synthetic */ int $variant;
    public final /* synthetic */ int $changedFlags;
    /**
     * Second changed-flag word, kept because both target calls take two changed words plus a
     * default word.
     */
    public final /* synthetic */ int $changedFlags2;
    public final /* synthetic */ int $defaultFlags;
    public final /* synthetic */ RatingActionsData $actionsData;
    public final /* synthetic */ RatingData $ratingData;
    public final /* synthetic */ boolean $selected;
    public final /* synthetic */ ColorSpec $state;
    public final /* synthetic */ String $subtitle;
    public final /* synthetic */ String $title;
    public final /* synthetic */ MutableState<Boolean> $verticalSheetsEnabled;
    public final /* synthetic */ RatingCallbacks $callbacks;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ Function1<String, Unit> $onAction;
    public final /* synthetic */ Function0<Unit> $onConfirm;
    public final /* synthetic */ Function0<Unit> $onDismiss;

    /**
     * Variant 0 takes its parameters in the order modifier, color spec, title, subtitle. The first
     * Function0 becomes $onDismiss and the second becomes $onConfirm.
     */
    public /* synthetic */ RatingDialogLambda(Modifier modifier, ColorSpec colorSpec, String title, String subtitle, MutableState mutableState, boolean selected, RatingData ratingData, RatingCallbacks callbacks, Function0 function0, Function0 function02, RatingActionsData ratingActionsData, Function1 function1, int changedFlags, int changedFlags2, int defaultFlags) {
        this.$variant = 0;
        this.$modifier = modifier;
        this.$state = colorSpec;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$verticalSheetsEnabled = mutableState;
        this.$selected = selected;
        this.$ratingData = ratingData;
        this.$callbacks = callbacks;
        this.$onDismiss = function0;
        this.$onConfirm = function02;
        this.$actionsData = ratingActionsData;
        this.$onAction = function1;
        this.$changedFlags = changedFlags;
        this.$changedFlags2 = changedFlags2;
        this.$defaultFlags = defaultFlags;
    }

    /**
     * Variant 1 takes the color spec after the title and subtitle rather than before, yet each
     * value lands in the same field as in the other constructor. The modifier is declared as
     * androidx.compose.ui.j, which is what lets the dialog branch cast $modifier back to that
     * type.
     */
    public /* synthetic */ RatingDialogLambda(androidx.compose.ui.j modifier, String title, String subtitle, ColorSpec colorSpec, MutableState mutableState, boolean selected, RatingData ratingData, RatingCallbacks callbacks, Function0 onDismiss, Function0 onConfirm, RatingActionsData actionsData, Function1 onAction, int changedFlags, int changedFlags2, int defaultFlags) {
        this.$variant = 1;
        this.$modifier = modifier;
        this.$state = colorSpec;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$verticalSheetsEnabled = mutableState;
        this.$selected = selected;
        this.$ratingData = ratingData;
        this.$callbacks = callbacks;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$actionsData = actionsData;
        this.$onAction = onAction;
        this.$changedFlags = changedFlags;
        this.$changedFlags2 = changedFlags2;
        this.$defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.$variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0: {
                ((Integer) changedArg).intValue();
                // The first changed word gets its lowest bit set before updateChangedFlags. The
                // second goes through without it, and the default word is forwarded as stored.
                int iUpdateChangedFlags = ComposeHelpers.updateChangedFlags(this.$changedFlags | 1);
                int iUpdateChangedFlags2 = ComposeHelpers.updateChangedFlags(this.$changedFlags2);
                ColorSpec colorSpec = this.$state;
                Function1<String, Unit> function1 = this.$onAction;
                int defaultFlags = this.$defaultFlags;
                // ratingSheet takes the color spec right after the modifier, matching the variant
                // 0 constructor order.
                TranscriptSheetKt.ratingSheet(this.$modifier, colorSpec, this.$title, this.$subtitle, this.$verticalSheetsEnabled, this.$selected, this.$ratingData, this.$callbacks, this.$onDismiss, this.$onConfirm, this.$actionsData, function1, composer, iUpdateChangedFlags, iUpdateChangedFlags2, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedArg).intValue();
                int iUpdateChangedFlags = ComposeHelpers.updateChangedFlags(this.$changedFlags | 1);
                int iUpdateChangedFlags2 = ComposeHelpers.updateChangedFlags(this.$changedFlags2);
                ColorSpec colorSpec = this.$state;
                RatingActionsData actionsData = this.$actionsData;
                Function1<String, Unit> function1 = this.$onAction;
                int defaultFlags = this.$defaultFlags;
                // The cast holds only because $variant is 1 solely when the constructor taking
                // androidx.compose.ui.j ran. ratingDialog takes the color spec after the title and
                // subtitle.
                RatingScreens.ratingDialog((androidx.compose.ui.j) this.$modifier, this.$title, this.$subtitle, colorSpec, this.$verticalSheetsEnabled, this.$selected, this.$ratingData, this.$callbacks, this.$onDismiss, this.$onConfirm, actionsData, function1, composer, iUpdateChangedFlags, iUpdateChangedFlags2, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
