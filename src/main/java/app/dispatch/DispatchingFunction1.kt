/*
 * Maps one argument to a result, with the branch fixed by the case index given at construction, so
 * each instance always runs the same branch. Most branches cast the argument to a screen or
 * payment state and return a data-class copy with a few fields changed, which leaves the input
 * state as it was. Cases 0 and 3 instead set a flag on the received NavigationOptions in place and
 * return Unit. Other branches parse a regex match, test for null, or pass an Int through. An
 * argument of the wrong type fails the cast with an exception, and the branches that use `!!`
 * throw when the needed part of the state is absent.
 */
package app.dispatch

import androidx.activity.result.g_2
import audio.player.AudioPlayerStates
import app.exam.ExamSimulationScreenState
import app.navigation.NavigationOptions
import app.payment.LifetimePlan
import app.payment.MonthlyPlan
import app.payment.ui.PaymentRequiredState
import app.payment.YearlyPlan
import app.ui.common.ReadingActivitiesScreenState
import reading.exercise.ReadingExerciseScreenState
import com.obletro.core_domain.ratings.RatingState
import com.obletro.exam_simulator_domain.entity.ListeningExamSimulationEntity
import com.obletro.exam_simulator_domain.entity.ReadingExamSimulationEntity
import kotlin.text.MatchResult

/** Shared body of several one-argument lambdas; [caseIndex] selects which one runs. */
class DispatchingFunction1 : (Any?) -> Any? {
    /**
     * Chooses the branch inside invoke. Values 0 to 27 have their own branches, and any other
     * value, including a negative one, runs the else branch, which clears the listening extracts
     * selection.
     */
    val caseIndex: Int

    constructor(caseIndex: Int) {
        this.caseIndex = caseIndex
    }

    override fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            // Mutates the received options object rather than returning a changed copy, so the
            // effect is only visible to the code that owns that object. The Unit result carries
            // nothing.
            0 -> {
                (p1 as NavigationOptions).inclusive = true
                return Unit
            }

            // Cases 1 and 2 do the same thing: they return a copy with showDescription set to
            // true, whatever its earlier value.
            1 -> return (p1 as ScaleDefaultsHolder).copy(showDescription = true)

            2 -> return (p1 as ScaleDefaultsHolder).copy(showDescription = true)

            3 -> {
                (p1 as NavigationOptions).inclusive = true
                return Unit
            }

            // Parses the whole matched text as a decimal Int, so a match of "42" gives 42. Text
            // that is not a valid Int, such as "-" or a value past Int.MAX_VALUE, throws
            // NumberFormatException.
            4 -> return Integer.parseInt((p1 as MatchResult).value)
            5 -> return (p1 as ReadingActivitiesScreenState).copy(isLoading = true)

            // Returns the argument unchanged as an Int. A null or non-Int argument throws instead
            // of being passed through.
            6 -> return p1 as Int
            // Marks the exercise as loading and clears the earned score in the same copy, so no
            // state is produced that is loading but still shows the old score.
            7 -> return (p1 as ReadingExerciseScreenState).copy(
                isLoading = true,
                scoreEarnedInExercise = 0
            )

            // Cases 8 to 12 replace only the rating state inside ratingData. Because of the `?.`
            // call, a state whose ratingData is null comes back with ratingData still null. Cases
            // 9 and 10 both set Failed.
            8 -> {
                val screenState = p1 as ReadingExerciseScreenState
                return screenState.copy(
                    ratingData = screenState.ratingData?.copy(RatingState.Loading)
                )
            }

            9 -> {
                val screenState = p1 as ReadingExerciseScreenState
                return screenState.copy(
                    ratingData = screenState.ratingData?.copy(RatingState.Failed)
                )
            }

            10 -> {
                val screenState = p1 as ReadingExerciseScreenState
                return screenState.copy(
                    ratingData = screenState.ratingData?.copy(RatingState.Failed)
                )
            }

            11 -> {
                val screenState = p1 as ReadingExerciseScreenState
                return screenState.copy(
                    ratingData = screenState.ratingData?.copy(RatingState.Rating)
                )
            }

            12 -> {
                val screenState = p1 as ReadingExerciseScreenState
                return screenState.copy(
                    ratingData = screenState.ratingData?.copy(RatingState.Idle)
                )
            }

            13 -> return g_2.a.invoke()
            // Returns a Boolean that is true only for a null argument. Any non-null value, even an
            // empty string or zero, gives false.
            14 -> return p1 == null
            // Cases 15 to 17 choose the monthly, yearly or lifetime plan as the filter. Case 18
            // only sets the premium flag and leaves the filter as it was.
            15 -> return (p1 as PaymentRequiredState).copy(filterData = MonthlyPlan)

            16 -> return (p1 as PaymentRequiredState).copy(filterData = YearlyPlan)

            17 -> return (p1 as PaymentRequiredState).copy(filterData = LifetimePlan)

            18 -> return (p1 as PaymentRequiredState).copy(isUserPremium = true)

            // Puts the audio entry for the current key back to STOPPED with duration 0. The key is
            // taken from fontIncrement. For example, with map {0: PLAYING, 1: PAUSED} and
            // fontIncrement 1, the result holds {0: PLAYING, 1: STOPPED with duration 0}. The `!!`
            // throws if the map has no entry for that key.
            19 -> {
                val screenState = p1 as ExamSimulationScreenState
                val audioPlayerStateMap = screenState.audioPlayerStateMap
                // Copies into a new LinkedHashMap so the map held by the old state stays
                // unchanged. Replacing an existing key keeps that key's position in iteration
                // order.
                val linkedHashMap = LinkedHashMap(audioPlayerStateMap)
                val currentKey = screenState.fontIncrement
                linkedHashMap[currentKey] = audioPlayerStateMap[currentKey]!!.copy(
                    audioPlayerState = AudioPlayerStates.STOPPED,
                    duration = 0
                )
                return screenState.copy(audioPlayerStateMap = linkedHashMap)
            }

            20 -> {
                val screenState = p1 as ExamSimulationScreenState
                // Same copy-then-set pattern as case 19. If the current key is not yet present, it
                // is added at the end with the value true.
                val linkedHashMap = LinkedHashMap(screenState.countDownVisibilityMap)
                linkedHashMap[screenState.fontIncrement] = true
                return screenState.copy(countDownVisibilityMap = linkedHashMap)
            }

            // Cases 21 to 26 each empty selectedItemIds in one reading-section handler and leave
            // the other handlers alone. Case 22 also clears additionalData, 24 clears examAttempt
            // and 25 clears exerciseContentHandler. The `!!` throws when the state has no reading
            // exam.
            21 -> {
                val screenState = p1 as ExamSimulationScreenState
                val readingExam: ReadingExamSimulationEntity = screenState.readingExam!!
                return screenState.copy(
                    readingExam = readingExam.copy(
                        signsDataHandler = readingExam.signsDataHandler.copy(
                            selectedItemIds = emptyList()
                        )
                    )
                )
            }

            22 -> {
                val screenState = p1 as ExamSimulationScreenState
                val readingExam: ReadingExamSimulationEntity = screenState.readingExam!!
                return screenState.copy(
                    readingExam = readingExam.copy(
                        matchingDataHandler = readingExam.matchingDataHandler.copy(
                            selectedItemIds = emptyList(),
                            additionalData = null
                        )
                    )
                )
            }

            23 -> {
                val screenState = p1 as ExamSimulationScreenState
                val readingExam: ReadingExamSimulationEntity = screenState.readingExam!!
                return screenState.copy(
                    readingExam = readingExam.copy(
                        multipleQuestionsDataHandler = readingExam.multipleQuestionsDataHandler.copy(
                            selectedItemIds = emptyList()
                        )
                    )
                )
            }

            24 -> {
                val screenState = p1 as ExamSimulationScreenState
                val readingExam: ReadingExamSimulationEntity = screenState.readingExam!!
                return screenState.copy(
                    readingExam = readingExam.copy(
                        missingSentencesDataHandler = readingExam.missingSentencesDataHandler.copy(
                            selectedItemIds = emptyList(),
                            examAttempt = null
                        )
                    )
                )
            }

            25 -> {
                val screenState = p1 as ExamSimulationScreenState
                val readingExam: ReadingExamSimulationEntity = screenState.readingExam!!
                return screenState.copy(
                    readingExam = readingExam.copy(
                        multipleChoiceDataHandler = readingExam.multipleChoiceDataHandler.copy(
                            selectedItemIds = emptyList(),
                            exerciseContentHandler = null
                        )
                    )
                )
            }

            26 -> {
                val screenState = p1 as ExamSimulationScreenState
                val readingExam: ReadingExamSimulationEntity = screenState.readingExam!!
                return screenState.copy(
                    readingExam = readingExam.copy(
                        openClozeDataHandler = readingExam.openClozeDataHandler.copy(
                            selectedItemIds = emptyList()
                        )
                    )
                )
            }

            // Case 27 and the else branch apply the same selection reset to the listening exam,
            // and they throw when listeningExam is null.
            27 -> {
                val screenState = p1 as ExamSimulationScreenState
                val listeningExam: ListeningExamSimulationEntity = screenState.listeningExam!!
                return screenState.copy(
                    listeningExam = listeningExam.copy(
                        picturesDataHandler = listeningExam.picturesDataHandler.copy(
                            selectedItemIds = emptyList()
                        )
                    )
                )
            }

            else -> {
                val screenState = p1 as ExamSimulationScreenState
                val listeningExam: ListeningExamSimulationEntity = screenState.listeningExam!!
                return screenState.copy(
                    listeningExam = listeningExam.copy(
                        extractsDataHandler = listeningExam.extractsDataHandler.copy(
                            selectedItemIds = emptyList()
                        )
                    )
                )
            }
        }
    }
}
