/*
 * Builds a composable block with a box receiver that shows a centred column of loading
 * placeholders; the column spans the width while its height follows its content. Unlike the
 * full-size variant, the caller's padding is applied first, so the column fills only the width
 * left inside it. The horizontal padding from a dimension resource and withContentState with a
 * remembered state follow.
 */
package app.ui.components2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.ui.layout.rememberContentState
import app.ui.layout.withContentState

/** Content for the loading state that only fills the available width. */
@OptIn(ExperimentalLayoutApi::class)
fun LoadingStateWidthContent(
    contentPadding: PaddingValues,
): @Composable BoxScope.() -> Unit = {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxWidth(1f)
            .padding(horizontal = dimensionResource(2131165294))
            .withContentState(rememberContentState())
    ) {
        // Uses the LoadingPlaceholders.fullWidth set, and items that do not fit on one row wrap to
        // the next.
        FlowRow(content = LoadingPlaceholders.fullWidth)
        // Adds 90 dp below the placeholders, and this gap also counts toward the column's wrapped
        // height.
        Spacer(Modifier.height(90.dp))
    }
}
