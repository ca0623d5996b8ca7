/*
 * Draws a loading screen: a vertically scrolling column, black while isLoading is true and white
 * otherwise, holding a top bar and a horizontally padded content placeholder.
 */
package reading.exercise

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.ratings.RatingActionsData
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.ui.components2.LoadingPlaceholders
import rating.ui.ExerciseTopBar

@Composable
private fun BoxScope.LoadingStateContent(
    isLoading: Boolean,
    modifier: Modifier
) {
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .background(
                if (isLoading) {
                    Color.Black
                } else {
                    Color.White
                },
                RectangleShape
            )
    ) {
        // The bar is fed only blank values, a false flag, null and empty callbacks, so it keeps
        // its place in the layout without real exercise data.
        ExerciseTopBar(
            modifier,
            "",
            "",
            "".toColor(),
            mutableStateOf(0f),
            false,
            null,
            {},
            RatingActionsData.default,
            {}
        )
        Column(
            Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 16.dp)
        ) {
            // This receives the same modifier as the top bar, so any size or padding the caller
            // sets applies to both.
            LoadingPlaceholders.ContentPlaceholder(modifier)
        }
    }
}
