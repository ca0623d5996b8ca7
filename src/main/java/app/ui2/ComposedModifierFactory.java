/*
 * Builds a clickable modifier inside a composed-modifier block. It reads an interaction holder
 * from the composer's remembered slot, or makes one, and attaches a LaunchActionFactory as the
 * click handler. The kind chosen at construction selects the LaunchActionFactory kind. The
 * coroutine scope, scroll state and visible state pass through unchanged. invoke expects the
 * modifier, the composer and a number, in that order.
 */
package app.ui2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.ScrollState;

import app.util2.AppUtils;

import runtime.ComposerDefaults;

public final class ComposedModifierFactory implements Function3 {

    /**
     * Shared with the launched coroutines; this class itself never reads or writes it.
     */
    public final MutableState $visibleState;

    /**
     * This is the scope in which each later click launches its coroutine; it is kept here only to
     * be passed on.
     */
    public final CoroutineScope $this_composed;

    public final ScrollState $this_launchWithDelay;

    /**
     * Values 0, 1 and 2 are forwarded as they are. Any other value is forwarded as 3, which falls
     * into LaunchActionFactory's default branch and launches ToggleStateCoroutine.
     */
    public final int kind;

    /**
     * The parameter order is scope, scroll state, visible state, kind, the same order that
     * LaunchActionFactory's constructor uses.
     */
    public ComposedModifierFactory(final CoroutineScope $this_composed, final ScrollState $this_launchWithDelay, final MutableState $visibleState, final int kind) {
        this.kind = kind;
        this.$this_composed = $this_composed;
        this.$this_launchWithDelay = $this_launchWithDelay;
        this.$visibleState = $visibleState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // The four branches differ only in the kind given to LaunchActionFactory. Keeping the rest
        // identical keeps every kind behaving alike.
        switch (this.kind) {
            default: {
                final Modifier modifier = (Modifier)o;
                // The third argument is converted to int and discarded. A null modifier makes
                // checkNotNullParameter throw before any group is opened.
                final Composer composer = (Composer)o2;
                ((Number)o3).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed"); composer.startReplaceGroup(-1541683833);
                composer.startReplaceGroup(-1124528772);
                final Object remembered = composer.rememberedValue();
                Object rememberHolder;
                // Identity comparison with the EMPTY sentinel. Only then does
                // AppUtils.rememberHolder produce a holder; otherwise the value already in the
                // slot is used.
                if (remembered == ComposerDefaults.EMPTY) {
                    rememberHolder = AppUtils.rememberHolder(composer);
                }
                else {
                    rememberHolder = remembered;
                }
                // The first endReplaceGroup follows the remembered read. The second comes just before the
                // return, and both run on every path.
                composer.endReplaceGroup();
                // The cast requires the slot to hold a MutableInteractionSource; any other object
                // throws ClassCastException. The null indication matches in every branch.
                final Modifier composedModifier = AppUtils.clickable(modifier, (MutableInteractionSource)rememberHolder, null, new LaunchActionFactory(this.$this_composed, this.$this_launchWithDelay, this.$visibleState, 3));
                composer.endReplaceGroup();
                return composedModifier;
            }
            case 2: {
                final Modifier modifier2 = (Modifier)o;
                final Composer composer2 = (Composer)o2;
                ((Number)o3).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier2, "$this$composed"); composer2.startReplaceGroup(-1541683833);
                composer2.startReplaceGroup(-1124528772);
                final Object remembered2 = composer2.rememberedValue();
                Object rememberHolder2;
                if (remembered2 == ComposerDefaults.EMPTY) {
                    rememberHolder2 = AppUtils.rememberHolder(composer2);
                }
                else {
                    rememberHolder2 = remembered2;
                }
                composer2.endReplaceGroup();
                // Same steps as the default branch, but forwards kind 2, whose click launches
                // ToggleStateEffect.
                final Modifier composedModifier2 = AppUtils.clickable(modifier2, (MutableInteractionSource)rememberHolder2, null, new LaunchActionFactory(this.$this_composed, this.$this_launchWithDelay, this.$visibleState, 2));
                composer2.endReplaceGroup();
                return composedModifier2;
            }
            case 1: {
                final Modifier modifier3 = (Modifier)o;
                final Composer composer3 = (Composer)o2;
                ((Number)o3).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier3, "$this$composed"); composer3.startReplaceGroup(-1541683833);
                composer3.startReplaceGroup(-1124528772);
                final Object remembered3 = composer3.rememberedValue();
                Object rememberHolder3;
                if (remembered3 == ComposerDefaults.EMPTY) {
                    rememberHolder3 = AppUtils.rememberHolder(composer3);
                }
                else {
                    rememberHolder3 = remembered3;
                }
                composer3.endReplaceGroup();
                // Forwards kind 1, whose click launches ToggleStateEffect2.
                final Modifier composedModifier3 = AppUtils.clickable(modifier3, (MutableInteractionSource)rememberHolder3, null, new LaunchActionFactory(this.$this_composed, this.$this_launchWithDelay, this.$visibleState, 1));
                composer3.endReplaceGroup();
                return composedModifier3;
            }
            case 0: {
                final Modifier modifier4 = (Modifier)o;
                final Composer composer4 = (Composer)o2;
                ((Number)o3).intValue(); kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier4, "$this$composed"); composer4.startReplaceGroup(-1541683833);
                composer4.startReplaceGroup(-1124528772);
                final Object remembered4 = composer4.rememberedValue();
                Object rememberHolder4;
                if (remembered4 == ComposerDefaults.EMPTY) {
                    rememberHolder4 = AppUtils.rememberHolder(composer4);
                }
                else {
                    rememberHolder4 = remembered4;
                }
                composer4.endReplaceGroup();
                // Forwards kind 0, whose click launches a new ToggleVisibilityLambda.
                final Modifier composedModifier4 = AppUtils.clickable(modifier4, (MutableInteractionSource)rememberHolder4, null, new LaunchActionFactory(this.$this_composed, this.$this_launchWithDelay, this.$visibleState, 0));
                composer4.endReplaceGroup();
                return composedModifier4;
            }
        }
    }
}
