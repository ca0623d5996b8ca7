/*
 * Adapts UI callbacks into view model actions and ShortsState reducers. The handlers forward
 * sign-in results, page changes and exercise taps to dispatchAction. The reducers build a new
 * ShortsState from the old one, using the view model's user profile or its fresh screen state.
 */
package app.reel.screen

import androidx.activity.result.ActivityResult
import com.obletro.shorts_domain.ReelExerciseEntity

internal class SignInResultHandler(private val viewModel: ShortsViewModel) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // The sign-in screen reports success with result code 200
        if (result.resultCode == 200) {
            // Any other result code, cancellation included, dispatches nothing.
            viewModel.dispatchAction(ImageState)
        }
    }
}

internal class PageChangedHandler(private val viewModel: ShortsViewModel) : (Int) -> Unit {
    override fun invoke(page: Int) {
        // The page index is passed on unchanged, with no bounds check.
        viewModel.dispatchAction(PagerPageChanged(page))
    }
}

internal class ExerciseSelectedHandler(private val viewModel: ShortsViewModel) :
    (ReelExerciseEntity) -> Unit {
    override fun invoke(exercise: ReelExerciseEntity) {
        // Any chosen exercise is sent as a rating tap.
        viewModel.dispatchAction(OnRatingTapped(exercise))
    }
}

internal class UserUpdateStateReducer(private val viewModel: ShortsViewModel) :
    (ShortsState) -> ShortsState {
    override fun invoke(state: ShortsState): ShortsState {
        // Only the user field changes; every other field is copied over.
        return state.copy(user = viewModel.getUserProfileUseCase())
    }
}

internal class ReloadStateReducer(private val viewModel: ShortsViewModel) :
    (ShortsState) -> ShortsState {
    override fun invoke(state: ShortsState): ShortsState {
        // Marks the state as loading, jumps back to page 0 and reloads the user; reel items and
        // the other fields keep their old values.
        return state.copy(
            loading = true,
            user = viewModel.getUserProfileUseCase(),
            currentPagerPage = 0
        )
    }
}

internal class ResetStateReducer(private val viewModel: ShortsViewModel) :
    (ShortsState) -> ShortsState {
    override fun invoke(state: ShortsState): ShortsState {
        // The incoming state is discarded whole and replaced by the view model's screen state.
        return viewModel.getScreenState()
    }
}
