/*
 * Exercises the effect handler in two forms: one built from four mutable states for audio effects,
 * and one built with an external navigator and an activity for navigation effects. Each is invoked
 * as a function with a null first argument and an effect. The test then checks the changed state
 * values or the activity that was started.
 */
package app.ui.composables

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import app.navigation2.ExternalNavigator
import brirarel.ui.OpenSimulator
import com.obletro.exam_simulator_domain.ExamSimulationType
import audio.player.AudioPlayerState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EffectHandlerTest {

    @Test
    fun audioEffectsMoveThePlayerState() {
        // The states are typed Any? and start as a playing player at position 42, with progress
        // 0.5 and no duration, so each effect's change is visible.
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
        // Runs anything the handler posted to the main looper before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anOpenedExamSimulationTakesItsTypeToTheExamScreen() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        EffectHandler(ExternalNavigator(app, app.packageName, "", "", ""), activity, null, null, 1)(null, OpenSimulator(ExamSimulationType.Listening, false))

        // The extra is read with a default of -1, so a missing examSimulationTypeId makes the
        // comparison with the Listening ordinal fail.
        assertEquals(ExamSimulationType.Listening.ordinal, shadowOf(app).nextStartedActivity.getIntExtra("examSimulationTypeId", -1))
    }
}
