/*
 * Works out the audio address for an exercise from its concrete type and keeps it alongside the
 * title shown for it.
 */
package app.player

import androidx.compose.ui.text.AnnotatedString
import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.shorts_domain.types.AudioNoticesReelExercise
import com.obletro.shorts_domain.types.ChooseTheWordReelExercise
import com.obletro.shorts_domain.types.PlayAndWriteReelExercise
import com.obletro.shorts_domain.types.TongueTwistersReelExercise

/**
 * annotatedTitle defaults to a plain AnnotatedString of title, so callers pass only title when no
 * styling is needed.
 */
data class AudioPlayerData(
    val title: String = "",
    val annotatedTitle: AnnotatedString = AnnotatedString(title),
    val reelExerciseEntity: ReelExerciseEntity,
) {
    /**
     * Because it is declared in the class body, it is left out of equals and copy parameters but
     * is recomputed for each instance. Play-and-write and tongue-twister audio sits under the
     * type's slug, notices and choose-the-word under fixed folders, and any other exercise gets
     * null.
     */
    val audioUrl: String? = when (val item = reelExerciseEntity) {
        is PlayAndWriteReelExercise -> "https://media.example/audio/${item.type.slug}/${item.audio}"
        is AudioNoticesReelExercise -> "https://media.example/audio/notices/${item.audio}"
        is TongueTwistersReelExercise -> "https://media.example/audio/${item.type.slug}/${item.audio}"
        is ChooseTheWordReelExercise -> "https://media.example/audio/pronunciation/${item.audio}"
        else -> null
    }
}
