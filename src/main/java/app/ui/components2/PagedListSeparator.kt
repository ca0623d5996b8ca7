package app.ui.components2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The paged list's separator (moved here from PagedList.kt, which stays out of the build).
@Composable
fun Separator() {
    HorizontalDivider(
        modifier = Modifier
            .fillMaxWidth(1f),
        thickness = 1.dp,
        color = MaterialTheme.colorScheme.surface,
    )
}
