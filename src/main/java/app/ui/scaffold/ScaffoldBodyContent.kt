/*
 * Holds everything the landing's body needs and draws it when called like a function with the
 * scaffold's padding. A first load with no activities yet shows only the padded placeholder.
 * Otherwise the activities section is drawn, with zeroed quantities standing in for any that have
 * not arrived.
 */
package app.ui.scaffold

import almenia.landing.Action
import almenia.landing.ActivitiesSection
import almenia.landing.AlmeNiaScreenState
import almenia.landing.PaddingSection
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obletro.use_of_english_domain.quantities.AlmeNiaQuantities
import com.obletro.use_of_english_domain.quantities.CourseQuantityInfo
import com.obletro.use_of_english_domain.quantities.UserActivityQuantities

/**
 * The use of English landing's body: loading, or the activities of the app's course (named by
 * [appNameAbbreviation]) with their counts and the user's progress. [kind] names the body.
 */
class ScaffoldBodyContent(
    private val uiState: AlmeNiaScreenState,
    private val onAction: (Action) -> Unit,
    private val scrollState: ScrollState,
    private val appNameExtended: String,
    private val appNameAbbreviation: String,
    @Suppress("unused") private val kind: Int,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The activities are read once, so the null check and the orEmpty below see the same
        // value.
        val activities = uiState.activities
        // Only a load with no activities shows the placeholder. Once activities exist, a reload
        // keeps them on screen.
        if (uiState.isLoading && activities == null) {
            PaddingSection(padding)
        } else {
            // Missing counts are replaced with zeros so the section can always be drawn. A single
            // zero CourseQuantityInfo fills all four AlmeNiaQuantities slots, and the user's
            // counts become eight zeros.
            ActivitiesSection(
                quantitiesList = activities.orEmpty(),
                unlockInfo = uiState.quantities ?: CourseQuantityInfo(0, 0, 0, 0, 0).let { AlmeNiaQuantities(it, it, it, it) },
                selectedActivities = uiState.userActivityQuantities ?: UserActivityQuantities(0, 0, 0, 0, 0, 0, 0, 0),
                unrated = uiState.displayBubbleInfo,
                title = scrollState,
                subtitle = stringResource(2131755907),
                nextCheckpoint = appNameExtended,
                sectionTitle = appNameAbbreviation,
                padding = padding,
                onAction = onAction,
            )
        }
    }
}
