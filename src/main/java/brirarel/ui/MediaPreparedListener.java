/*
 * MediaPlayer prepared callback that hands the ready player to a view model. Kind 0 passes it to
 * an ExamSimulationViewModel's launched action and state reducer, and any other kind records the
 * duration on an AudioPlayerViewModel.
 */
package brirarel.ui;

import android.media.MediaPlayer;

import app.dispatch.SwitchInvoker;
import app.fluency.ScreenStateLambda;
import app.player.AudioPlayerViewModel;
import velrivo.StateReducer;
import exercise.BaseViewModel;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final BaseViewModel viewModel;

    public MediaPreparedListener(BaseViewModel baseViewModel, int kind) {
        this.kind = kind;
        this.viewModel = baseViewModel;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0:
                ((ExamSimulationViewModel) this.viewModel).launchAction(new SwitchInvoker(mediaPlayer, 5));
                ((ExamSimulationViewModel) this.viewModel).reduceState(new StateReducer(mediaPlayer, 6));
                return;
            default:
                // The duration is read once the media is prepared. It is in milliseconds, or -1 if
                // unavailable, and is stored before the state update.
                int duration = mediaPlayer.getDuration();
                AudioPlayerViewModel audioPlayerViewModel = (AudioPlayerViewModel) this.viewModel;
                audioPlayerViewModel.duration = duration;
                audioPlayerViewModel.reduceState(new ScreenStateLambda(8));
                return;
        }
    }
}
