package app.ui.quiz

import account.ItemProvider
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.util.ComposeIconsAndHelpers
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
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
    private val savedStateHandle: SavedStateHandle,
    private val logoutUserUseCase: LogoutUserUseCase,
    private val getTopicChallengesUseCase: GetTopicChallengesUseCase,
    private val getTopicChallengeUserAnswersUseCase: GetChallengeUserAnswersUseCase,
    private val postSolvedTopicChallengeUseCase: PostSolvedTopicChallengeUseCase,
    private val resetTopicChallengeUseCase: ResetTopicChallengeUseCase,
    private val sharedPreferences: SharedPreferences,
    private val ratingsUseCase: RatingsUseCase,
) : BaseViewModel() {

    var ratingTopicId: Long? = null
    private lateinit var timerJob: Job
    val stateFlow2 = androidx.lifecycle.MutableLiveData(0)

    init {
        viewModelScope.launch {
        }
    }

    /**
     * Initial state; Refresh also uses it to reset. A missing "englishCardsGroupName" argument
     * throws here. The font increment comes from preferences and defaults to 0.
     */
    override fun getScreenState(): ScreenState = TopicChallengesScreenState(
        isLoading = true,
        false,
        null,
        null,
        null,
        userAnswers = mutableMapOf(),
        null,
        topicName = (savedStateHandle.get<String?>("topicName")),
        topicColor = (savedStateHandle.get<String?>("topicColor")),
        topicIcon = (getTopicId()?.let { ComposeIconsAndHelpers.iconForTopicId(it) }),
        englishCardsGroupName = (savedStateHandle.get<String>("englishCardsGroupName")
            ?: throw UninitializedPropertyAccessException("lateinit property englishCardsGroupName has not been initialized")),
        fontIncrement = mutableStateOf(
            sharedPreferences.getFloat("exerciseFontIncrementKey", 0F)
        )
    )

    /**
     * Only RatingEvents are accepted. Any other Action fails this cast.
     */
    override suspend fun handleAction(action: Action) {
        processAction(actionEvent = action as RatingEvents)
    }

    /**
     * Null when the "topicId" argument is absent. The initial state's topicIcon is then null too.
     */
    fun getTopicId(): Long? = savedStateHandle.get<Long?>("topicId")

    private suspend fun processAction(actionEvent: RatingEvents) {
        when (actionEvent) {
            RatingEvents.Close -> sendEffect(ItemProvider(21))
            RatingEvents.Refresh -> {
                // Replaces the whole state with a fresh initial one. This drops answers and rating
                // state, and rereads navigation arguments and the saved font increment.
                reduceState<TopicChallengesScreenState> {
                    getScreenState() as TopicChallengesScreenState
                }
                coroutineScope {
                }
            }

            is QuizActions -> {
                // timerJob is lateinit, so StartTimer must have run first. Reading it earlier
                // throws.
                timerJob.cancel()
                viewModelScope.launch {
                    with(actionEvent) {
                        if (getTopicChallengeUserAnswersUseCase(topicId, userId).isNotEmpty()) {
                            postSolvedTopicChallengeUseCase(topicId, userId, score, correctAnswers)
                        } else {
                            postSolvedTopicChallengeUseCase(topicId, userId, score, correctAnswers)
                        }
                    }

                }
            }

            RatingEvents.Reload -> {
                viewModelScope.launch {
                }
            }

            is AnswerQuizAction -> {
                // Writes the increment, then reads it back so the state matches the stored value.
                // apply() writes to disk later, but getFloat already sees the new value in memory.
                val editor = sharedPreferences.edit()
                editor.putFloat("exerciseFontIncrementKey", actionEvent.fontIncrement)
                editor.apply()
                reduceState<TopicChallengesScreenState> {
                    copy(fontIncrement = mutableStateOf(sharedPreferences.getFloat("exerciseFontIncrementKey", 0F)))
                }
            }

            RatingEvents.SaveFontIncrement -> {
                // Stores the increment already in state, not a value from the action.
                val fontIncrement =
                    (getStateFlow().value as TopicChallengesScreenState).fontIncrement.value.toFloat()
                val editor = sharedPreferences.edit()
                editor.putFloat("exerciseFontIncrementKey", fontIncrement)
                editor.apply()
                reduceState<TopicChallengesScreenState> {
                    copy(fontIncrement = mutableStateOf(sharedPreferences.getFloat("exerciseFontIncrementKey", 0F)))
                }
            }

            RatingEvents.StopTimer -> {
                timerJob.cancel()
            }

            RatingEvents.StartTimer -> {
                timerJob = viewModelScope.launch(Dispatchers.Main) {}
            }

            is ScoreEvent -> {
                // Loading is set before the topic check. With no ratingTopicId the handler returns
                // here and the rating state stays at Loading.
                reduceState<TopicChallengesScreenState> {
                    copy(ratingState = RatingScreenState.Loading)
                }
                val topicId = ratingTopicId ?: return
                ratingsUseCase.postTopicRating(
                    topicId, actionEvent.rating
                ).let { result ->
                    when (result) {
                        is AppUiResult.EmptyView -> {
                            AppUiResult.EmptyView<RatingResponseEntity>(
                                result.message,
                                result.ctaText,
                                result.isMaintenance
                            )
                            reduceState<TopicChallengesScreenState> {
                                copy(ratingState = RatingScreenState.SubmitError)
                            }
                        }


                        is AppUiResult.Success -> reduceState<TopicChallengesScreenState> {
                            // The response entity is kept so the success state can show it.
                            copy(
                                ratingState = RatingScreenState.SubmitSuccess(
                                    result.data as RatingResponseEntity
                                )
                            )
                        }

                        is AppUiResult.TriggerUiSideEffect -> {
                            result.uiSideEffect
                            reduceState<TopicChallengesScreenState> {
                                copy(ratingState = RatingScreenState.SubmitError2)
                            }
                        }
                    }

                }
            }

            // Retry and Dismiss reset alike: idle rating state, not loading, not enabled.
            RatingEvents.Retry -> {
                reduceState<TopicChallengesScreenState> {
                    copy(
                        ratingState = RatingScreenState.SubmitIdle,
                        isLoading = false,
                        enabled = false
                    )
                }
            }

            RatingEvents.Dismiss -> {
                reduceState<TopicChallengesScreenState> {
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
         * Maps the group name argument to its id, e.g. "idioms" gives 3. Unknown names give 0, and
         * a missing argument throws.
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
