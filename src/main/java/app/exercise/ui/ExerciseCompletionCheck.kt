/*
 * Decides whether an exercise has as many filled answers as it needs, by comparing the size of the
 * state's completables map with a count taken from the exercise. The mode picks where that count
 * comes from: modes 0 and 1 use the entity's solutions, and any other mode picks the count by the
 * kind of exercise the state holds.
 */
package app.exercise.ui

import app.exercise.ui2.RenvaTorScreenState
import com.obletro.ai_domain.AiAppExerciseEntity

/**
 * Instances are themselves no-argument Boolean functions, so one can be handed on as a callback
 * and re-evaluated on each call.
 */
public final class ExerciseCompletionCheck(
    public val exerciseState: RenvaTorScreenState,
    public val entity: AiAppExerciseEntity,
    public val mode: Int,
) : () -> Boolean {

    override fun invoke(): Boolean {
        when (mode) {
            0 -> return exerciseState.completablesMap.size == entity.solutions.size
            1 -> return exerciseState.completablesMap.size == entity.solutions.size
            else -> {
                val state = exerciseState
                var complete = true
                val completables = state.completablesMap
                // Kinds are tried in order: keyword transformation, signs data, matching data,
                // grammar assessments, then the entity's solutions. The first kind present
                // supplies the count; 3 completables against signs data of size 3 gives true,
                // against size 4 false.
                if (state.isKeywordTransformationExercise) {
                    if (completables.size != entity.ktExercise!!.solutions.size) {
                        complete = false
                    }
                } else {
                    val exercise = state.exercise
                    if (exercise?.signsData != null) {
                        val signsData = exercise.signsData
                        if (signsData == null || completables.size != signsData.size) {
                            complete = false
                        }
                    } else if (exercise?.matchingData != null) {
                        val solutions = exercise.matchingData?.solutions
                        if (solutions == null || completables.size != solutions.size) {
                            complete = false
                        }
                    } else if (exercise?.grammarAssessments != null) {
                        val grammarAssessments = exercise.grammarAssessments
                        if (grammarAssessments == null || completables.size != grammarAssessments.size) {
                            complete = false
                        }
                    } else if (completables.size != entity.solutions.size) {
                        complete = false
                    }
                }
                return complete
            }
        }
    }
}
