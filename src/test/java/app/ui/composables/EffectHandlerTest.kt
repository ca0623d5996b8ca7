package app.ui.composables

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import audio.player.AudioPlayerState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EffectHandlerTest {

    @Test
    fun audioEffectsMoveThePlayerState() {
        val player = mutableStateOf<Any?>(AudioPlayerState.Playing)
        val position = mutableStateOf<Any?>(42)
        val progress = mutableStateOf<Any?>(0.5f)
        val duration = mutableStateOf<Any?>(null)
        val handler = EffectHandler(player, position, progress, duration, 0)

        handler(null, AudioPaused)
        assertEquals(AudioPlayerState.Paused, player.value)

        // A pause that arrives while not playing changes nothing.
        player.value = AudioPlayerState.Ready
        handler(null, AudioPaused)
        assertEquals(AudioPlayerState.Ready, player.value)

        handler(null, OnAudioPrepared(1500))
        assertEquals(1500, duration.value)

        player.value = AudioPlayerState.Playing
        handler(null, AudioCompleted)
        assertEquals(AudioPlayerState.Ready, player.value)
        assertEquals(0, position.value)
        assertEquals(0.0f, progress.value)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
