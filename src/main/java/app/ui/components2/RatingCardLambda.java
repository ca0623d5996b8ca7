/*
 * Stores the arguments of a TranscriptSheetKt.ratingSheetTinted call and repeats that call when
 * invoked with a Composer. The MutableState and both callbacks are passed along as the same
 * objects. The repeated call therefore sees whatever the state holds at that moment and fires the
 * same handlers.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.compose.helpers.ComposeHelpers;
import app.compose.style.ButtonStyle;

import com.obletro.core_domain.ratings.RatingActionsData;
import com.obletro.core_domain.ratings.RatingData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class RatingCardLambda implements Function2 {
    public final /* synthetic */ int $changedFlags;
    public final /* synthetic */ int $defaultFlags;
    public final /* synthetic */ RatingActionsData $actionsData;
    public final /* synthetic */ long $color;
    public final /* synthetic */ RatingData $ratingData;
    public final /* synthetic */ boolean $selected;
    public final /* synthetic */ ButtonStyle $style;
    public final /* synthetic */ String $subtitle;
    public final /* synthetic */ String $title;
    public final /* synthetic */ MutableState<Boolean> $verticalSheetsEnabled;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ Function1<String, Unit> $onAction;
    public final /* synthetic */ Function0<Unit> $onClick;

    /**
     * The Function0 becomes $onClick and the Function1 becomes $onAction. Both are forwarded
     * unchanged: the first right after the rating data, the second right after the actions data.
     */
    public /* synthetic */ RatingCardLambda(Modifier modifier, long color, String title, String subtitle, ButtonStyle buttonStyle, MutableState mutableState, boolean selected, RatingData ratingData, Function0 function0, RatingActionsData ratingActionsData, Function1 function1, int changedFlags, int defaultFlags) {
        this.$modifier = modifier;
        this.$color = color;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$style = buttonStyle;
        this.$verticalSheetsEnabled = mutableState;
        this.$selected = selected;
        this.$ratingData = ratingData;
        this.$onClick = function0;
        this.$actionsData = ratingActionsData;
        this.$onAction = function1;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The first flag word gets its lowest bit set before updateChangedFlags.
        int iUpdateChangedFlags = ComposeHelpers.updateChangedFlags(this.$changedFlags | 1);
        // The second word, stored as $defaultFlags, also goes through updateChangedFlags, but
        // without the extra bit. This differs from the classes that forward their default flags
        // raw, and ratingSheetTinted receives it as its last argument.
        int iUpdateChangedFlags2 = ComposeHelpers.updateChangedFlags(this.$defaultFlags);
        MutableState<Boolean> mutableState = this.$verticalSheetsEnabled;
        RatingActionsData ratingActionsData = this.$actionsData;
        Function1<String, Unit> function1 = this.$onAction;
        Modifier modifier = this.$modifier;
        long color = this.$color;
        String title = this.$title;
        String subtitle = this.$subtitle;
        ButtonStyle buttonStyle = this.$style;
        boolean selected = this.$selected;
        RatingData ratingData = this.$ratingData;
        Function0<Unit> function0 = this.$onClick;
        // Order must match ratingSheetTinted: modifier, color, title, subtitle, style, state,
        // selected, rating data, click handler, actions data, action handler, composer, then the
        // two flag words.
        TranscriptSheetKt.ratingSheetTinted(modifier, color, title, subtitle, buttonStyle, mutableState, selected, ratingData, function0, ratingActionsData, function1, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
