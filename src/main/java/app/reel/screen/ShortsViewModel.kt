/*
 * Drives a pager of reels whose source depends on the user held in state. Signed-out users get
 * free reels plus a sign-in entry, non-Pro users get free reels plus a payment entry, and Pro
 * users get authenticated reels. For Pro users, page changes near the end of the list append more
 * authenticated reels, with at most one such request running at a time. Answering and rating need
 * a signed-in user and otherwise send a sign-in effect. A per-level preference flag opens the
 * explanation sheet once at start.
 */
package app.reel.screen

import android.content.SharedPreferences
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.lifecycle.viewModelScope
import com.obletro.core.base.Action
import com.obletro.core.extensions.toColor
import com.obletro.core_data.CoreAppData
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.user_domain.GetUserProfileUseCase
import com.obletro.shorts_domain.PaymentReelEntity
import com.obletro.shorts_domain.ReelsExercisesUseCase
import com.obletro.shorts_domain.SignInReelEntity
import com.obletro.shorts_domain.UserReelsMode
import dagger.hilt.android.lifecycle.HiltViewModel
import exercise.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ShortsViewModel @Inject constructor(
    private val reelsUseCase: ReelsExercisesUseCase,
    val getUserProfileUseCase: GetUserProfileUseCase,
    private val coreAppData: CoreAppData,
    private val preferences: SharedPreferences,
) : BaseViewModel<ShortsState, InvokeServiceLocatorCallback>() {
    /**
     * The user profile is read each time an initial state is built. sheetContent starts as
     * ToggleButton and is replaced by Rating on a rating tap.
     */
    override fun getScreenState(): ShortsState {
        val user = getUserProfileUseCase()
        return ShortsState(
            loading = true,
            emptyView = null,
            reelItems = emptyList(),
            user = user,
            currentPagerPage = 0,
            colorAccent = coreAppData.appColor.toColor(),
            appName = coreAppData.appName,
            appLevel = coreAppData.appLevel,
            ratedExercises = emptyList(),
            sheetContent = ToggleButton,
        )
    }

    init {
        loadReels()

        // The key has the app level appended, so each level keeps its own flag and the sheet shows
        // once per level.
        val hasSeenExplanation = preferences.getBoolean(
            "has_seen_shorts_explanation" + coreAppData.appLevel,
            false,
        )
        if (!hasSeenExplanation) {
            sendEffect { InvokeServiceLocatorCallback(ServiceLocatorCallbackType.SHOW_BOTTOM_SHEET) }
        }
    }

    override suspend fun handleAction(action: Action) {
        when (val shortsAction = action as ShortsAction) {
            is PagerPageChanged -> {
                reduceState {
                    copy(
                        currentPagerPage = shortsAction.page,
                    )
                }

                // The state is read after the page update, so the new page counts. With 20 items,
                // page 15 gives 20 - 15 = 5 and loads more, while page 14 gives 6 and does not.
                val state = getCurrentScreenState()
                // Load more reels for pro users when close to the end of the pager
                val shouldLoadMore = UserReelsMode.getMode(state.user) == UserReelsMode.Pro &&
                    state.reelItems.size - state.currentPagerPage <= 5
                if (shouldLoadMore) {
                    // A qualifying page change starts a request unless one is already running,
                    // and its results are appended.
                    loadAuthReels()
                }
            }

            is OnAnswerGiven -> {
                val user = getCurrentScreenState().user
                // A signed-out user gets a sign-in effect, and the answer is not stored.
                if (user != null) {
                    reduceState {
                        // Items are compared by equality, so every item equal to the answered
                        // exercise is replaced by its withChoice copy, in the same position.
                        copy(reelItems = reelItems.map { if (it == shortsAction.exercise) shortsAction.exercise.withChoice(shortsAction.answer) else it })
                    }
                } else {
                    sendEffect { InvokeServiceLocatorCallback(ServiceLocatorCallbackType.SIGN_IN_REQUESTED) }
                }
            }

            // Sets loading and reloads the whole list, replacing the current items.
            RetryReels -> {
                reduceState {
                    copy(loading = true)
                }
                loadReels()
            }

            // Does the same as a retry: sets loading, then reloads and replaces the list.
            RefreshReels -> {
                reduceState {
                    copy(loading = true)
                }
                loadReels()
            }

            ExplanationSeen -> {
                // The write is asynchronous and is stored under the same per-level key that is
                // read at start.
                preferences.edit().putBoolean(
                    "has_seen_shorts_explanation" + coreAppData.appLevel,
                    true,
                ).apply()
            }

            is OnRatingGiven -> reduceState { copy(ratedExercises = ratedExercises + shortsAction.exercise) }
            is OnRatingTapped -> {
                val user = getCurrentScreenState().user
                if (user == null) {
                    sendEffect { InvokeServiceLocatorCallback(ServiceLocatorCallbackType.SIGN_IN_REQUESTED) }
                } else {
                    // The sheet content is set before the show effect, so the sheet opens on the
                    // rating for this exercise.
                    reduceState {
                        copy(
                            sheetContent = Rating(shortsAction.exercise),
                        )
                    }
                    sendEffect {
                        InvokeServiceLocatorCallback(ServiceLocatorCallbackType.SHOW_BOTTOM_SHEET)
                    }
                }
            }

            ContinueTapped -> sendEffect { InvokeServiceLocatorCallback(ServiceLocatorCallbackType.VOICE_DROPPED) }
            ImageState -> {
                // Follows the same reducer-then-reload order as refreshUser.
                reduceState(ReloadStateReducer(this@ShortsViewModel))
                loadReels()
            }

            ReelsDismissed -> {
                reduceState {
                    copy()
                }
            }
        }
    }

    /**
     * Runs in the view model scope, using the user currently held in state. A failed or null fetch
     * turns into an empty list, and the sign-in or payment entry is appended only when the free
     * fetch returns a list.
     */
    fun loadReels() {
        viewModelScope.launch {
            val user = getCurrentScreenState().user
            val reelsResponse = when {
                user == null -> reelsUseCase.getReelsFree().getOrNull()
                    ?.plus(SignInReelEntity)

                user.isPro.not() -> reelsUseCase.getReelsFree().getOrNull()
                    ?.plus(PaymentReelEntity)

                else -> reelsUseCase.getReelsAuth().getOrNull()
            } ?: emptyList()

            // The result replaces the current items and leaves currentPagerPage unchanged.
            // REELS_LOADED is sent afterwards, even when the list is empty.
            reduceState {
                copy(loading = false, reelItems = reelsResponse)
            }

            sendEffect { InvokeServiceLocatorCallback(ServiceLocatorCallbackType.REELS_LOADED) }
        }
    }

    /**
     * Holds the latest load-more request so that a second one is not started while it runs.
     */
    private var loadMoreJob: Job? = null

    private fun loadAuthReels() {
        // Returns without starting a request while the previous job is still active, which keeps
        // two appends from racing.
        if (loadMoreJob?.isActive == true) return
        loadMoreJob = viewModelScope.launch {
            // A failed fetch becomes an empty list, so nothing is appended.
            val reelsResponse = reelsUseCase.getReelsAuth().getOrNull() ?: emptyList()

            reduceState {
                copy(reelItems = reelItems + reelsResponse)
            }
        }
    }

    /** After a payment: the user is read again (now Pro or not) and the reels load for them. */
    fun refreshUser() {
        reduceState(ReloadStateReducer(this))
        loadReels()
    }

    /** On each resume the user is read again, so a sign-in elsewhere shows. */
    fun onResume() {
        reduceState(UserUpdateStateReducer(this))
    }

    /** A closed bottom sheet is the reels' sheet dismissed. */
    @OptIn(ExperimentalMaterial3Api::class)
    fun onSheetValueChanged(value: SheetValue) {
        // Only a fully hidden sheet dispatches the dismissal, and all other sheet values are
        // ignored.
        if (value == SheetValue.Hidden) dispatchAction(ReelsDismissed)
    }
}
