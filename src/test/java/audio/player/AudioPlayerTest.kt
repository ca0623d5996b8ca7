/*
 * Checks that AudioPlayer, started in its Loading state with a recording URL, comes to show a
 * clickable play control and that tapping it starts the MediaPlayer it created. Playback runs on
 * Robolectric's ShadowMediaPlayer. A media-info provider lets any data source prepare, and a
 * create listener captures the shadow of the player the composable makes, so its state can be read
 * afterwards.
 */
package audio.player

import android.app.Application
import android.content.Context
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.settings.ThemeRepository
import com.obletro.testing.hostedComposeRule
import locals.LocalTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioPlayerTest {

    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(composeRule)

    @Test
    fun aRecordingPreparedBeforeTheFirstEffectShowsItsPlayButtonAndPlays() {
        // Every data source reports 60,000 ms of audio and zero preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        var player: ShadowMediaPlayer? = null
        // Holds the created player's shadow. It stays null if the composable never creates a
        // player, which then fails the final check.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val theme = ThemeRepository(app.getSharedPreferences("audio-player-theme", Context.MODE_PRIVATE))
        composeRule.setContent {
            CompositionLocalProvider(LocalTheme provides theme) {
                AudioPlayer(AudioPlayerState.Loading, "https://audio.example/journey.mp3", null, Color.Red)
            }
        }
        // Waits up to 5 s for any clickable node to appear in the tree.
        composeRule.waitUntil(5_000) { composeRule.onAllNodes(hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // The first clickable node is taken as the play button.
        composeRule.onAllNodes(hasClickAction())[0].performClick()
        composeRule.waitForIdle()
        // STARTED shows that the tap reached the same player the composable created.
        assertEquals(ShadowMediaPlayer.State.STARTED, player?.state)
    }
}
