package app.ui.arcade

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.graphics.Color
import audio.player.AudioPlayer
import audio.player.AudioPlayerState
import brirarel.ui.ExamSimulationScreenState
import kotlinx.coroutines.flow.Flow

/**
 * The audio player of a listening exam's part, named by [exerciseType] ("pictures", "extracts",
 * "gapped-text", "multiple-choice"): its recording, played in [color]. [audioPlayerEffect] are the
 * exam's audio events; the player sends nothing through [action].
 */
@Composable
@JvmName("AudioPlayerContent")
fun AudioPlayerContent(
    state: ExamSimulationScreenState,
    audioPlayerEffect: Flow<*>,
    exerciseType: String,
    color: Color,
    action: (Nothing) -> Unit,
) {
    val exam = state.listeningExam ?: return
    val part = when (exerciseType) {
        "pictures" -> exam.pictures
        "extracts" -> exam.extracts
        "gapped-text" -> exam.gappedText
        else -> exam.multipleChoice
    } ?: return
    key(part.audioUrl) {
        AudioPlayer(AudioPlayerState.Loading, part.audioUrl, null, color)
    }
}
