/*
 * A composable scoped to a Box shows the loading-exercises text in the primary color and headline
 * style, raised by 64 dp of bottom padding.
 */
package app.exercise.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Because it is held as a lambda value, callers pass it on or invoke it inside a Box.
 */
val LoadingStateContent: @Composable BoxScope.() -> Unit = {
    Text(
        text = stringResource(R.string.loading_exercises),
        modifier = Modifier.padding(bottom = 64.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.headlineMedium,
    )
}
