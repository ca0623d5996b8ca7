package reading.exercise

/**
 * The reading exercise's own state updates: the answer map that the screen's taps build replaces
 * the state's completablesMap, and the rating sheet's submit and skip open or hide the rating.
 */
sealed class ReadingExerciseAction : (ReadingExerciseScreenState) -> ReadingExerciseScreenState {

    /** Replaces the answers with [map]; the four answer updates below share it. */
    open class AnswersUpdate(private val map: Map<String, String>) : ReadingExerciseAction() {
        override fun invoke(state: ReadingExerciseScreenState) = state.copy(completablesMap = map)
    }

    class UnselectParagraphButton(map: Map<String, String>) : AnswersUpdate(map)

    class SubmitParagraphAnswer(map: Map<String, String>) : AnswersUpdate(map)

    class SubmitAnswer(map: Map<String, String>) : AnswersUpdate(map)

    class OnMissingSentenceAnswerTapped(map: Map<String, String>) : AnswersUpdate(map)

    /** The rating sheet's submit opens the rating. */
    data object UpdateAnswer : ReadingExerciseAction() {
        override fun invoke(state: ReadingExerciseScreenState) =
            state.copy(ratingData = state.ratingData?.copy(state = com.obletro.core_domain.ratings.RatingState.Rating))
    }

    /** A rating is being posted: the sheet shows it loading. */
    data object SubmitRating : ReadingExerciseAction() {
        override fun invoke(state: ReadingExerciseScreenState) =
            state.copy(ratingData = state.ratingData?.copy(state = com.obletro.core_domain.ratings.RatingState.Loading))
    }

    /** The rating's post failed or came back empty. */
    data object RatingFailed : ReadingExerciseAction() {
        override fun invoke(state: ReadingExerciseScreenState) =
            state.copy(ratingData = state.ratingData?.copy(state = com.obletro.core_domain.ratings.RatingState.Failed))
    }

    /** A rating update shared with the other exercise screens, applied to this screen's state. */
    open class Rated(private val update: (Any) -> Any) : ReadingExerciseAction() {
        override fun invoke(state: ReadingExerciseScreenState) = update(state) as ReadingExerciseScreenState
    }

    /** A skip hides the rating sheet. */
    data object SkipAnswer : ReadingExerciseAction() {
        override fun invoke(state: ReadingExerciseScreenState) = state.copy(ratingData = null)
    }
}
