/*
 * Replays a call to AudioPlayerKt.PlayButtonRow with the enabled, label, duration, selected and
 * onClick values captured at construction and the Composer passed to invoke. Bit 1 of the changed
 * flags is forced on before adjustment, and the default flags go through as stored.
 */
package audio.player;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PlayerButtonLambda implements Function2 {
    public final boolean enabled;
    public final String label;
    public final long duration;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public PlayerButtonLambda(boolean enabled, String label, long duration, boolean selected,
                              Function0 onClick, int changedFlags, int defaultFlags) {
        this.enabled = enabled;
        this.label = label;
        this.duration = duration;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        ((Number) flag).intValue();

        // Forcing bit 1 means a stored 4 reaches adjustChangedFlags as 5, and a stored 5 stays 5.
        int flagsWithForcedLast = changedFlags | 1;

        boolean enabled = this.enabled;
        String label = this.label;
        long duration = this.duration;
        boolean selected = this.selected;
        Function0 onClick = this.onClick;

        AudioPlayerKt.PlayButtonRow(
                enabled,
                label,
                duration,
                selected,
                onClick,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(flagsWithForcedLast),
                defaultFlags);

        return Unit.INSTANCE;
    }
}
