/*
 * Drives one listening exercise screen. Navigation arguments in the saved state handle (slug, id,
 * course and activity names) seed the first state, and the slug picks the corrector. Creating the
 * view model starts concurrent requests whose results merge into one state. Screen actions then
 * edit one answer map, keyed by gap number or speaker number. Finishing corrects, scores and posts
 * that map. The font size is one mutable state held inside the screen state, so every copy of the
 * state sees changes to it.
 */
package app.listening.ui

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.connectivity.toEmptyViewData
import com.obletro.core.base.Action
import com.obletro.core.base.Effect
import com.obletro.core.extensions.toColor
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity
import com.obletro.core_domain.ratings.RatingState
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.core_domain.ratings.toRatingData
import com.obletro.core_domain.ratings.toRatingInfo
import com.obletro.listening_domain.ListeningExerciseHelper
import com.obletro.listening_domain.usecase.ListeningUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.ExerciseViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import ui.draganddrop.DragAndDropContent

/**
 * One listening exercise: loads it with the user's last answers, its rating and its transcript,
 * corrects and posts the answers, and resets a solved exercise.
 */
@HiltViewModel
class ListeningExerciseViewModel @Inject constructor(
    val listeningUseCase: ListeningUseCase,
    val savedStateHandle: SavedStateHandle,
    sharedPreferences: SharedPreferences,
    val ratingsUseCase: RatingsUseCase,
    private val coreAppData: CoreAppData,
) : ExerciseViewModel<ListeningExerciseScreenState, Effect>(sharedPreferences) {

    /**
     * Read once at construction, with 0 when nothing is saved. The key is the one that
     * TabAction.NEXT writes through setExerciseFontIncrement.
     */
    private val fontIncrement = sharedPreferences.getFloat("exerciseFontIncrementKey", 0f)

    /**
     * Loading begins once, as soon as the view model is created.
     */
    init {
        viewModelScope.launch { loadExercise() }
    }

    /** The exercise's state; the screens read it as currentScreenState. */
    val currentScreenState: ListeningExerciseScreenState
        get() = getCurrentScreenState()

    /**
     * A missing argument gives 0, and that id is then used for every request and for the close
     * effect.
     */
    fun getExerciseId(): Long = savedStateHandle.get<Long>("exerciseIdArg") ?: 0L

    /**
     * isLoading starts as true, so the screen shows progress until loadExercise reduces its first
     * result.
     */
    override fun getScreenState(): ListeningExerciseScreenState {
        // The slug feeds both activitySlug and the kind flags below. An unknown slug leaves all
        // the flags false, and correct() then uses the general corrector.
        val slug = savedStateHandle.get<String>("activity_slug").orEmpty()
        return ListeningExerciseScreenState(
            isLoading = true,
            isCorrectingExercise = false,
            reactor = false,
            data = null,
            ratingData = null,
            completableExerciseItems = emptyMap(),
            correctionsMap = null,
            emptyView = null,
            transcript = null,
            courseColor = savedStateHandle.get<String>("course_color").orEmpty(),
            courseName = savedStateHandle.get<String>("course_name").orEmpty(),
            activityName = savedStateHandle.get<String>("activity_name").orEmpty(),
            activitySlug = slug,
            fontIncrement = mutableStateOf(fontIncrement),
            userScore = null,
            exerciseId = getExerciseId(),
            exerciseTitle = savedStateHandle.get<String>("exerciseTitleArg").orEmpty(),
            // The kind of exercise follows from the slug of its activity.
            isGappedTextExercise = slug == "gapped-text",
            isPicturesExercise = slug == "pictures",
            isMatchingExercise = slug == "matching",
            isMultipleMatchingExercise = slug == "multiple-matching",
            listeningMatchingData = null,
        )
    }

    override suspend fun handleAction(action: Action) {
        when (action) {
            is FinishExerciseAction -> submit((action.answersMap as Map<*, *>).entries.associate { (k, v) -> k.toString() to v.toString() })
            // A speaker's choose button: the sheet then lists the choices for that task and speaker.
            is ChooseAnswerTapped -> reduceState {
                // With no matching data yet, an empty one is created so that the chosen task and
                // speaker can be stored.
                val matching = listeningMatchingData ?: ListeningMatchingExerciseData(emptyList(), emptyList())
                copy(listeningMatchingData = matching.copy(currentTask = action.task, currentSpeaker = action.speaker))
            }
            // The second task's speakers are stored under the keys 6 to 10.
            is SentenceSelected -> reduceState {
                // Without matching data no speaker is chosen, so the state stays unchanged.
                val matching = listeningMatchingData ?: return@reduceState this
                // For example, speaker 3 of task 2 gives key 8, and speaker 3 of task 1 or of a
                // one-part exercise gives key 3.
                val key = matching.currentSpeaker + if (matching.currentTask == 2) 5 else 0
                // Adding to the map replaces any sentence the speaker already had.
                copy(completableExerciseItems = completableExerciseItems + (key.toString() to action.sentence))
            }
            // A typed gap: blank text takes the gap's answer away.
            is OnCompletableValueChange -> reduceState { ExerciseScreenUpdater(action, 0)(this) as ListeningExerciseScreenState }
            is OnAnswerSelected -> reduceState { copy(completableExerciseItems = completableExerciseItems + (action.key to action.answer)) }
            is OnAnswerUnselected -> reduceState { copy(completableExerciseItems = completableExerciseItems - action.key) }
            is MatchingUnselected -> reduceState {
                // Every key whose answer equals the text is dropped, so any speaker holding that
                // sentence loses it.
                copy(completableExerciseItems = completableExerciseItems.filterValues { it != action.text })
            }
            is SendRatingAction -> rate(action.rating)
            // The state's one font size, shared by its copies, grows by the step.
            is ChangeFontSize -> getCurrentScreenState().fontIncrement.value += action.step
            // The activity's finish: the font size shown is kept for the next exercise.
            TabAction.NEXT -> setExerciseFontIncrement(getCurrentScreenState().fontIncrement.value)
            TabAction.RETRY -> ResetSolvedExercise(this)()
            // All three exit actions close the screen with the exercise id and the current score.
            // The score stays null until a correction sets it.
            ExitAction.INSTANCE, ExitScreenAction.INSTANCE, BackPressedAction.INSTANCE ->
                sendEffect(CloseExerciseEffect(getExerciseId(), getCurrentScreenState().userScore))
            else -> Unit
        }
    }

    private suspend fun loadExercise() {
        reduceState { copy(isLoading = true, emptyView = null) }
        // The id is read once, so all four requests ask about the same exercise.
        val exerciseId = getExerciseId()
        // The four requests run together; the slowest one sets the wait.
        val detail = viewModelScope.async {
            listeningUseCase.getExerciseDetail(
                slug = savedStateHandle.get<String>("activity_slug").orEmpty(),
                exerciseId = exerciseId
            )
        }
        val userAnswers = viewModelScope.async { listeningUseCase.getExerciseUserAnswers(exerciseId) }
        val ratings = viewModelScope.async { ratingsUseCase.getListeningExerciseRatings(exerciseId) }
        val transcript = viewModelScope.async { listeningUseCase.getExerciseTranscript(exerciseId) }

        // Only the detail result decides the outcome. The other three results are awaited only on
        // success, and a failure among them only leaves its own part empty or null.
        when (val result = detail.await()) {
            is AppUiResult.Success -> {
                val exercise = result.data
                // Stored answers are JSON; none, or text that does not parse, leaves no answers.
                val answers = (userAnswers.await() as? AppDataResult.Success)?.data?.text?.let { text ->
                    runCatching {
                        val json = JSONObject(text)
                        // Each top-level value becomes its string form, so {"1":"cat","2":3} gives
                        // "1" to "cat" and "2" to "3".
                        json.keys().asSequence().associateWith { json.get(it).toString() }
                    }.getOrNull()
                }
                // The rating takes the course colour and starts idle. A failed request leaves
                // ratingData null, and rate() then keeps it null.
                val rating = (ratings.await() as? AppUiResult.Success)?.data
                    ?.toRatingInfo(getCurrentScreenState().courseColor.toColor())
                    ?.toRatingData(RatingState.Idle)
                val transcriptText = (transcript.await() as? AppDataResult.Success)?.data
                reduceState {
                    // Stored answers mean the exercise was solved before. It opens already
                    // corrected, with its score, and correct() runs once for the corrections and
                    // once more for the score.
                    copy(
                        isLoading = false,
                        data = exercise,
                        ratingData = rating,
                        transcript = transcriptText,
                        completableExerciseItems = answers.orEmpty(),
                        correctionsMap = answers?.let { correct(exercise, it) },
                        isCorrectingExercise = answers != null,
                        userScore = answers?.let { score(correct(exercise, it)) },
                    )
                }
            }

            is AppUiResult.EmptyView -> reduceState {
                // An empty result replaces the content with its empty view; the loaded data stays
                // null.
                copy(isLoading = false, emptyView = result.toEmptyViewData())
            }

            is AppUiResult.TriggerUiSideEffect -> reduceState { copy(isLoading = false) }
        }
    }

    /** Corrects [answers] the way the exercise's kind asks. */
    private fun correct(exercise: ListeningExerciseDetailEntity, answers: Map<String, *>): Map<String, String> {
        // The kind flags come from the current state, where getScreenState set them from the slug.
        val state = getCurrentScreenState()
        // Multiple matching and gapped text have their own correctors; pictures, matching and
        // unknown kinds all fall to the general one.
        return when {
            state.isMultipleMatchingExercise -> ListeningExerciseHelper.correctMultipleMatchingExercise(exercise, answers)
            state.isGappedTextExercise -> ListeningExerciseHelper.correctCompletablesExercise(exercise, answers)
            else -> ListeningExerciseHelper.correctExercise(exercise, answers)
        }
    }

    /** The score out of 10: a corrected entry is empty when the answer was right. */
    private fun score(corrections: Map<String, String>): Float = DragAndDropContent.emptyFraction(corrections)

    /** The answers become the state's; SubmitCorrectedAnswers corrects, scores and posts them. */
    private suspend fun submit(answers: Map<String, String>) {
        // Without loaded exercise data there is nothing to correct against, so a finish is
        // ignored.
        if (getCurrentScreenState().data == null) return
        reduceState { copy(completableExerciseItems = answers) }
        SubmitCorrectedAnswers(this)()
        // The screen switches to its corrected view only after SubmitCorrectedAnswers returns.
        reduceState { copy(isCorrectingExercise = true) }
    }

    private suspend fun rate(rating: Int) {
        val result = ratingsUseCase.postListeningExerciseRating(getExerciseId(), rating)
        // On any other result the state is left as it was, and the rating part keeps its previous
        // state.
        if (result is AppUiResult.Success) {
            // The answer carries the new average, which now counts this rating.
            val average = result.data.averageRating
            reduceState {
                // When the response carries no average, the old average stays. When no rating data
                // was loaded, ratingData stays null.
                copy(ratingData = ratingData?.let { it.copy(state = RatingState.Success(rating), data = it.data.copy(averageRating = average ?: it.data.averageRating)) })
            }
        }
    }
}
