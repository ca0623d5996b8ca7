/*
 * Holds the state of a topic's challenge screen: a seconds timer, grading and posting of submitted
 * answers, the saved font increment and a topic rating. Creation starts the timer loop and then
 * StartExerciseLambda. Each screen action comes in through handleAction and goes through
 * processAction, which changes state with reduceState or sends a Finish effect. timerJob and
 * stateFlow2 are shared by the timer actions and the submit step. Once correctionsMap is set after
 * a submit, StartTimer no longer restarts the timer. The topic id and group name come from
 * SavedStateHandle.
 */
package app.ui.quiz

import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.sheet.TopicHelpers
import com.obletro.core.base.Effect
import com.obletro.core.utils.PostBuilder
import com.obletro.core_domain.ratings.RatingState
import com.obletro.english_cards_domain.use_cases.PostChallenge
import icons.exerciseIcon
import scoring.scoreOf
import kotlinx.coroutines.delay
import com.obletro.core.base.Action
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.ratings.RatingResponseEntity
import com.obletro.core_domain.ratings.RatingsUseCase
import com.obletro.core_domain.user_domain.LogoutUserUseCase
import com.obletro.english_cards_domain.use_cases.GetChallengeUserAnswersUseCase
import com.obletro.english_cards_domain.use_cases.GetTopicChallengesUseCase
import com.obletro.english_cards_domain.use_cases.PostSolvedTopicChallengeUseCase
import com.obletro.english_cards_domain.use_cases.ResetTopicChallengeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
class TopicChallengesViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val logoutUserUseCase: LogoutUserUseCase,
    val getTopicChallengesUseCase: GetTopicChallengesUseCase,
    val getChallengeUserAnswersUseCase: GetChallengeUserAnswersUseCase,
    val postSolvedTopicChallengeUseCase: PostSolvedTopicChallengeUseCase,
    val resetTopicChallengeUseCase: ResetTopicChallengeUseCase,
    val sharedPreferences: SharedPreferences,
    val ratingsUseCase: RatingsUseCase,
) : BaseViewModel<TopicChallengesScreenState, Effect>() {

    /**
     * While this is null, ScoreEvent returns right after setting the Loading rating state, so
     * nothing is posted and that state stays Loading.
     */
    var ratingTopicId: Long? = null
    /**
     * It is assigned in init, so it is set before processAction reads isActive or calls cancel.
     */
    lateinit var timerJob: Job
    // Seconds spent on the challenges, shown by the screen and posted with the answers.
    val stateFlow2 = androidx.lifecycle.MutableLiveData(0)

    init {
        // The timer is launched first, so timerJob is set before StartExerciseLambda starts
        // running.
        timerJob = viewModelScope.launch { TimerTickLoop(this@TopicChallengesViewModel) }
        viewModelScope.launch {
            StartExerciseLambda(this@TopicChallengesViewModel)()
        }
    }

    /**
     * Builds a fresh initial state, and Refresh reuses it to reset everything. A missing
     * englishCardsGroupName throws. The icon is set only when a topicId exists. The font increment
     * comes from preferences and defaults to 0.
     */
    override fun getScreenState(): TopicChallengesScreenState = TopicChallengesScreenState(
        isLoading = true,
        false,
        null,
        null,
        null,
        completableExerciseItems = mutableStateMapOf(),
        null,
        topicName = (savedStateHandle.get<String?>("topicName")),
        topicColor = (savedStateHandle.get<String?>("topicColor")),
        topicIcon = (getTopicId()?.let { exerciseIcon() }),
        englishCardsGroupName = (savedStateHandle.get<String>("englishCardsGroupName")
            ?: throw UninitializedPropertyAccessException("lateinit property englishCardsGroupName has not been initialized")),
        fontIncrement = mutableStateOf(
            sharedPreferences.getFloat("exerciseFontIncrementKey", 0F)
        )
    )

    /**
     * Any Action that is not a RatingEvents fails the cast with ClassCastException.
     */
    override suspend fun handleAction(action: Action) {
        processAction(actionEvent = action as RatingEvents)
    }

    /**
     * Returns null when the key is absent.
     */
    fun getTopicId(): Long? = savedStateHandle.get<Long?>("topicId")

    private suspend fun processAction(actionEvent: RatingEvents) {
        when (actionEvent) {
            RatingEvents.Close, is QuizScreenAction -> sendEffect(TopicChallengesScreenState.Finish)
            // Refresh resets the whole state and reruns the start lambda. It leaves the timer and
            // stateFlow2 as they are.
            RatingEvents.Refresh -> {
                reduceState {
                    getScreenState()
                }
                StartExerciseLambda(this)()
            }

            is QuizActions -> {
                // The timer stops at the submitted answers; the time taken is posted with them.
                timerJob.cancel()
                // The answers are copied into a new snapshot map. isCorrectingExercise stays true
                // until the post below returns.
                reduceState { copy(isCorrectingExercise = true, completableExerciseItems = mutableStateMapOf<String, String>().apply { putAll(actionEvent.answers) }) }
                // The non-null assertion throws if answers arrive before topicChallenges is set.
                val challenges = getCurrentScreenState().topicChallenges!!
                // Example with three challenges and answers {"1":"go","3":"run"}: the posted pairs
                // are "go"/"GO", ""/dotted placeholder and "run"/"RUN".
                val corrections = TopicHelpers.mapCompletedSolutions(challenges, actionEvent.answers)
                // The challenge at index 0 takes key "1"; unanswered gaps are sent as a dotted
                // placeholder.
                val posted = challenges.mapIndexed { i, challenge ->
                    val solution = actionEvent.answers[(i + 1).toString()] ?: ""
                    val displayedSolution = if (solution.isEmpty()) "...................." else solution
                    PostChallenge(challenge.id, solution, displayedSolution.uppercase(), challenge.getChoices(), challenge.solution, challenge.text)
                }
                // A missing topicId throws here. A null seconds value is posted as 0. The score
                // comes from scoreOf over the corrections.
                postSolvedTopicChallengeUseCase(
                    getTopicId()!!, getEnglishCardsGroupId(), scoreOf(corrections), (stateFlow2.value ?: 0).toLong(),
                    PostBuilder().convertTopicAndKw(posted),
                )
                // correctionsMap is set only after posting. From then on, the StartTimer check
                // keeps the timer stopped.
                reduceState { copy(isCorrectingExercise = false, correctionsMap = corrections) }
            }

            RatingEvents.Reload -> {
                // Unlike Refresh, Reload keeps the other fields and clears only the empty view
                // while loading.
                reduceState { copy(isLoading = true, emptyView = null) }
                StartExerciseLambda(this)()
            }

            is AnswerQuizAction -> {
                // apply updates the in-memory preferences at once, so the getFloat below already
                // reads the new value.
                val editor = sharedPreferences.edit()
                editor.putFloat("exerciseFontIncrementKey", actionEvent.fontIncrement)
                editor.apply()
                reduceState {
                    copy(fontIncrement = mutableStateOf(sharedPreferences.getFloat("exerciseFontIncrementKey", 0F)))
                }
            }

            // Writes the font increment held in the current state back to preferences and rebuilds
            // the state from the stored value.
            RatingEvents.SaveFontIncrement -> {
                val fontIncrement =
                    getStateFlow().value.fontIncrement.value.toFloat()
                val editor = sharedPreferences.edit()
                editor.putFloat("exerciseFontIncrementKey", fontIncrement)
                editor.apply()
                reduceState {
                    copy(fontIncrement = mutableStateOf(sharedPreferences.getFloat("exerciseFontIncrementKey", 0F)))
                }
            }

            RatingEvents.StopTimer -> {
                // Cancelling leaves stateFlow2 at its last count.
                timerJob.cancel()
            }

            RatingEvents.StartTimer -> {
                // A running timer or a submitted answer sheet keeps the timer as it is.
                if (!timerJob.isActive && getCurrentScreenState().correctionsMap == null) {
                    timerJob = viewModelScope.launch(Dispatchers.Main) { TimerTickLoop(this@TopicChallengesViewModel) }
                }
            }

            is ScoreEvent -> {
                // The Loading state is set before the topicId check, so it is also set when no
                // rating can be posted.
                reduceState {
                    copy(ratingState = RatingScreenState.Loading)
                }
                val topicId = ratingTopicId ?: return
                ratingsUseCase.postTopicRating(
                    topicId, actionEvent.rating
                ).let { result ->
                    when (result) {
                        is AppUiResult.EmptyView -> {
                            AppUiResult.EmptyView(
                                result.message,
                                result.ctaText,
                                result.isMaintenance
                            )
                            reduceState {
                                copy(ratingState = RatingScreenState.SubmitError)
                            }
                        }


                        is AppUiResult.Success -> reduceState {
                            // On success the payload is cast to RatingResponseEntity, and a
                            // payload of any other type throws.
                            copy(
                                ratingState = RatingScreenState.SubmitSuccess(
                                    result.data as RatingResponseEntity
                                )
                            )
                        }

                        is AppUiResult.TriggerUiSideEffect -> {
                            result.uiSideEffect
                            reduceState {
                                copy(ratingState = RatingScreenState.SubmitError2)
                            }
                        }
                    }

                }
            }

            // Retry takes the challenges again: the saved answers are reset and the timer counts
            // from zero.
            RatingEvents.Retry -> RestartTimerJob(this)

            // Dismiss returns the rating to idle, ends loading and sets enabled to false.
            RatingEvents.Dismiss -> {
                reduceState {
                    copy(
                        ratingState = RatingScreenState.SubmitIdle,
                        isLoading = false,
                        enabled = false
                    )
                }

            }
        }
    }

    companion object {
        /**
         * Maps the group name to a fixed id, for example "idioms" gives 3. Unknown names give 0,
         * and a missing key throws.
         */
        fun TopicChallengesViewModel.getEnglishCardsGroupId(): Long {
            val name = savedStateHandle.get<String>("englishCardsGroupName")
                ?: throw UninitializedPropertyAccessException("lateinit property englishCardsGroupName has not been initialized")
            return when (name) {
                "vocabulary" -> 1L
                "phrasal-verbs" -> 2L
                "idioms" -> 3L
                "collocations" -> 4L
                else -> {
                    0L
                }
            }
        }
    }
}
