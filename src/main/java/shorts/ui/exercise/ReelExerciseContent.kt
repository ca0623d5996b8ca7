/*
 * Shows one reel exercise by choosing the screen that matches the exercise's type and placing it
 * in a shared column layout. The caller's modifier is extended with the column's own width, offset
 * and padding. Every branch casts the exercise to its concrete domain class and passes a
 * remembered callback that sends the user's answer to ReelActions.validateExerciseAnswer together
 * with the same exercise. Some screens also get the colors value and some do not, so the branch
 * for a new type must match that screen's own parameter list.
 */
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import buildsentence.BuildTheSentenceReelScreen
import exercise.ui.compose.TongueTwisterContent
import playwrite.PlayAndWriteReel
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
 * The precondition is that exercise's runtime class matches its type field, since each branch uses
 * an unchecked cast; a mismatch throws ClassCastException while composing.
 */
@Composable
fun ReelExerciseContent(
    innerModifier: Modifier,
    actions: ReelActions,
    exercise: ReelExerciseEntity,
    colors: Color
) {
    // offset moves the drawn content up by 28dp without changing its measured size, so siblings
    // still lay it out at its original place, while the end padding narrows the usable width from
    // the right by 38dp.
    Column(
        modifier = innerModifier
            .fillMaxWidth()
            .offset(y = (-28).dp)
            .padding(end = 38.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the matching branch is composed, so exactly one exercise screen appears per call;
        // any top-level nodes that screen emits become children of this Column and are spaced 14dp
        // apart.
        when (exercise.type) {
            // Keying remember on actions and exercise keeps the same lambda instance across
            // recompositions, so the child sees a stable parameter and may skip recomposing; a new
            // lambda is built only when either key changes, for example when the reel moves to
            // another exercise.
            ReelsExerciseType.AudioNotices -> AudioNoticesReel(exercise as AudioNoticesReelExercise, colors, remember(
                actions,
                exercise
            ) {
                { actions.validateExerciseAnswer(exercise, it) }
            })

            // The callback forwards whatever answer value the child screen passes in as it,
            // pairing it with the exercise so validateExerciseAnswer knows which item is being
            // answered.
            ReelsExerciseType.BuildTheSentence -> BuildTheSentenceReelScreen(
                exercise as BuildTheSentenceReelExercise,
                colors,
                remember(actions, exercise) {
                    {
                        actions.validateExerciseAnswer(
                            exercise,
                            it
                        )
                    }
                })

            // Screens that take colors get the same value given to this function, so theming stays
            // the same across exercise types.
            ReelsExerciseType.ChooseTheWord -> ChooseTheWordReel(
                exercise as ChooseTheWordReelExercise,
                colors,
                remember(actions, exercise) { { actions.validateExerciseAnswer(exercise, it) } })
            // The fully qualified name is needed because the imported domain class
            // EmojiReelExercise has the same simple name as this package's composable, and the
            // unqualified name would resolve to the imported class.
            ReelsExerciseType.Emojis -> shorts.ui.exercise.EmojiReelExercise(exercise as EmojiReelExercise, remember(actions, exercise) {
                { actions.validateExerciseAnswer(exercise, it) }
            })
            ReelsExerciseType.GrammarQuizzes -> GrammarQuizzesReel(
                exercise as GrammarQuizzesReelExercise,
                colors,
                remember(actions, exercise) { { actions.validateExerciseAnswer(exercise, it) } }
            )
            // This screen takes no colors argument, only the exercise and the answer callback.
            ReelsExerciseType.GrammarSentences -> GrammarSentencesReel(
                exercise as GrammarSentencesReelExercise,
                remember(actions, exercise) { { actions.validateExerciseAnswer(exercise, it) } }
            )
            ReelsExerciseType.KeywordTransformation -> KeywordTransformationReel(
                exercise as KeywordTransformationReelExercise,
                colors,
                remember(actions, exercise) { { actions.validateExerciseAnswer(exercise, it) } })
            ReelsExerciseType.MagicWord -> MagicWordReel(exercise as MagicWordReelExercise, colors, remember(actions, exercise) {
                { actions.validateExerciseAnswer(exercise, it) }
            })
            ReelsExerciseType.MultipleChoice -> MultipleChoiceReel(
                exercise as MultipleChoiceReelExercise,
                colors,
                remember(actions, exercise) { { actions.validateExerciseAnswer(exercise, it) } })
            // Like the Emojis, GrammarSentences, Opposites, Synonyms, TrueOrFalse,
            // VerbsConjugations and ThinkAndChoose branches, Notices is called without colors.
            ReelsExerciseType.Notices -> NoticesReel(exercise as NoticesReelExercise, remember(actions, exercise) {
                { actions.validateExerciseAnswer(exercise, it) }
            })
            ReelsExerciseType.OpenCloze -> ClozeReel(exercise as OpenClozeReelExercise, colors, remember(actions, exercise) {
                { actions.validateExerciseAnswer(exercise, it) }
            })
            ReelsExerciseType.Opposites -> OppositesReel(exercise as OppositesReelExercise, remember(actions, exercise) {
                { actions.validateExerciseAnswer(exercise, it) }
            })
            // PlayAndWriteReel comes from the playwrite package rather than from this package.
            ReelsExerciseType.PlayAndWrite -> PlayAndWriteReel(exercise as PlayAndWriteReelExercise, colors, remember(
                actions,
                exercise
            ) {
                { actions.validateExerciseAnswer(exercise, it) }
            })

            ReelsExerciseType.Synonyms -> SynonymsReelContent(exercise as SynonymsReelExercise, remember(actions, exercise) {
                { actions.validateExerciseAnswer(exercise, it) }
            })
            // TongueTwisterContent is imported from exercise.ui.compose, so its parameter order of
            // exercise, colors and callback is defined there.
            ReelsExerciseType.TongueTwisters -> TongueTwisterContent(exercise as TongueTwistersReelExercise, colors, remember(
                actions,
                exercise
            ) {
                { actions.validateExerciseAnswer(exercise, it) }
            })

            ReelsExerciseType.TrueOrFalse -> TrueOrFalseReelContent(exercise as TrueOrFalseReelExercise, remember(actions, exercise) {
                { actions.validateExerciseAnswer(exercise, it) }
            })
            // The enum entry is named VerbsConjugations while the domain class is
            // VerbConjugationsReelExercise, so the two names differ and must be matched as they
            // are.
            ReelsExerciseType.VerbsConjugations -> VerbConjugationsReel(
                exercise as VerbConjugationsReelExercise,
                remember(actions, exercise) { { actions.validateExerciseAnswer(exercise, it) } })
            ReelsExerciseType.WordFormation -> WordFormationReel(
                exercise as WordFormationReelExercise,
                colors,
                remember(actions, exercise) { { actions.validateExerciseAnswer(exercise, it) } })
            // Each branch, this last one included, is written out by hand, so adding a new
            // ReelsExerciseType entry requires adding a matching branch with its cast and
            // remembered callback here.
            ReelsExerciseType.ThinkAndChoose -> ThinkAndChooseReelContent(exercise as ThinkAndChooseReelExercise, remember(
                actions,
                exercise
            ) {
                { actions.validateExerciseAnswer(exercise, it) }
            })
        }
    }
}
