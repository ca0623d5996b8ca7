/*
 * MediaPlayer completion callback whose action depends on kind. It either resets an exam view
 * model's player and prepares audio again, restarts playback on an AudioPlayerViewModel, or runs a
 * plain callback.
 */
package brirarel.ui;

import android.media.MediaPlayer;

import app.dispatch.StaticValueProvider;
import app.fluency.ScreenStateLambda;
import app.player.AudioPlayerViewModel;

import kotlin.jvm.functions.Function0;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public MediaCompletionListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                ((ExamSimulationViewModel) this.target).launchAction(new StaticValueProvider(19));
                ((ExamSimulationViewModel) this.target).getMediaPlayer().stop();
                ((ExamSimulationViewModel) this.target).getMediaPlayer().reset();
                // Stop and reset come first, so the player is back in its idle state before
                // prepareAudio. A failing state update is swallowed so that audio is still
                // prepared.
                try {
                    ((ExamSimulationViewModel) this.target).reduceState(new ExamStateUpdate(1));
                } catch (Exception unused) {
                }
                ((ExamSimulationViewModel) this.target).prepareAudio();
                return;
            case 1:
                AudioPlayerViewModel audioPlayerViewModel = (AudioPlayerViewModel) this.target;
                // Playback is stopped in the view model before the player itself is stopped and
                // reset. The state is reduced before playback starts again.
                audioPlayerViewModel.stopPlayback();
                audioPlayerViewModel.getPlayer().stop();
                audioPlayerViewModel.getPlayer().reset();
                audioPlayerViewModel.reduceState(new ScreenStateLambda(10));
                audioPlayerViewModel.startPlayback();
                return;
            // Any kind other than 0 and 1 treats target as a Function0 and simply calls it.
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
