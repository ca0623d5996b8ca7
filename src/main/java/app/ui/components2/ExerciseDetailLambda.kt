/*
 * Holds captured values in untyped fields and reads them according to kind. For kind 0 the
 * argument is a lazy list scope, which is called in a fixed order: a tips header, one row per
 * element of source, a passage section, then a bottom item. For any other kind the argument is a
 * listening-exercise state, and a new state is copied from the view model's current state with the
 * rating, item map, corrections and transcript. A field of the wrong type fails with
 * ClassCastException at its cast.
 */
package app.ui.components2

import androidx.compose.foundation.lazy.LazyListScope
import app.listening.ui.ListeningExerciseScreenState
import app.listening.ui.ListeningExerciseViewModel
import app.situation.ui.CasualSituationsListItemContent
import app.situation.ui.ListIndexChecker
import app.tips.TipsSheetComposables
import app.util.emptyFraction
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.app_data_result.AppDataResult
import com.obletro.core_domain.app_ui_result.AppUiResult
import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity
import com.obletro.core_domain.extensions.getOrNull
import com.obletro.core_domain.ratings.ExerciseRatingEntity
import com.obletro.core_domain.ratings.toRatingData
import com.obletro.core_domain.ratings.toRatingInfo
import kotlin.jvm.internal.Ref
import java.util.LinkedHashMap

class ExerciseDetailLambda(
    val source: Any?,
    val auxiliaryContent: Any?,
    val headerContent: Any?,
    val itemContent: Any?,
    val extra: Any?,
    val detail: Any?,
    val kind: Int,
) : Function1<Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val scope = arg as LazyListScope
                val tips = headerContent as Y.a_2
                scope.b(Y.a_2(2061522631, TipsSheetComposables(tips, 1), true))

                val list = source as List<*>
                val count = list.size
                val contentType = ListIndexChecker(1, list)
                val footer = extra as Y.a_2
                val rowContent = itemContent as Y.a_2
                scope.a(
                    count,
                    null,
                    contentType,
                    Y.a_2(-1091073711, CasualSituationsListItemContent(list, rowContent, footer, list), true),
                )

                val passage = detail as Y.a_2
                val items = auxiliaryContent as Y.a_2?
                if (items != null) {
                    scope.b(Y.a_2(-1217202003, TipsSheetComposables(passage, 2), true))
                    scope.b(Y.a_2(689079332, TipsSheetComposables(items, 3), true))
                }
                if (items == null) {
                    scope.b(Y.a_2(-219656670, TipsSheetComposables(passage, 4), true))
                }
                scope.b(ComposableLambdas.bottomItem)
                return Unit
            }
        }

        val state = arg as ListeningExerciseScreenState
        val viewModel = source as ListeningExerciseViewModel
        val viewModelState = viewModel.stateFlow.value as ListeningExerciseScreenState
        val ratingResult = auxiliaryContent as AppUiResult<ExerciseRatingEntity?>
        // With no rating the rating info is null. Otherwise the value stored under "course_color",
        // or a literal fallback when it is absent, colors the rating info before it is turned into
        // rating data; a null from toRatingInfo also gives null.
        val ratingInfo = ratingResult.getOrNull()?.let { rating ->
            val color = g2.b_2.j(viewModel.savedStateHandle, "course_color") as String? ?: ""
            rating.toRatingInfo(color.toColor())?.toRatingData()
        }
        // A null map in the shared reference is replaced by a new empty LinkedHashMap, so this
        // copy never receives a null item map.
        val exerciseItems = (headerContent as Ref.ObjectRef<Map<*, *>?>)
            .element ?: LinkedHashMap<Any?, Any?>()
        val corrections = itemContent as Map<*, *>?
        val fraction = corrections?.emptyFraction()
        val transcript = (extra as AppDataResult<String?>).getOrNull()
        // The first three flags go in as false and two slots as null; the other values are those
        // derived above.
        return ListeningExerciseScreenState.copyWith(
            viewModelState,
            false,
            false,
            false,
            detail as ListeningExerciseDetailEntity?,
            ratingInfo,
            exerciseItems,
            corrections,
            null,
            transcript,
            fraction,
            null,
            4177542,
        )
    }
}
