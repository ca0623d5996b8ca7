/*
 * Draws a placeholder copy of the rating screen in one scrolling column: a disabled RatingContent
 * with empty texts, no rating data and no-op actions, above a content placeholder.
 */
package app.ui.quiz

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components2.LoadingPlaceholders
import com.obletro.core_domain.ratings.RatingActionsData

// Placeholder content shown inside BaseLoadingState while the screen is loading.
@Composable
fun BoxScope.RatingLoadingContent(modifier: Modifier) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        // The font-increment state is created fresh here, not remembered, and starts at 0.
        RatingContent(
            modifier = modifier.padding(horizontal = 16.dp),
            sendAction = {},
            title = "",
            subtitle = "",
            enabled = false,
            state = mutableStateOf(0f, structuralEqualityPolicy()),
            data = null,
            ratingActionsData = RatingActionsData.default,
        )
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            // The 16 dp added to modifier comes on top of the enclosing column's 16 dp, so the
            // placeholder sits at least 32 dp in from each side.
            LoadingPlaceholders.ContentPlaceholder(modifier.padding(horizontal = 16.dp))
        }
    }
}
