/*
 * Composes one of three sections when called with a Composer and its changed flags: a selection
 * list whose row callback is a cached ScreenContentBuilder, a Close label or the user's account
 * button for the shorts screen, or the shorts navigation item. Every branch may skip when the
 * flags report no change. Variants 0 and 2 keep their callback object in the composer's remembered
 * slot inside a replace group. That object is built on first composition and rebuilt only when its
 * keys change.
 */
package app.shorts.ui;

import app.exercise.ui.ClickableModifier;

import androidx.navigation.NavHostController;

import app.selratro.ComposeCalls;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.obletro.core_domain.user_domain.User;
import com.obletro.mini.EvnoNixActivity;

import compose.ComposerDefaults;

import app.dashboard.ScreenContentBuilder;
import app.dashboard.ScreenContentBuilderKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.coroutines.ModifierHelpers;

import navbar.NavigationItems;

import app.navigation2.ExternalNavigator;

import payment.NavigatorLambda;

import app.reel.screen.ShortsState;
import app.reel.screen.ShortsStateFields;

/**
 * One Function2 with three behaviours picked by variant: 0 from the MutableState constructor, 1
 * from the ShortsState constructor, 2 from the EvnoNixActivity constructor. Field names do not
 * match what each variant stores, and invoke casts each field by variant, so a field's type
 * depends on which constructor ran.
 */
public final class AnswerSectionLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2, and read by invoke to choose its branch.
     */
    public final int variant;
    /**
     * Variant 0: a MutableState holding the List shown; variant 1: the ShortsState; variant 2: a
     * MutableState holding the Boolean tab-selected flag.
     */
    public final Object state;
    /**
     * Variant 0: a Function0 returning the Boolean passed to SelectionList; variant 1: the sign-in
     * callback; variant 2: the NavHostController.
     */
    public final Object onClick;
    /**
     * Variant 0: cache key and builder argument; variant 1: false shows the Close label, true the
     * account buttons; variant 2: passed to ShortsNavigationItem.
     */
    public final boolean selected;
    /**
     * Variant 0: the Function1 given to ScreenContentBuilder; variant 1: the ComponentActivity for
     * the Close label's click modifier; variant 2: the ExternalNavigator.
     */
    public final Object onChange;
    /**
     * Variant 0: the second MutableState given to ScreenContentBuilder; variant 1: the Function0
     * handed to UpgradeButton; variant 2: the EvnoNixActivity read for the app colour.
     */
    public final Object store;

    public AnswerSectionLambda(final boolean selected, final ShortsState state, final Function0 onClick, final Function0 onCopy, final androidx.activity.ComponentActivity copyToClipboard) {
        this.variant = 1;
        this.selected = selected;
        this.state = state;
        this.onClick = onClick;
        this.store = onCopy;
        this.onChange = copyToClipboard;
    }

    public AnswerSectionLambda(final EvnoNixActivity mainActivity, final NavHostController analyticsLogger, final ExternalNavigator externalNavigator, final boolean isSelected, final MutableState selectedTab) {
        this.variant = 2;
        this.store = mainActivity;
        this.onClick = analyticsLogger;
        this.onChange = externalNavigator;
        this.selected = isSelected;
        this.state = selectedTab;
    }

    public AnswerSectionLambda(MutableState state, Function0 onClick, boolean selected, Function1 onChange, MutableState store) {
        this.variant = 0;
        this.state = state;
        this.onClick = onClick;
        this.selected = selected;
        this.onChange = onChange;
        this.store = store;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (variant) {
            case 0: {
                final Composer composer = (Composer)o;
                // The low two bits of the flags equal 2 when the caller's inputs are unchanged. If
                // the composer also allows skipping, the previous output is kept and the body does
                // not run.
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final MutableState listState = (MutableState) this.state;
                    final List list = (List) listState.getValue();
                    // onClick runs on every pass that is not skipped.
                    final Boolean value = (Boolean)((Function0) onClick).invoke();
                    composer.startReplaceGroup(1025623456);
                    final boolean selectedChanged = composer.changed(selected);
                    final Function1 function1 = (Function1) onChange;
                    // Uses | rather than || so both changed calls always run. Each one records its
                    // value in the slot table, and skipping one would shift the comparisons after
                    // it.
                    final boolean invalid = selectedChanged | composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    // ComposerDefaults.Empty marks a slot never filled, so first composition
                    // always builds. Only selected and the Function1 are keys; a new listState or
                    // store instance alone keeps the old builder.
                    if (invalid || remembered == ComposerDefaults.Empty) {
                        remembered = new ScreenContentBuilder(listState, (MutableState) this.store, selected, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    ScreenContentBuilderKt.SelectionList(list, false, value, (Function1) remembered, composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)o;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final ShortsState shortsState = (ShortsState) state;
                    // When unselected, only a Close label in the accent colour is shown, and its
                    // click modifier wraps the activity.
                    if (!selected) {
                        composer.startReplaceGroup(407204984);
                        final long colorAccent = ShortsStateFields.colorAccent(shortsState);
                        final androidx.activity.ComponentActivity activity = (androidx.activity.ComponentActivity) onChange;
                        ComposeCalls.Label(ModifierHelpers.composedModifier(androidx.compose.ui.Modifier.Companion, new ClickableModifier(activity, 2)), "Close", colorAccent, composer, 48, 0);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(407469693);
                        final User user = shortsState.getUser();
                        // The user picks one of three: none gives the sign-in button, a non-pro
                        // user gets the upgrade button, a pro user gets the unlimited badge. Each
                        // has its own group key, so a change of status replaces the slot content
                        // rather than reusing it.
                        if (user == null) {
                            composer.startReplaceGroup(1537166751);
                            UserStatusButtons.SignInButton((Function0)onClick, composer, 0);
                            composer.endReplaceGroup();
                        }
                        else if (!user.isPro()) {
                            composer.startReplaceGroup(1537168951);
                            final Function0 function0 = (Function0)store;
                            UserStatusButtons.UpgradeButton(ShortsStateFields.colorAccent(shortsState), function0, composer, 0);
                            composer.endReplaceGroup();
                        }
                        else {
                            composer.startReplaceGroup(1537171439);
                            UserStatusButtons.UnlimitedBadge(composer, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)o;
                if ((((Number) o2).intValue() & 0x3) == 0x2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    final Boolean isTabSelected = (Boolean) ((MutableState) state).getValue();
                    final String appColor = ((EvnoNixActivity) store).getCoreAppData().getAppColor();
                    composer2.startReplaceGroup(-101878611);
                    final ExternalNavigator externalNavigator = (ExternalNavigator)onChange;
                    // changedInstance compares by identity, so only a different ExternalNavigator
                    // object rebuilds the NavigatorLambda. The flag and app colour are read fresh
                    // on each pass.
                    final boolean changed = composer2.changedInstance(externalNavigator);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == ComposerDefaults.Empty) {
                        remembered = new NavigatorLambda(externalNavigator, 4);
                        composer2.updateRememberedValue(remembered);
                    }
                    composer2.endReplaceGroup();
                    NavigationItems.ShortsNavigationItem((NavHostController)onClick, isTabSelected, appColor, (Function0)remembered, selected, composer2, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
