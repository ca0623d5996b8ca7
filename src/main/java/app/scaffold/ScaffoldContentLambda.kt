/*
 * Draws the courses screen's body inside a scaffold, choosing one of three views from the
 * AlmeNiaScreenState it holds. invoke builds a composable lambda and runs it at once with the
 * composer and changed flags it was handed, so the scaffold's padding values reach whichever
 * branch is chosen. Taps in any branch go to the same onClick.
 */
package app.scaffold

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.evnonix.ui.AlmeNiaScreenState
import app.evnonix.ui.PaddingContent
import app.evnonix.ui.QuantitiesContent
import app.evnonix.ui.ScreenAction
import com.obletro.core_domain.UserCourseQuantities
import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantities
import com.obletro.use_of_english_domain.quantities.CourseQuantityInfo
import com.obletro.use_of_english_domain.quantities.UserCourseQuantity

/** The courses screen's body: loading, a failed load's error, or the courses with their counts and the user's level ([kind] names it). */
class ScaffoldContentLambda(
    private val state: AlmeNiaScreenState,
    private val onClick: (ScreenAction) -> Unit,
    private val scrollState: ScrollState,
    @Suppress("unused") private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The cast lets a composable lambda be called from this plain function type, passing the
     * composer and flags straight through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val emptyView = state.emptyView
            if (state.isLoading && state.data == null) {
                // Loading counts only while no data has arrived, so a reload over data already
                // shown keeps the list on screen.
                PaddingContent(values)
            } else if (emptyView != null) {
                // A failed load: the error and its retry, which loads the courses again.
                app.connectivity.ConnectivityBanner(emptyView, values, onTapCtaAction = { onClick(app.evnonix.ui.ScreenActionBack.INSTANCE) })
            } else {
                // Counts that have not loaded yet default to all zeros, so QuantitiesContent
                // always gets a value for each of its four courses.
                val none = CourseQuantityInfo(0, 0, 0, 0, 0)
                val noneTaken = UserCourseQuantity(0, 0, none)
                // data is null here when nothing loaded and no error was set; orEmpty then passes
                // an empty list.
                QuantitiesContent(
                    state.data.orEmpty(),
                    state.quantities ?: AlmeNiaQuantities(none, none, none, none),
                    state.userCourseQuantities ?: UserCourseQuantities(noneTaken, noneTaken, noneTaken, noneTaken),
                    state.displayBubbleInfo,
                    scrollState,
                    state.user?.level,
                    values,
                    onClick,
                )
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
