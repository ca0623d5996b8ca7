/*
 * Replays AudioPlayerKt.LoadingIndicator with two captured booleans and the given Composer. It
 * forces bit 1 of the changed flags before adjustment and passes the default flags as stored.
 */
package audio.player;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PlayerFlagLambda implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor takes the flags first and the booleans last, while invoke sends enabled and
     * then visible ahead of the Composer.
     */
    public PlayerFlagLambda(int changedFlags, int defaultFlags, boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        ((Number) flag).intValue();

        int flagsWithForcedLast = changedFlags | 1;
        AudioPlayerKt.LoadingIndicator(
                enabled,
                visible,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(flagsWithForcedLast),
                defaultFlags);

        return Unit.INSTANCE;
    }
}
