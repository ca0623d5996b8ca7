/*
 * Replays a call to AudioPlayerKt.PlayerControls with the nine arguments captured at construction
 * and the Composer passed to invoke. Each invoke ORs bit 1 into the stored changed flags before
 * updateChangedFlags sees them. It passes the stored default flags through
 * untouched and returns Unit.INSTANCE.
 */
package audio.player;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PlayerPanelLambda implements Function2 {
    public final AudioPlayerState state;
    public final boolean autoPlay;
    public final long durationMs;
    public final String sourceUrl;
    public final float volume;
    public final boolean muted;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onStop;
    public final int changedFlags;
    public final int defaultFlags;

    public PlayerPanelLambda(AudioPlayerState state, boolean autoPlay, long durationMs,
                             String sourceUrl, float volume, boolean muted,
                             Function0 onPlay, Function0 onPause, Function0 onStop,
                             int changedFlags, int defaultFlags) {
        this.state = state;
        this.autoPlay = autoPlay;
        this.durationMs = durationMs;
        this.sourceUrl = sourceUrl;
        this.volume = volume;
        this.muted = muted;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onStop = onStop;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        ((Number) flag).intValue();

        // Bit 1 is always set, whatever was stored: 0 becomes 1, 6 becomes 7, and 7 stays 7.
        int flagsWithForcedLast = changedFlags | 1;

        AudioPlayerState state = this.state;
        boolean autoPlay = this.autoPlay;
        long durationMs = this.durationMs;
        String sourceUrl = this.sourceUrl;
        float volume = this.volume;
        boolean muted = this.muted;
        Function0 onPlay = this.onPlay;

        AudioPlayerKt.PlayerControls(
                state,
                autoPlay,
                durationMs,
                sourceUrl,
                volume,
                muted,
                onPlay,
                onPause,
                onStop,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(flagsWithForcedLast),
                defaultFlags);

        return Unit.INSTANCE;
    }
}
