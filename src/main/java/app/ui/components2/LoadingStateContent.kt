/*
 * Builds, rather than emits, a composable block with a box receiver that shows a centred column of
 * loading placeholders filling all the space it is given. The caller's padding is applied inside
 * the full size, then horizontal padding from a dimension resource. The column is then tied
 * through withContentState to a state remembered for this composition.
 */
package app.ui.components2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.ui.layout.rememberContentState
import app.ui.layout.withContentState

/** Content for the loading state that fills the whole available size. */
@OptIn(ExperimentalLayoutApi::class)
fun LoadingStateContent(
    contentPadding: PaddingValues,
): @Composable BoxScope.() -> Unit = {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .padding(horizontal = dimensionResource(2131165294))
            .withContentState(rememberContentState())
    ) {
        // The placeholders come from LoadingPlaceholders.fullSize, and FlowRow wraps them onto new
        // rows when they overflow the padded width.
        FlowRow(content = LoadingPlaceholders.fullSize)
        // Leaves a fixed 90 dp gap below the placeholder rows, inside the column's padding.
        Spacer(Modifier.height(90.dp))
    }
}
