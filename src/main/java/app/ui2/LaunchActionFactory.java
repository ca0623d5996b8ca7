package app.ui2;

import coroutinelauncher.CoroutineLauncher;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import p7.z_2;

import app.faq.ui.ToggleStateEffect;
import app.faq.ui.ToggleStateEffect2;
import app.settings.ui.ToggleStateCoroutine;

import coroutinescope.CoroutineScopeHolder;

import t.s0_2;

/**
 * Click callback that launches one toggle coroutine in the captured scope. Every coroutine gets
 * the same delay holder and visibility state.
 */
public final class LaunchActionFactory implements Function0 {

    public final MutableState $visibleState;

    public final CoroutineScopeHolder $this_composed;

    public final s0_2 $this_launchWithDelay;

    public final int kind;

    public LaunchActionFactory(final CoroutineScopeHolder $this_composed, final s0_2 $this_launchWithDelay, final MutableState $visibleState, final int kind) {
        this.kind = kind;
        this.$this_composed = $this_composed;
        this.$this_launchWithDelay = $this_launchWithDelay;
        this.$visibleState = $visibleState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 launches ToggleVisibilityLambda, 1 launches ToggleStateEffect2, 2 launches
        // ToggleStateEffect, and any other value launches ToggleStateCoroutine.
        switch (this.kind) {
            default: {
                // The null argument and the trailing 3 are identical in every branch. Only the
                // coroutine class differs.
                CoroutineLauncher.launch(this.$this_composed, null, new ToggleStateCoroutine(this.$this_launchWithDelay, this.$visibleState, null), 3);
                return z_2.a;
            }
            case 1: {
                CoroutineLauncher.launch(this.$this_composed, null, new ToggleStateEffect2(this.$this_launchWithDelay, this.$visibleState, null), 3);
                return z_2.a;
            }
            case 2: {
                CoroutineLauncher.launch(this.$this_composed, null, new ToggleStateEffect(this.$this_launchWithDelay, this.$visibleState, null), 3);
                return z_2.a;
            }
            case 0: {
                CoroutineLauncher.launch(this.$this_composed, null, new ToggleVisibilityLambda(this.$this_launchWithDelay, this.$visibleState, null), 3);
                return z_2.a;
            }
        }
    }
}
