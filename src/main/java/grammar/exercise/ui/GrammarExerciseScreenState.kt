/*
 * Immutable snapshot that the grammar exercise view model rebuilds with copy. fontIncrement and
 * completablesMap are mutable holders, shared by every copy that does not replace them.
 * correctionsMap is null until answers are marked.
 */
package grammar.exercise.ui

import androidx.compose.runtime.MutableState
import com.obletro.core.base.ScreenState
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.ratings.RatingData
import com.obletro.grammar_domain.model.GrammarExercise

data class GrammarExerciseScreenState(
    val loading: Boolean,
    val isBeingCorrected: Boolean,
    val exercise: GrammarExercise,
    val ratingData: RatingData?,
    val emptyView: AppUiResult.EmptyView? = null,
    val fontIncrement: MutableState<Float>,
    val completablesMap: MutableMap<String, String>,
    val correctionsMap: Map<String, String>?
): ScreenState
