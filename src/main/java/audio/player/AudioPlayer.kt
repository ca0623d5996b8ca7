/*
 * Composables that play a remote audio file with Android's MediaPlayer and draw its controls.
 * AudioPlayer owns one remembered player and a playerState that picks what is drawn: a loading
 * row, a play button row, or a progress bar with controls. OnLifecycleEvent callbacks prepare the
 * source on create, pause it on pause or stop, stop it on destroy and release it on dispose. While
 * the state is Playing, a once-a-second loop copies the player's position into positionSeconds and
 * progress, and animateFloatAsState smooths the bar between samples. PlayAudioOnce starts a URL by
 * itself with no UI, and AudioControls is a smaller play/stop toggle that appears once its source
 * has been prepared.
 */
package audio.player

import android.media.MediaPlayer
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.VolumeUp
import androidx.compose.material.icons.rounded.PauseCircle
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.PlayCircle
import androidx.compose.material.icons.rounded.Stop
import androidx.compose.material.icons.rounded.StopCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import components.IconTextButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lifecycle.OnLifecycleEvent
import messages.LocalMessageHost
import modifiers.clickableIf
import locals.LocalTheme as LocalAppSettings
import theme.PauseIconColor
import theme.PlayIconColor
import theme.ProgressTrackColor
import theme.playerBackground
import util.formatDuration

@Composable
fun AudioPlayer(
    state: AudioPlayerState,
    audioUrl: String,
    infoText: String?,
    color: Color,
) {
    // Local copy of the caller's state; the player callbacks below move it between Ready, Playing,
    // Paused and Error, and the when block at the end draws from it.
    var playerState by remember { mutableStateOf(state) }
    val scope = rememberCoroutineScope()
    // One MediaPlayer per composition, kept across recompositions by remember; in this composable
    // it is released only through onDispose below.
    val player by remember { mutableStateOf(MediaPlayer()) }
    // An explicit app setting wins over the system theme
    val isDarkTheme = LocalAppSettings.current.readDarkMode() ?: isSystemInDarkTheme()
    // progress is a fraction of the duration from 0 to 1, while positionSeconds holds whole
    // seconds for the timer text.
    var progress by remember { mutableStateOf(0f) }
    var positionSeconds by remember { mutableStateOf(0) }
    // The one-second linear tween matches the polling delay, so the bar glides from one sample to
    // the next instead of jumping.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(durationMillis = 1000, easing = LinearEasing),
        label = "audioPlayerProgress"
    )

    // The caller's state already stands in playerState; only a new one overwrites it, so a
    // recording that was ready before this effect first ran stays Ready.
    var appliedState by remember { mutableStateOf(state) }
    // Keyed on state, so it reruns only when the caller passes a different value; a change from
    // the caller then replaces whatever the player set, for example Paused.
    LaunchedEffect(state) {
        if (state != appliedState) {
            appliedState = state
            playerState = state
        }
    }

    // The completion listener is set again on each play; when playback ends it sets the timer and
    // bar back to zero and returns to Ready, which swaps the controls back to the play button row.
    val onPlay = {
        player.setOnCompletionListener {
            positionSeconds = 0
            progress = 0f
            playerState = AudioPlayerState.Ready
        }
        player.start()
        playerState = AudioPlayerState.Playing
    }
    // MediaPlayer cannot start again straight after stop, so the player is reset, given the same
    // URL and prepared synchronously before Ready shows the play button.
    val onStop = {
        player.stop()
        player.reset()
        player.setDataSource(audioUrl)
        player.prepare()
        positionSeconds = 0
        progress = 0f
        playerState = AudioPlayerState.Ready
    }
    // The isPlaying check means a lifecycle pause on an idle or unprepared player neither calls
    // pause nor changes playerState to Paused.
    val onPause = {
        if (player.isPlaying) {
            player.pause()
            playerState = AudioPlayerState.Paused
        }
    }
    // Runs on the IO dispatcher because prepare blocks until the source is ready; any exception
    // from setDataSource or prepare sets Error.
    val onCreate: () -> Unit = {
        scope.launch(Dispatchers.IO) {
            try {
                player.setDataSource(audioUrl)
                player.prepare()
                positionSeconds = 0
                progress = 0f
                playerState = AudioPlayerState.Ready
            } catch (e: Exception) {
                playerState = AudioPlayerState.Error
            }
        }
    }

    // onStop reuses onPause, so the position is kept when the screen is left and can be resumed
    // with play.
    OnLifecycleEvent(
        onCreate = onCreate,
        onPause = onPause,
        onStop = onPause,
        onDestroy = { player.stop() },
        onDispose = { player.release() }
    )

    // Polls the player once a second while it is playing
    LaunchedEffect(Unit) {
        // The state check sits inside the loop, so polling picks up again whenever playerState
        // returns to Playing without restarting the effect. Example: a currentPosition of 45,500
        // ms with a duration of 182,000 ms gives positionSeconds 45 and progress 0.25.
        while (true) {
            if (playerState == AudioPlayerState.Playing) {
                positionSeconds = player.currentPosition / 1000
                progress = player.currentPosition.toFloat() / player.duration
            }
            delay(1000)
        }
    }

    when (playerState) {
        AudioPlayerState.Loading -> LoadingIndicator(isDarkTheme = isDarkTheme)
        AudioPlayerState.Ready -> PlayButtonRow(
            isDarkTheme = isDarkTheme,
            infoText = infoText,
            color = color,
            onPlayClicked = { onPlay() }
        )

        // The Error branch is empty, so nothing is drawn in that state.
        AudioPlayerState.Error -> {
        }

        // Paused and Playing share PlayerControls, which enables play or pause from the state
        // passed in; the bar gets the animated value, not the raw progress.
        AudioPlayerState.Paused, AudioPlayerState.Playing -> PlayerControls(
            state = playerState,
            isDarkTheme = isDarkTheme,
            color = color,
            timer = formatDuration(positionSeconds),
            progress = animatedProgress,
            onPlayClicked = onPlay,
            onPauseClicked = onPause,
            onStopClicked = { onStop() }
        )
    }
}

/**
 * Row shown when the audio is ready: a labeled button that starts playback, and an icon that shows
 * infoText through the message host in the given color.
 */
@Composable
@JvmName("PlayButtonRow")
fun PlayButtonRow(
    isDarkTheme: Boolean,
    infoText: String?,
    color: Color,
    rounded: Boolean = false,
    onPlayClicked: () -> Unit,
) {
    val messageHost = LocalMessageHost.current
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                playerBackground(isDarkTheme),
                // Without rounding only the bottom corners are rounded
                if (rounded) RoundedCornerShape(10.dp) else RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconTextButton(
            icon = Icons.AutoMirrored.Rounded.VolumeUp,
            text = stringResource(id = 2131755613),
            textStyle = MaterialTheme.typography.labelSmall.copy(
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 1.sp
            ),
            allCaps = false,
            iconTint = color,
            containerColor = Color.LightGray,
            onClick = onPlayClicked,
            textColor = color,
            iconSize = 26.dp
        )
        Icon(
            painter = painterResource(id = 2131231042),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .composed {
                    // composed gives the clickable its own remembered interaction source, and a
                    // null indication means no ripple is drawn on tap.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The message is shown from a coroutine in this row's scope, so the click
                        // handler returns at once.
                        scope.launch { messageHost.show(infoText, color) }
                    }
                },
            tint = color
        )
    }
}

/**
 * A single text on the same background and shape as the other rows; heightIn keeps it at least 64
 * dp tall.
 */
@Composable
fun LoadingIndicator(
    isDarkTheme: Boolean,
    rounded: Boolean = false,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 64.dp)
            .background(
                playerBackground(isDarkTheme),
                if (rounded) RoundedCornerShape(10.dp) else RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = 2131755612),
            modifier = Modifier.padding(start = dimensionResource(id = 2131165308)),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Draws only from its arguments and reports clicks, leaving all playback to the caller.
 */
@Composable
@JvmName("PlayerControls")
fun PlayerControls(
    state: AudioPlayerState,
    isDarkTheme: Boolean,
    color: Color,
    timer: String,
    progress: Float,
    rounded: Boolean = false,
    onPlayClicked: () -> Unit,
    onPauseClicked: () -> Unit,
    onStopClicked: () -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                playerBackground(isDarkTheme),
                if (rounded) RoundedCornerShape(10.dp) else RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
            )
            .padding(18.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = timer,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier)
        }
        // Progress is passed as a lambda, so the indicator reads the value when it draws; a zero
        // gap, a butt cap and an empty stop indicator draw one plain bar, clipped to round ends.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 14.dp)
                .height(6.dp)
                .clip(RoundedCornerShape(100)),
            color = color,
            trackColor = ProgressTrackColor,
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
            drawStopIndicator = {}
        )
        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Play is clickable and fully opaque only while Paused; otherwise it is drawn at 20%
            // alpha and ignores taps. The pause icon below mirrors this for Playing.
            Icon(
                imageVector = Icons.Rounded.PlayCircle,
                contentDescription = null,
                modifier = Modifier
                    .size(38.dp)
                    .clickableIf(state == AudioPlayerState.Paused) { onPlayClicked() },
                tint = PlayIconColor.copy(alpha = if (state == AudioPlayerState.Paused) 1.0f else 0.2f)
            )
            Icon(
                imageVector = Icons.Rounded.PauseCircle,
                contentDescription = null,
                modifier = Modifier
                    .size(38.dp)
                    .clickableIf(state == AudioPlayerState.Playing) { onPauseClicked() },
                tint = PauseIconColor.copy(alpha = if (state == AudioPlayerState.Playing) 1.0f else 0.2f)
            )
            // Stop is clickable in both Paused and Playing.
            Icon(
                imageVector = Icons.Rounded.StopCircle,
                contentDescription = null,
                modifier = Modifier
                    .size(38.dp)
                    .clickable { onStopClicked() },
                tint = Color.White
            )
        }
    }
}

/**
 * Plays audioUrl with no UI and calls onAudioFinished when playback completes.
 */
@Composable
fun PlayAudioOnce(audioUrl: String, onAudioFinished: () -> Unit) {
    // Listeners are set once at creation; the prepared listener calls start, so playback begins
    // only after prepareAsync has finished.
    var player by remember {
        mutableStateOf(
            MediaPlayer().apply {
                setOnCompletionListener { onAudioFinished() }
                setOnPreparedListener {
                    it.start() // Play automatically when ready
                }
            }
        )
    }

    // Reruns for each new URL; reset returns the player to idle, so setDataSource is allowed even
    // when an earlier URL was loaded or playing.
    LaunchedEffect(audioUrl) {
        player.reset()
        player.setDataSource(audioUrl)
        player.prepareAsync() // non-blocking playback start
    }

    // Pause and stop are forwarded directly to the player, and release on dispose frees it when
    // the composable leaves.
    OnLifecycleEvent(
        onPause = { player.pause() },
        onStop = { player.stop() },
        onDestroy = { player.stop() },
        onDispose = { player.release() }
    )
}

/**
 * A single icon that toggles between play and stop, shown only after the source has been prepared.
 */
@Composable
fun AudioControls(audioUrl: String, color: Color) {
    var isLoaded by remember { mutableStateOf(false) }
    var isPlaying by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    val player by remember { mutableStateOf(MediaPlayer()) }

    val onPlay = {
        player.start()
        isPlaying = true
    }
    // Stopping prepares the same URL again right away, so the next tap can call start directly;
    // because lifecycle pause and stop also come here, leaving the screen plays from the beginning
    // next time.
    val onStop = {
        player.stop()
        player.reset()
        player.setDataSource(audioUrl)
        player.prepare()
        isPlaying = false
    }
    // Prepares off the main thread; isLoaded turns true only after prepare returns, and that is
    // what makes the icon appear.
    val onCreate: () -> Unit = {
        scope.launch(Dispatchers.IO) {
            player.setDataSource(audioUrl)
            player.prepare()
            isLoaded = true
            isPlaying = false
        }
    }

    OnLifecycleEvent(
        onCreate = onCreate,
        onPause = onStop,
        onStop = onStop,
        onDestroy = { player.stop() },
        onDispose = { player.release() }
    )

    // Nothing is drawn until the first prepare has finished.
    if (isLoaded) {
        Icon(
            imageVector = if (isPlaying) Icons.Rounded.Stop else Icons.Rounded.PlayArrow,
            contentDescription = null,
            modifier = Modifier
                .size(28.dp)
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // isPlaying is read at tap time: the icon shows Stop while playing and
                        // PlayArrow otherwise, and a tap runs the matching action.
                        if (isPlaying) onStop() else onPlay()
                    }
                },
            tint = color
        )
    }
}
