/*
 * Returns BoxScope content for the loading state. It fills the box with a horizontally centred
 * LazyColumn that has medium_padding on both sides and holds a single ContentListItem.
 */
package app.exercise.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.R

fun LoadingStateContent(
    modifier : Modifier
): @Composable BoxScope.() -> Unit = {

    LazyColumn(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.medium_padding)
                ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The modifier argument reaches only ContentListItem. The LazyColumn builds its own from a
        // fresh Modifier.
        item { ContentListItem(modifier = modifier) }
    }

}
