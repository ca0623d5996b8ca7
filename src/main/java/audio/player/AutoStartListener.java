/*
 * Starts playback as soon as a MediaPlayer reports that it has finished preparing.
 */
package audio.player;

import android.media.MediaPlayer;

public final class AutoStartListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer player) {
        player.start();
    }
}
