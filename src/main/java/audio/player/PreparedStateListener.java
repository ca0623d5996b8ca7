/*
 * MediaPlayer prepared callback that writes to one Compose state holder, choosing the value by a
 * kind code set at construction.
 */
package audio.player;

import android.media.MediaPlayer;

import androidx.compose.runtime.MutableState;

public final class PreparedStateListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final MutableState stateHolder;

    public PreparedStateListener(int kind, MutableState stateHolder) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        // Kind 0 expects a holder of AudioPlayerStates and sets playingState. Any other kind
        // expects a Boolean holder and sets TRUE.
        switch (kind) {
            case 0: {
                AudioPlayerStates playing = AudioPlayerStates.playingState;
                stateHolder.setValue(playing);
                break;
            }
            default: {
                Boolean ready = Boolean.TRUE;
                stateHolder.setValue(ready);
                break;
            }
        }
    }
}
