package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** What an ItemList shows above its rows: its title, an optional section heading and a summary line. */
data class ListModel(
    val title: String,
    val section: String?,
    val description: String,
)

/** The sticky title of an ItemList; it is large while the list is at its top ([visible]) and compact with a divider once scrolled. */
@Composable
fun ListModelHeader(model: ListModel, visible: MutableState<Boolean>) {
    Column(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)) {
        Text(
            model.title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = if (visible.value) 16.dp else 8.dp),
            style = if (visible.value) MaterialTheme.typography.headlineSmall else MaterialTheme.typography.titleMedium,
        )
        if (!visible.value) HorizontalDivider()
    }
}

/** The section heading row of an ItemList. */
@Composable
fun ListModelSectionItem(section: String) {
    Text(
        section,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.colorScheme.primary,
    )
}

/** The summary line of an ItemList under its title. */
@Composable
fun ListModelItem(model: ListModel) {
    Text(
        model.description,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}
