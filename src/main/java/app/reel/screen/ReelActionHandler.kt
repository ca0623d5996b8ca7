package app.reel.screen

import com.obletro.shorts_domain.ReelExerciseEntity

/** What a reel's exercise reports to the reels screen. */
interface ReelActionHandler {
    /** The user answered [exercise] with [answer]. */
    fun onAnswerSubmitted(exercise: ReelExerciseEntity, answer: String)

    /** The user tapped the rating star of [exercise]. */
    fun onRatingTapped(exercise: ReelExerciseEntity)
}

/** The reels screen's handler: each answer goes to the view model. */
class ReelItemsHolder(private val viewModel: ShortsViewModel) : ReelActionHandler {
    override fun onAnswerSubmitted(exercise: ReelExerciseEntity, answer: String) {
        viewModel.dispatchAction(OnAnswerGiven(exercise, answer))
    }

    override fun onRatingTapped(exercise: ReelExerciseEntity) {
        viewModel.dispatchAction(OnRatingTapped(exercise))
    }
}
