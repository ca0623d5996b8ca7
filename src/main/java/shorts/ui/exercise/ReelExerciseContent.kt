package shorts.ui.exercise

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obletro.shorts.components.ReelActions
import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.shorts_domain.ReelsExerciseType
import com.obletro.shorts_domain.types.AudioNoticesReelExercise
import com.obletro.shorts_domain.types.BuildTheSentenceReelExercise
import com.obletro.shorts_domain.types.ChooseTheWordReelExercise
import com.obletro.shorts_domain.types.EmojiReelExercise
import com.obletro.shorts_domain.types.GrammarQuizzesReelExercise
import com.obletro.shorts_domain.types.GrammarSentencesReelExercise
import com.obletro.shorts_domain.types.KeywordTransformationReelExercise
import com.obletro.shorts_domain.types.MagicWordReelExercise
import com.obletro.shorts_domain.types.MultipleChoiceReelExercise
import com.obletro.shorts_domain.types.NoticesReelExercise
import com.obletro.shorts_domain.types.OpenClozeReelExercise
import com.obletro.shorts_domain.types.OppositesReelExercise
import com.obletro.shorts_domain.types.PlayAndWriteReelExercise
import com.obletro.shorts_domain.types.SynonymsReelExercise
import com.obletro.shorts_domain.types.ThinkAndChooseReelExercise
import com.obletro.shorts_domain.types.TongueTwistersReelExercise
import com.obletro.shorts_domain.types.TrueOrFalseReelExercise
import com.obletro.shorts_domain.types.VerbConjugationsReelExercise
import com.obletro.shorts_domain.types.WordFormationReelExercise

/**
 * Shows the reel body matching exercise.type and sends each answer to
 * actions.validateExerciseAnswer together with this exercise. Each branch casts exercise to the
 * class for its type, so the type field and the runtime class must agree. If they don't, the cast
 * throws ClassCastException during composition.
 */
@Composable
fun ReelExerciseContent(
    innerModifier: Modifier,
    actions: ReelActions,
    exercise: ReelExerciseEntity,
    colors: Long
) {
    // offset moves the column up 28dp when drawn but keeps its measured size, so neighbouring
    // layout still places it where it was before the shift. The 38dp end padding narrows the
    // column, and children are centred within the width that remains.
    Column(
        modifier = innerModifier
            .fillMaxWidth()
            .offset(y = (-28).dp)
            .padding(end = 38.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the branch for the current type is composed. colors is passed only to the reels
        // that take a color argument; the emoji, grammar sentences, notices, opposites, synonyms,
        // true or false, verb conjugations and think and choose reels never receive it.
        when (exercise.type) {
            // remember keyed on actions and exercise returns the same onAnswer lambda across
            // recompositions, so the child reel sees an unchanged parameter. When either key
            // changes the lambda is rebuilt, so an answer is never validated against a previous
            // exercise or a stale actions instance. Every branch below follows this same pattern.
            ReelsExerciseType.AudioNotices -> AudioNoticesReel(exercise = exercise as AudioNoticesReelExercise, color = colors, onAnswer = remember(
                actions,
                exercise
            ) {
                { actions.validateExerciseAnswer(exercise, it) }
            })

            ReelsExerciseType.BuildTheSentence -> BuildTheSentenceReelScreen(
                exercise = exercise as BuildTheSentenceReelExercise,
                color = colors,
                onAnswer = remember(actions, exercise) {
                    {
                        actions.validateExerciseAnswer(
                            exercise,
                            it
                        )
                    }
                })

            ReelsExerciseType.ChooseTheWord -> ChooseTheWordReel(
                exercise = exercise as ChooseTheWordReelExercise,
                color = colors,
                onAnswer = remember(actions, exercise) { { actions.validateExerciseAnswer(exercise, it) } })
            ReelsExerciseType.Emojis -> EmojiReel(exercise = exercise as EmojiReelExercise, onAnswer = remember(actions, exercise) {
                { actions.validateExerciseAnswer(exercise, it) }
            })
            ReelsExerciseType.GrammarQuizzes -> GrammarQuizzesReel(
                exercise = exercise as GrammarQuizzesReelExercise,
                color = colors,
                onAnswer = remember(actions, exercise) { { actions.validateExerciseAnswer(exercise, it) } }
            )
            ReelsExerciseType.GrammarSentences -> GrammarSentencesReel(
                exercise = exercise as GrammarSentencesReelExercise,
                onAnswer = remember(actions, exercise) { { actions.validateExerciseAnswer(exercise, it) } }
            )
            ReelsExerciseType.KeywordTransformation -> KeywordTransformationReel(
                exercise = exercise as KeywordTransformationReelExercise,
                color = colors,
                onAnswer = remember(actions, exercise) { { actions.validateExerciseAnswer(exercise, it) } })
            ReelsExerciseType.MagicWord -> MagicWordReel(exercise = exercise as MagicWordReelExercise, color = colors, onAnswer = remember(actions, exercise) {
                { actions.validateExerciseAnswer(exercise, it) }
            })
            ReelsExerciseType.MultipleChoice -> MultipleChoiceReel(
                exercise = exercise as MultipleChoiceReelExercise,
                color = colors,
                onAnswer = remember(actions, exercise) { { actions.validateExerciseAnswer(exercise, it) } })
            ReelsExerciseType.Notices -> NoticesReel(exercise = exercise as NoticesReelExercise, onAnswer = remember(actions, exercise) {
                { actions.validateExerciseAnswer(exercise, it) }
            })
            ReelsExerciseType.OpenCloze -> ClozeReel(exercise = exercise as OpenClozeReelExercise, color = colors, onAnswer = remember(actions, exercise) {
                { actions.validateExerciseAnswer(exercise, it) }
            })
            ReelsExerciseType.Opposites -> OppositesReel(exercise = exercise as OppositesReelExercise, onAnswer = remember(actions, exercise) {
                { actions.validateExerciseAnswer(exercise, it) }
            })
            ReelsExerciseType.PlayAndWrite -> PlayAndWriteReel(exercise = exercise as PlayAndWriteReelExercise, color = colors, onAnswer = remember(
                actions,
                exercise
            ) {
                { actions.validateExerciseAnswer(exercise, it) }
            })

            ReelsExerciseType.Synonyms -> SynonymsReelContent(exercise = exercise as SynonymsReelExercise, onAnswer = remember(actions, exercise) {
                { actions.validateExerciseAnswer(exercise, it) }
            })
            ReelsExerciseType.TongueTwisters -> TongueTwisterContent(exercise = exercise as TongueTwistersReelExercise, color = colors, onAnswer = remember(
                actions,
                exercise
            ) {
                { actions.validateExerciseAnswer(exercise, it) }
            })

            ReelsExerciseType.TrueOrFalse -> TrueOrFalseReelContent(exercise = exercise as TrueOrFalseReelExercise, onAnswer = remember(actions, exercise) {
                { actions.validateExerciseAnswer(exercise, it) }
            })
            ReelsExerciseType.VerbsConjugations -> VerbConjugationsReel(
                exercise = exercise as VerbConjugationsReelExercise,
                onAnswer = remember(actions, exercise) { { actions.validateExerciseAnswer(exercise, it) } })
            ReelsExerciseType.WordFormation -> WordFormationReel(
                exercise = exercise as WordFormationReelExercise,
                color = colors,
                onAnswer = remember(actions, exercise) { { actions.validateExerciseAnswer(exercise, it) } })
            ReelsExerciseType.ThinkAndChoose -> ThinkAndChooseReelContent(exercise = exercise as ThinkAndChooseReelExercise, onAnswer = remember(
                actions,
                exercise
            ) {
                { actions.validateExerciseAnswer(exercise, it) }
            })
        }
    }
}
