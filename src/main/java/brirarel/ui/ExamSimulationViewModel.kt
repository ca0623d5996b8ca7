/*
 * Runs one exam simulation: each screen action goes through handleAction to a state reducer, then
 * the exam is written back through the use case. Answer actions either go by a numeric id to
 * ScreenStateUpdate via reduceAnswer, or change a part's ExamPartDataHandler directly. The shared
 * currentPage picks which part every update, check and audio call acts on. checkPart corrects that
 * part in place, while finishPart also adds its seconds to timeLiveData and moves to the next
 * page. A single MediaPlayer serves every listening part and is released when the view model is
 * cleared.
 */
package brirarel.ui

import android.content.SharedPreferences
import android.media.MediaPlayer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.connectivity.toEmptyViewData
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.ExerciseDetail
import com.obletro.core_domain.exercises.ReadingExerciseDetailEntity
import com.obletro.exam_simulator_domain.BriraRelUseCase
import com.obletro.exam_simulator_domain.ExamSimulationType
import com.obletro.exam_simulator_domain.entity.ExamPartDataHandler
import com.obletro.exam_simulator_domain.entity.ListeningExamSimulationEntity
import com.obletro.exam_simulator_domain.entity.ReadingExamSimulationEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Runs one exam simulation of the type given by the "examSimulationTypeId" extra: loads it (or
 * restores the cached one when "examSimulationReviewPrevious" is set), keeps the answers of each
 * part, checks a part when it is finished and moves on to the next page, the page after the last
 * part showing the results. The exam is cached after every change, so a review shows it again.
 */
@HiltViewModel
internal class ExamSimulationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val briraRelUseCase: BriraRelUseCase,
    private val coreAppData: CoreAppData,
    private val sharedPreferences: SharedPreferences,
) : BaseViewModel<ExamSimulationScreenState, Effect>() {

    /**
     * If the extra is missing, the exam type defaults to Reading.
     */
    private val type: ExamSimulationType = ExamSimulationType.fromOrdinal(
        savedStateHandle.get<Int>("examSimulationTypeId") ?: ExamSimulationType.Reading.ordinal
    )

    /**
     * If the extra is missing, this defaults to false.
     */
    val reviewPrevious: Boolean = savedStateHandle.get<Boolean>("examSimulationReviewPrevious") ?: false

    /** Seconds spent on the exam's finished parts. */
    val timeLiveData = MutableLiveData(0)

    /** One-off events for the audio player of the listening parts. */
    val audioPlayerLazy: Lazy<MutableSharedFlow<Any?>> = lazy { MutableSharedFlow() }

    /**
     * One player for the view model's whole life. prepareAudio resets it for each part, and
     * onCleared releases it.
     */
    val mediaPlayer = MediaPlayer()

    /** Whether the audio was playing when the activity left the foreground. */
    private var pausedAudio = false

    /**
     * This is read again on every access, so a value read after reduceState sees the new state;
     * handleAction relies on that between steps.
     */
    val currentScreenState: ExamSimulationScreenState get() = getCurrentScreenState()

    /** The screen state as the exam's screens collect it. */
    val uiState: StateFlow<ExamSimulationScreenState> get() = getStateFlow()

    /** The seconds spent on the finished parts, as the exam's screens observe them. */
    val lifecycleSource: LiveData<Int> get() = timeLiveData

    /** What the exam's screens send goes to [handleAction]. */
    fun onEvent(event: Action) = dispatchAction(event)

    /**
     * Starting state: loading, page 0 and no exam. The font increment comes from preferences and
     * defaults to 0f.
     */
    override fun getScreenState() = ExamSimulationScreenState(
        type = type,
        fontIncrement = androidx.compose.runtime.mutableStateOf(
            sharedPreferences.getFloat("exerciseFontIncrementKey", 0f)
        ),
        appNameAbbreviation = coreAppData.appNameAbbreviation,
        loading = true,
        currentPage = 0,
        emptyViewData = null,
        readingExam = null,
        listeningExam = null,
        countDownVisibilityMap = emptyMap(),
        audioPlayerStateMap = emptyMap(),
    )

    init {
        // Loading starts as soon as the view model is built; ExamSimulationStarter handles
        // StartAction.
        dispatchAction(StartAction)
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            StartAction -> ExamSimulationStarter(this).run()
            // This only acts while audio is playing. pausedAudio records the pause so that Resume
            // restarts only audio this branch stopped.
            ExamSimulationActivityAction.Pause -> if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
                pausedAudio = true
                if (currentScreenState.audioPlayerStateMap[currentScreenState.currentPage] != null) {
                    // The position is saved through reducer id 0, but only when the current page
                    // has an audio player state.
                    reduceState { ScreenStateUpdate(OnLifeCyclePaused(mediaPlayer.currentPosition), 0)(this) }
                }
            }
            ExamSimulationActivityAction.Resume -> if (pausedAudio) {
                pausedAudio = false
                // On a paused player, start carries on from the paused position.
                mediaPlayer.start()
            }
            AudioStarted -> prepareAudio()
            AudioStopped -> if (mediaPlayer.isPlaying) mediaPlayer.stop()
            is OnLifeCyclePaused -> reduceAnswer(action, 0)
            is OnMatchingButtonTapped -> reduceAnswer(action, 1)
            is OnMatchingUnselectButtonTapped -> reduceAnswer(action, 2)
            is OnMatchingAnswerTextSelected -> reduceAnswer(action, 3)
            is OnMatchingAnswerUnselectButtonTapped -> reduceAnswer(action, 4)
            is OnMissingSentenceTapped -> reduceAnswer(action, 5)
            is OnMissingSentenceAnswerTapped -> reduceAnswer(action, 6)
            is OnMissingSentenceUnselectTapped -> reduceAnswer(action, 7)
            is OnMultipleChoiceCompletableTapped -> reduceAnswer(action, 8)
            is OnQuestionSelected -> reduceAnswer(OnMultipleChoiceCompletableTapped(action.index), 8)
            is MultipleChoiceTapped -> reduceAnswer(action, 9)
            is OpenClozeCompletableValueChange -> reduceAnswer(action, 10)
            is OnPicturesAnswerUnselected -> reduceAnswer(action, 11)
            is OnGappedTextCompletableValueChange -> reduceAnswer(action, 12)
            is FinishExerciseButtonTapped -> finishPart(action.time)
            is ExamPartAction -> if (action.key == ActionKeys.REVISION) checkPart(action.time) else finishPart(action.time)
            is OnAnswerTapped -> {
                // The order matters: id 8 first selects the gap, and id 9 then fills the selected
                // gap with the option, since MultipleChoiceTapped carries only text. Each call
                // stores the exam.
                reduceAnswer(OnMultipleChoiceCompletableTapped(action.index), 8)
                reduceAnswer(MultipleChoiceTapped(action.option), 9)
            }
            is ExamSimulationAction.SelectMultipleQuestionsAnswer -> updateMultipleQuestions {
                // Answers are keyed by the question index as a string, so picking again for the
                // same question replaces the earlier answer.
                copy(completablesMap = completablesMap + (action.index.toString() to action.answer))
            }
            ExamSimulationAction.ShowMultipleQuestionsSolutions -> updateMultipleQuestions {
                // The handler's own totalTime is passed as the time. If multipleQuestions is not a
                // MultipleQuestions entity, the part is checked against no solutions.
                corrected((currentScreenState.readingExam?.multipleQuestions as? ReadingExerciseDetailEntity.MultipleQuestions)
                    ?.solutions.keyedByString(), totalTime)
            }
            // A fresh default handler clears both the answers and the corrections.
            ExamSimulationAction.RetryMultipleQuestions -> updateMultipleQuestions { ExamPartDataHandler() }
            is ExamSimulationAction.SelectAnswer -> updateListeningPart {
                copy(completablesMap = completablesMap + (action.key to action.choice))
            }
            is ExamSimulationAction.Submit -> {
                // The timer's value is read at the moment of submitting. Scrolling happens only
                // when a scope was given.
                checkPart(action.timer.value)
                action.scope?.launch { action.scrollState.animateScrollTo(0) }
            }
            is ExamSimulationAction.Reset -> {
                // Clears the answers of the current listening part, then sets the caller's timer
                // back to 0.
                updateListeningPart { ExamPartDataHandler() }
                action.timer.value = 0L
                action.scope?.launch { action.scrollState.animateScrollTo(0) }
            }
            BackEvent -> {
                val page = currentScreenState.currentPage
                // A page index past 4, the results page included, falls to the else branch and
                // clears the open cloze part.
                reduceState {
                    copy(readingExam = readingExam?.let {
                        when (page) {
                            0 -> it.copy(signsDataHandler = ExamPartDataHandler())
                            1 -> it.copy(matchingDataHandler = ExamPartDataHandler())
                            2 -> it.copy(multipleQuestionsDataHandler = ExamPartDataHandler())
                            3 -> it.copy(missingSentencesDataHandler = ExamPartDataHandler())
                            4 -> it.copy(multipleChoiceDataHandler = ExamPartDataHandler())
                            else -> it.copy(openClozeDataHandler = ExamPartDataHandler())
                        }
                    })
                }
                // This also clears the current listening part, where pages from 3 up clear
                // multiple choice. Its storeExam saves the reading reset above as well, because
                // that reduceState stores nothing.
                updateListeningPart { ExamPartDataHandler() }
            }
            is ExamSimulationScreenAction.GapTextChanged -> reduceAnswer(OnGappedTextCompletableValueChange(action.id, action.text), 12)
            // The gapped text part sends no time, so it is checked with 0 seconds.
            ExamSimulationScreenAction.CorrectionRequested -> checkPart(0L)
            // If the part was never checked, it is corrected with 0 seconds and adds nothing to
            // the exam time.
            ExamSimulationScreenAction.GoToNextExerciseRequested -> finishPart(0L)
            is ExamSimulationAction.SelectSignAnswer -> {
                // Sign answers are keyed by the question number as a string; a new pick replaces
                // the old one.
                reduceState {
                    copy(readingExam = readingExam?.let {
                        it.copy(signsDataHandler = it.signsDataHandler.copy(
                            completablesMap = it.signsDataHandler.completablesMap + (action.questionNumber.toString() to action.answer)))
                    })
                }
                storeExam()
            }
            is ExamSimulationAction.CheckSigns -> checkPart(action.time)
            // Behaves like GoToNextExerciseRequested: a zero time, which counts only when the part
            // was never checked.
            ExamSimulationAction.NextPart -> finishPart(0L)
            is ExamScreenAction.SelectGap -> reduceAnswer(OnMissingSentenceTapped(action.index), 5)
            is ExamScreenAction.SelectMissingSentence -> reduceAnswer(OnMissingSentenceAnswerTapped(action.sentence), 6)
            is ExamScreenAction.UnselectMissingSentence -> reduceAnswer(OnMissingSentenceUnselectTapped(action.sentence), 7)
            is ExamScreenAction.CheckMissingSentences -> checkPart(action.time)
            ExamScreenAction.ResetMissingSentences -> {
                // Only the missing sentences part is cleared; the other parts keep their answers.
                reduceState { copy(readingExam = readingExam?.copy(missingSentencesDataHandler = ExamPartDataHandler())) }
                storeExam()
            }
            ExamScreenAction.ResetMatching -> {
                // Only the matching part is cleared; the other parts keep their answers.
                reduceState { copy(readingExam = readingExam?.copy(matchingDataHandler = ExamPartDataHandler())) }
                storeExam()
            }
        }
    }

    /**
     * Applies the reducer that actionId selects in ScreenStateUpdate, then stores the exam so the
     * answer survives a review.
     */
    private fun reduceAnswer(action: ExamAction, actionId: Int) {
        reduceState { ScreenStateUpdate(action, actionId)(this) }
        storeExam()
    }

    private fun updateMultipleQuestions(update: ExamPartDataHandler.() -> ExamPartDataHandler) {
        // Does nothing while no reading exam is loaded, but still stores.
        reduceState { copy(readingExam = readingExam?.let { it.copy(multipleQuestionsDataHandler = it.multipleQuestionsDataHandler.update()) }) }
        storeExam()
    }

    /** Changes the answers of the listening part on the current page. */
    private fun updateListeningPart(update: ExamPartDataHandler.() -> ExamPartDataHandler) {
        // The page is read before reduceState so that the update and the branch agree on which
        // part it targets.
        val page = currentScreenState.currentPage
        reduceState {
            copy(listeningExam = listeningExam?.let {
                when (page) {
                    0 -> it.copy(picturesDataHandler = it.picturesDataHandler.update())
                    1 -> it.copy(extractsDataHandler = it.extractsDataHandler.update())
                    2 -> it.copy(gappedTextDataHandler = it.gappedTextDataHandler.update())
                    else -> it.copy(multipleChoiceDataHandler = it.multipleChoiceDataHandler.update())
                }
            })
        }
        storeExam()
    }

    /** The answers of the part on [page], of the reading or the listening exam. */
    private fun partHandler(page: Int): ExamPartDataHandler? = (
        currentScreenState.readingExam?.let {
            // The same part order as parts(): page 2 here is multipleQuestionsDataHandler there
            // too.
            listOf(it.signsDataHandler, it.matchingDataHandler, it.multipleQuestionsDataHandler,
                it.missingSentencesDataHandler, it.multipleChoiceDataHandler, it.openClozeDataHandler)
        } ?: currentScreenState.listeningExam?.let {
            // Only used when no reading exam is loaded. Out-of-range pages give null through
            // getOrNull.
            listOf(it.picturesDataHandler, it.extractsDataHandler, it.gappedTextDataHandler, it.multipleChoiceDataHandler)
        })?.getOrNull(page)

    suspend fun loadReadingExam() {
        // On Success the exam is stored before it is shown. EmptyView shows the empty view, and
        // TriggerUiSideEffect only ends loading and leaves the exam null.
        when (val result = briraRelUseCase.getReadingExamSimulation()) {
            is AppUiResult.Success -> {
                briraRelUseCase.storeReadingExamSimulation(result.data)
                reduceState { copy(loading = false, emptyViewData = null, readingExam = result.data) }
            }
            is AppUiResult.EmptyView -> reduceState { copy(loading = false, emptyViewData = result.toEmptyViewData()) }
            is AppUiResult.TriggerUiSideEffect -> reduceState { copy(loading = false) }
        }
    }

    suspend fun loadListeningExam() {
        // The same three outcomes as loadReadingExam, for the listening exam.
        when (val result = briraRelUseCase.getListeningExamSimulation()) {
            is AppUiResult.Success -> {
                briraRelUseCase.storeListeningExamSimulation(result.data)
                reduceState { copy(loading = false, emptyViewData = null, listeningExam = result.data) }
            }
            is AppUiResult.EmptyView -> reduceState { copy(loading = false, emptyViewData = result.toEmptyViewData()) }
            is AppUiResult.TriggerUiSideEffect -> reduceState { copy(loading = false) }
        }
    }

    /** Plays the audio of the current listening part from its start. */
    fun prepareAudio() {
        // The page picks the part in the same order as the listening handlers. With no listening
        // exam, or a page past 3 such as the results page, nothing is played.
        val part = currentScreenState.listeningExam?.let { exam ->
            listOf(exam.pictures, exam.extracts, exam.gappedText, exam.multipleChoice)
                .getOrNull(currentScreenState.currentPage)
        } ?: return
        // reset returns the player to its idle state, which setDataSource needs if a part's audio
        // was played before.
        mediaPlayer.reset()
        mediaPlayer.setDataSource(part.audioUrl)
        mediaPlayer.setOnPreparedListener { it.start() }
        // Preparation runs in the background, and the listener starts playback once it is ready.
        mediaPlayer.prepareAsync()
    }

    /**
     * Checks the part on the current page against its solutions in [time] seconds, unless it was
     * checked already, adds its seconds to the exam's time and moves to the next page.
     */
    private fun finishPart(time: Long) {
        val page = currentScreenState.currentPage
        // A non-null correctionsMap marks the part as already checked. A page with no handler
        // counts as unchecked and uses the time passed in.
        val checked = partHandler(page)?.correctionsMap != null
        // For example, with 120 seconds so far: an unchecked part given 90 makes 210, and a part
        // checked earlier with totalTime 75 makes 195. The Long seconds are narrowed with toInt.
        val total = (timeLiveData.value ?: 0) + (if (checked) partHandler(page)!!.totalTime else time).toInt()
        timeLiveData.value = total
        // The page moves on even past the last part; that next page shows the results. The running
        // total is copied into the exam's totalExamTime.
        reduceState {
            copy(
                currentPage = page + 1,
                readingExam = readingExam?.let { (if (checked) it else correctReadingPart(it, page, time)).copy(totalExamTime = total) },
                listeningExam = listeningExam?.let { (if (checked) it else correctListeningPart(it, page, time)).copy(totalExamTime = total) },
            )
        }
        storeExam()
    }

    /** Checks the part on the current page against its solutions, staying on the page. */
    private fun checkPart(time: Long) {
        val page = currentScreenState.currentPage
        // The page does not change and the exam time is not added to; only finishPart adds it.
        reduceState {
            copy(
                readingExam = readingExam?.let { correctReadingPart(it, page, time) },
                listeningExam = listeningExam?.let { correctListeningPart(it, page, time) },
            )
        }
        storeExam()
    }

    /**
     * The page maps to a part in the same order as parts(). A solutions field of an unexpected
     * type is read as no solutions, and pages past 5 leave the exam unchanged.
     */
    private fun correctReadingPart(exam: ReadingExamSimulationEntity, page: Int, time: Long) = when (page) {
        0 -> exam.copy(signsDataHandler = exam.signsDataHandler.corrected(
            (exam.signs as? ReadingExerciseDetailEntity.Signs)?.solutions.keyedByString(), time))
        1 -> exam.copy(matchingDataHandler = exam.matchingDataHandler.corrected(
            (exam.matching as? ReadingExerciseDetailEntity.Matching)?.matchingSolutions ?: emptyMap(), time))
        2 -> exam.copy(multipleQuestionsDataHandler = exam.multipleQuestionsDataHandler.corrected(
            (exam.multipleQuestions as? ReadingExerciseDetailEntity.MultipleQuestions)?.solutions.keyedByString(), time))
        3 -> exam.copy(missingSentencesDataHandler = exam.missingSentencesDataHandler.corrected(
            (exam.missingSentences as? ReadingExerciseDetailEntity.MissingSentences)?.sentenceSolutions().keyedByString(), time))
        // These two parts take their solutions from the exercise's solution list, keyed by
        // completable id.
        4 -> exam.copy(multipleChoiceDataHandler = exam.multipleChoiceDataHandler.corrected(exam.multipleChoice.solutionsByGap(), time))
        5 -> exam.copy(openClozeDataHandler = exam.openClozeDataHandler.corrected(exam.openCloze.solutionsByGap(), time))
        else -> exam
    }

    /** Puts the exam past its last part, on the results page (a review of a finished exam opens there). */
    fun loadResults() {
        // partCount is the index of the page just after the last part.
        reduceState { copy(currentPage = partCount) }
    }

    private fun correctListeningPart(exam: ListeningExamSimulationEntity, page: Int, time: Long) = when (page) {
        // Any part that is null is checked against an empty map.
        0 -> exam.copy(picturesDataHandler = exam.picturesDataHandler.corrected(exam.pictures?.solutions ?: emptyMap(), time))
        1 -> exam.copy(extractsDataHandler = exam.extractsDataHandler.corrected(exam.extracts?.solutions ?: emptyMap(), time))
        2 -> exam.copy(gappedTextDataHandler = exam.gappedTextDataHandler.corrected(exam.gappedText?.solutions ?: emptyMap(), time))
        3 -> exam.copy(multipleChoiceDataHandler = exam.multipleChoiceDataHandler.corrected(exam.multipleChoice?.solutions ?: emptyMap(), time))
        else -> exam
    }

    /**
     * The sentence that fills each gap: a solution names its sentence by the letter the sentence
     * starts with ("A" for "A The teacher ..."), and the gaps hold the sentences chosen.
     */
    private fun ReadingExerciseDetailEntity.MissingSentences.sentenceSolutions(): Map<Int, String> =
        solutionsIdsAndOptions.mapValues { (_, letter) ->
            questionsIdsAndOptions.values.firstOrNull { it == letter || it.startsWith("$letter ") } ?: letter
        }

    /**
     * A null map gives an empty one; {1: "B"} becomes {"1": "B"}, matching the string keys of the
     * answer maps.
     */
    private fun Map<Int, String>?.keyedByString(): Map<String, String> =
        this?.mapKeys { it.key.toString() } ?: emptyMap()

    /**
     * If two solutions share a completable id, associate keeps the last one.
     */
    private fun ExerciseDetail?.solutionsByGap(): Map<String, String> =
        this?.solutions?.associate { it.completableId.toString() to it.value } ?: emptyMap()

    private fun storeExam() {
        // Whichever exam is loaded is stored, both if both are set.
        currentScreenState.readingExam?.let { briraRelUseCase.storeReadingExamSimulation(it) }
        currentScreenState.listeningExam?.let { briraRelUseCase.storeListeningExamSimulation(it) }
    }

    override fun onCleared() {
        // The native player is freed before the base class clears.
        mediaPlayer.release()
        super.onCleared()
    }
}
