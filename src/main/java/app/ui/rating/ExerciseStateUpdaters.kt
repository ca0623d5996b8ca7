/*
 * Each class is a function from one FluencyTextExerciseScreenState to the next: it is built with
 * the data of one step and returns a copy that changes only the fields that step owns. A load
 * fills in the assessments, saved answers, their corrections and the rating card, while a failed
 * load sets the empty view instead. Reset and verification each have a start that sets
 * isBeingCorrected and an end that clears it, so each start is expected before its end. The rating
 * card's state goes back to Idle after a reset and moves to Rating once corrections arrive.
 */
package app.ui.rating

import app.connectivity.toEmptyViewData
import app.ui.components.buildAnswerMap
import com.google.gson.internal.LinkedTreeMap
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.ratings.ExerciseRatingEntity
import com.obletro.core_domain.ratings.RatingState
import com.obletro.core_domain.ratings.toRatingData
import com.obletro.core_domain.ratings.toRatingInfo
import com.obletro.fluency_texts_domain.entity.FluencyTextAssessmentsEntity

/**
 * The loaded exercise: its assessments, the answers the user saved before (checked at once, as
 * they were submitted) and its rating card.
 */
internal class LoadExerciseDataStateUpdater(
    private val viewModel: FluencyExerciseViewModel,
    private val assessmentsEntity: FluencyTextAssessmentsEntity?,
    private val completablesMap: LinkedTreeMap<*, *>?,
    private val ratingResult: AppUiResult<ExerciseRatingEntity>,
) : (FluencyTextExerciseScreenState) -> FluencyTextExerciseScreenState {
    /**
     * Corrections are built only when there are both answers and assessments, so a fresh exercise
     * starts unchecked. The rating card needs the assessments (for the topic colour) and a
     * successful rating result, and stays null if either is missing.
     */
    override fun invoke(state: FluencyTextExerciseScreenState): FluencyTextExerciseScreenState {
        // The map is untyped, so keys and values are both turned into strings with toString. A
        // null map gives no answers, and with two entries under the same string key, associate
        // keeps the last one.
        val answers = completablesMap?.entries?.associate { it.key.toString() to it.value.toString() }.orEmpty()
        // loading and emptyView are both cleared, so a load that follows a failed one hides the
        // empty view.
        return state.copy(
            loading = false,
            emptyView = null,
            assessments = assessmentsEntity,
            completablesMap = answers,
            correctionsMap = if (answers.isEmpty() || assessmentsEntity == null) null
            else buildAnswerMap(assessmentsEntity.assessments, answers),
            ratingData = assessmentsEntity?.let { entity ->
                ratingResult.getOrNull()?.toRatingInfo(entity.topic.color.toColor())?.toRatingData()
            },
        )
    }
}

/** A failed load: the empty view with its retry. */
internal class OnError(
    private val viewModel: FluencyExerciseViewModel,
    private val emptyView: AppUiResult.EmptyView,
) : (FluencyTextExerciseScreenState) -> FluencyTextExerciseScreenState {
    /**
     * Only loading and the empty view change, so assessments and answers from an earlier load stay
     * in the state.
     */
    override fun invoke(state: FluencyTextExerciseScreenState) =
        state.copy(loading = false, emptyView = emptyView.toEmptyViewData())
}

/** The reset has begun. */
internal class OnStartRestart(
    private val viewModel: FluencyExerciseViewModel,
) : (FluencyTextExerciseScreenState) -> FluencyTextExerciseScreenState {
    /**
     * Only the busy flag is set here; the answers stay until OnEndRestart clears them.
     */
    override fun invoke(state: FluencyTextExerciseScreenState) = state.copy(isBeingCorrected = true)
}

/** The reset is done: no answers, no corrections, the rating card back at its start. */
internal class OnEndRestart(
    private val viewModel: FluencyExerciseViewModel,
) : (FluencyTextExerciseScreenState) -> FluencyTextExerciseScreenState {
    /**
     * A rating card that exists goes back to Idle, and one that is null stays null.
     */
    override fun invoke(state: FluencyTextExerciseScreenState) = state.copy(
        isBeingCorrected = false,
        completablesMap = emptyMap(),
        correctionsMap = null,
        ratingData = state.ratingData?.copy(state = RatingState.Idle),
    )
}

/** The answers are being checked. */
internal class OnStartVerification(
    private val viewModel: FluencyExerciseViewModel,
) : (FluencyTextExerciseScreenState) -> FluencyTextExerciseScreenState {
    /**
     * This sets the same flag as the reset start, and OnCorrectedAnswersFetched clears it.
     */
    override fun invoke(state: FluencyTextExerciseScreenState) = state.copy(isBeingCorrected = true)
}

/** The corrections are in; the rating card asks for a rating. */
internal class OnCorrectedAnswersFetched(
    private val viewModel: FluencyExerciseViewModel,
    private val correctionsMap: Map<String, String>,
) : (FluencyTextExerciseScreenState) -> FluencyTextExerciseScreenState {
    /**
     * The given corrections replace any earlier ones whole, and a missing rating card stays null.
     */
    override fun invoke(state: FluencyTextExerciseScreenState) = state.copy(
        isBeingCorrected = false,
        correctionsMap = correctionsMap,
        ratingData = state.ratingData?.copy(state = RatingState.Rating),
    )
}
