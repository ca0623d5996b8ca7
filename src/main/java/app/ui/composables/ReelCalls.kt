@file:JvmName("ReelCalls")

package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.reading.ui.ColoredChip
import app.ui.components2.showWords
import buildsentence.BuildTheSentenceReelScreen
import com.obletro.shorts_domain.types.AudioNoticesReelExercise
import com.obletro.shorts_domain.types.BuildTheSentenceReelExercise
import com.obletro.shorts_domain.types.ChooseTheWordReelExercise
import com.obletro.shorts_domain.types.GrammarQuizzesReelExercise
import com.obletro.shorts_domain.types.KeywordTransformationReelExercise
import com.obletro.shorts_domain.types.MagicWordReelExercise
import com.obletro.shorts_domain.types.MultipleChoiceReelExercise
import com.obletro.shorts_domain.types.OpenClozeReelExercise
import com.obletro.shorts_domain.types.PlayAndWriteReelExercise
import com.obletro.shorts_domain.types.TongueTwistersReelExercise
import com.obletro.shorts_domain.types.WordFormationReelExercise
import exercise.ui.compose.TongueTwisterContent
import playwrite.PlayAndWriteReel
import shorts.ui.exercise.AudioNoticesReel
import shorts.ui.exercise.ChooseTheWordReel
import shorts.ui.exercise.ClozeReel
import shorts.ui.exercise.GrammarQuizzesReel
import shorts.ui.exercise.KeywordTransformationReel
import shorts.ui.exercise.MagicWordReel
import shorts.ui.exercise.MultipleChoiceReel
import shorts.ui.exercise.WordFormationReel

// Java-callable forms of the reels, chip and word label that ReelExerciseContentLambda restarts:
// their Color and TextUnit parameters mangle the Kotlin names.

@Composable @JvmName("ColorButton")
fun colorButton(modifier: Modifier, index: Int, color: Color, onClick: () -> Unit) = ColoredChip(modifier, index, color, onClick)

@Composable @JvmName("AudioNoticesReel")
fun audioNoticesReel(exercise: AudioNoticesReelExercise, color: Color, onChoice: (String) -> Unit) = AudioNoticesReel(exercise, color, onChoice)

@Composable @JvmName("BuildTheSentenceReelScreen")
fun buildTheSentenceReel(exercise: BuildTheSentenceReelExercise, color: Color, onChoice: (String) -> Unit) =
    BuildTheSentenceReelScreen(exercise, color, onChoice)

@Composable @JvmName("ChooseTheWordReel")
fun chooseTheWordReel(exercise: ChooseTheWordReelExercise, color: Color, onChoice: (String) -> Unit) = ChooseTheWordReel(exercise, color, onChoice)

@Composable @JvmName("GrammarQuizzesReel")
fun grammarQuizzesReel(exercise: GrammarQuizzesReelExercise, color: Color, onChoice: (String) -> Unit) = GrammarQuizzesReel(exercise, color, onChoice)

@Composable @JvmName("KeywordTransformationReel")
fun keywordTransformationReel(exercise: KeywordTransformationReelExercise, color: Color, onChoice: (String) -> Unit) =
    KeywordTransformationReel(exercise, color, onChoice)

@Composable @JvmName("MagicWordReel")
fun magicWordReel(exercise: MagicWordReelExercise, color: Color, onChoice: (String?) -> Unit) = MagicWordReel(exercise, color, onChoice)

@Composable @JvmName("MultipleChoiceReel")
fun multipleChoiceReel(exercise: MultipleChoiceReelExercise, color: Color, onChoice: (String?) -> Unit) = MultipleChoiceReel(exercise, color, onChoice)

@Composable @JvmName("OpenClozeReel")
fun openClozeReel(exercise: OpenClozeReelExercise, color: Color, onChoice: (String?) -> Unit) = ClozeReel(exercise, color, onChoice)

@Composable @JvmName("PlayAndWriteReel")
fun playAndWriteReel(exercise: PlayAndWriteReelExercise, color: Color, onChoice: (String) -> Unit) = PlayAndWriteReel(exercise, color, onChoice)

@Composable @JvmName("TongueTwistersReel")
fun tongueTwistersReel(exercise: TongueTwistersReelExercise, color: Color, onChoice: (String) -> Unit) = TongueTwisterContent(exercise, color, onChoice)

@Composable @JvmName("WordFormationReel")
fun wordFormationReel(exercise: WordFormationReelExercise, color: Color, onChoice: (String) -> Unit) = WordFormationReel(exercise, color, onChoice)

@Composable @JvmName("showWords")
fun showWordsLabel(index: Int, fontSize: TextUnit, word: String, errorText: String) = showWords(index, fontSize, word, errorText)
