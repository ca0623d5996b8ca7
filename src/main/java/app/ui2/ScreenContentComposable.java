/*
 * Draws an info icon that is sized to 25 and made clickable, tinted with the view model's accent
 * color. The kind stored at construction goes to a new ComposedModifierFactory, which in turn
 * chooses, through LaunchActionFactory, the coroutine a click launches. The coroutine scope,
 * scroll state and visible state travel unchanged through that chain. When the flags and the
 * composer allow it, the whole drawing step is skipped.
 */
package app.ui2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.settings.ThemeRepository;
import app.compose.util2.ComposeHelpers;
import app.selratro.ComposeCalls;
import app.coroutines.ModifierHelpers;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.ScrollState;

public final class ScreenContentComposable implements Function2 {

    public final CoroutineScope $this_composed;

    public final ScrollState $this_launchWithDelay;

    public final MutableState $visibleState;

    /**
     * Read on each drawing pass for the icon tint, through accentColor with the composer and 0.
     */
    public final ThemeRepository $viewModel;

    /**
     * 0, 1 and 2 are forwarded as they are; any other value is forwarded as 3.
     */
    public final int kind;

    /**
     * The view model comes first, then scope, scroll state, visible state and kind. This order
     * differs from that of the factories it builds.
     */
    public ScreenContentComposable(final ThemeRepository $viewModel, final CoroutineScope $this_composed, final ScrollState $this_launchWithDelay, final MutableState $visibleState, final int kind) {
        this.kind = kind;
        this.$viewModel = $viewModel;
        this.$this_composed = $this_composed;
        this.$this_launchWithDelay = $this_launchWithDelay;
        this.$visibleState = $visibleState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // All four branches are identical apart from the kind handed to ComposedModifierFactory,
        // so keep them in step when editing one.
        switch (this.kind) {
            default: {
                // The first argument must be a Composer and the second a Number; any other type
                // throws ClassCastException.
                final Composer composer = (Composer)o;
                // Drawing is skipped only when the low two bits of the flags equal 2 and
                // composer.getSkipping() is true. For example, 6 & 3 = 2 may skip, while 7 & 3 = 3 always
                // draws.
                if ((((Number)o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    // skipToGroupEnd jumps past the group. On this pass no ComposedModifierFactory
                    // is made and accentColor is not read.
                    composer.skipToGroupEnd();
                }
                else {
                    // A new ComposedModifierFactory is built on each drawing pass. The 48
                    // argument is the same in every branch.
                    ComposeCalls.Icon(ComposeHelpers.getInfoIcon(), null, ModifierHelpers.composed(ComposeCalls.size(Modifier.Companion, 25), new ComposedModifierFactory(this.$this_composed, this.$this_launchWithDelay, this.$visibleState, 3)), this.$viewModel.accentColor(composer, 0), composer, 48);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer2 = (Composer)o;
                if ((((Number)o2).intValue() & 0x3) == 0x2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    // Forwards kind 2.
                    ComposeCalls.Icon(ComposeHelpers.getInfoIcon(), null, ModifierHelpers.composed(ComposeCalls.size(Modifier.Companion, 25), new ComposedModifierFactory(this.$this_composed, this.$this_launchWithDelay, this.$visibleState, 2)), this.$viewModel.accentColor(composer2, 0), composer2, 48);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer3 = (Composer)o;
                if ((((Number)o2).intValue() & 0x3) == 0x2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                else {
                    // Forwards kind 1.
                    ComposeCalls.Icon(ComposeHelpers.getInfoIcon(), null, ModifierHelpers.composed(ComposeCalls.size(Modifier.Companion, 25), new ComposedModifierFactory(this.$this_composed, this.$this_launchWithDelay, this.$visibleState, 1)), this.$viewModel.accentColor(composer3, 0), composer3, 48);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer4 = (Composer)o;
                if ((((Number)o2).intValue() & 0x3) == 0x2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                }
                else {
                    // Forwards kind 0.
                    ComposeCalls.Icon(ComposeHelpers.getInfoIcon(), null, ModifierHelpers.composed(ComposeCalls.size(Modifier.Companion, 25), new ComposedModifierFactory(this.$this_composed, this.$this_launchWithDelay, this.$visibleState, 0)), this.$viewModel.accentColor(composer4, 0), composer4, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
