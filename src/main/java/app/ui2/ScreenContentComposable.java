package app.ui2;

import androidx.compose.foundation.layout.k0_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import p7.z_2;

import app.settings.ThemeRepository;
import app.compose.util2.AppIcons;
import app.coroutines.ModifierHelpers;

import coroutinescope.CoroutineScopeHolder;

import t.s0_2;

/**
 * Draws the info icon, tinted with the view model's accent color. Its modifier is built from 25
 * and a composed click modifier whose kind equals this one.
 */
public final class ScreenContentComposable implements Function2 {

    public final CoroutineScopeHolder $this_composed;

    public final s0_2 $this_launchWithDelay;

    public final MutableState $visibleState;

    public final ThemeRepository $viewModel;

    public final int kind;

    public ScreenContentComposable(final ThemeRepository $viewModel, final CoroutineScopeHolder $this_composed, final s0_2 $this_launchWithDelay, final MutableState $visibleState, final int kind) {
        this.kind = kind;
        this.$viewModel = $viewModel;
        this.$this_composed = $this_composed;
        this.$this_launchWithDelay = $this_launchWithDelay;
        this.$visibleState = $visibleState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Branches differ only in the kind passed to ComposedModifierFactory, so kind 3 and any
        // unlisted value behave alike.
        switch (this.kind) {
            default: {
                final Composer composer = (Composer)o;
                // Drawing is skipped only when the low two bits of the flags equal 2 and
                // composer.y() is true. For example, 6 & 3 = 2 may skip, while 7 & 3 = 3 always
                // draws.
                if ((((Number)o2).intValue() & 0x3) == 0x2 && composer.y()) {
                    composer.e();
                }
                else {
                    // A new ComposedModifierFactory is built on each drawing pass. The 48 and 0
                    // arguments are the same in every branch.
                    t0_2.b(AppIcons.getInfoIcon(), null, ModifierHelpers.composed(k0_2.j(androidx.compose.ui.j.a, 25), new ComposedModifierFactory(this.$this_composed, this.$this_launchWithDelay, this.$visibleState, 3)), this.$viewModel.getAccentColor(composer), composer, 48, 0);
                }
                return z_2.a;
            }
            case 2: {
                final Composer composer2 = (Composer)o;
                if ((((Number)o2).intValue() & 0x3) == 0x2 && composer2.y()) {
                    composer2.e();
                }
                else {
                    t0_2.b(AppIcons.getInfoIcon(), null, ModifierHelpers.composed(k0_2.j(androidx.compose.ui.j.a, 25), new ComposedModifierFactory(this.$this_composed, this.$this_launchWithDelay, this.$visibleState, 2)), this.$viewModel.getAccentColor(composer2), composer2, 48, 0);
                }
                return z_2.a;
            }
            case 1: {
                final Composer composer3 = (Composer)o;
                if ((((Number)o2).intValue() & 0x3) == 0x2 && composer3.y()) {
                    composer3.e();
                }
                else {
                    t0_2.b(AppIcons.getInfoIcon(), null, ModifierHelpers.composed(k0_2.j(androidx.compose.ui.j.a, 25), new ComposedModifierFactory(this.$this_composed, this.$this_launchWithDelay, this.$visibleState, 1)), this.$viewModel.getAccentColor(composer3), composer3, 48, 0);
                }
                return z_2.a;
            }
            case 0: {
                final Composer composer4 = (Composer)o;
                if ((((Number)o2).intValue() & 0x3) == 0x2 && composer4.y()) {
                    composer4.e();
                }
                else {
                    t0_2.b(AppIcons.getInfoIcon(), null, ModifierHelpers.composed(k0_2.j(androidx.compose.ui.j.a, 25), new ComposedModifierFactory(this.$this_composed, this.$this_launchWithDelay, this.$visibleState, 0)), this.$viewModel.getAccentColor(composer4), composer4, 48, 0);
                }
                return z_2.a;
            }
        }
    }
}
