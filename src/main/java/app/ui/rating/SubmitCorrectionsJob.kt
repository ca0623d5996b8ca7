/*
 * Submits answers for correction by flagging verification, building corrections from assessments
 * and answers, and posting the solved exercise with its empty-fraction rating. After a short delay
 * it stores the corrections in state.
 */
package app.ui.rating

import app.ui.components.buildAnswerMap
import app.ui.scoring.emptyFraction
import com.obletro.core.utils.PostBuilder
import kotlinx.coroutines.delay

internal class SubmitCorrectionsJob(
    private val viewModel: FluencyExerciseViewModel,
) {
    suspend fun invoke() {
        viewModel.reduceState(OnStartVerification(viewModel))

        val assessments =
            (viewModel.currentScreenState as FluencyTextExerciseScreenState).assessments!!

        val correctionsMap = buildAnswerMap(
            assessments.assessments,
            (viewModel.currentScreenState as FluencyTextExerciseScreenState).completablesMap
        )

        // The body maps each key from "1" up to the assessment count to its uppercased answer, and
        // missing answers become empty strings. For example, three assessments with answers
        // {"1":"a"} give {"1":"A","2":"","3":""}.
        viewModel.bridaTiaUseCase.postSolvedExercise(
            exerciseId = viewModel.topicId,
            ratingData = correctionsMap.emptyFraction(),
            body = PostBuilder().convert(
                (0 until ((viewModel.currentScreenState as FluencyTextExerciseScreenState).assessments!!.assessments.size)).associate { (it + 1).toString() to (viewModel.currentScreenState as FluencyTextExerciseScreenState).completablesMap[(it + 1).toString()].orEmpty().uppercase() }
            ),
        )
        delay(800)
        viewModel.reduceState(OnCorrectedAnswersFetched(viewModel, correctionsMap))

    }
}
