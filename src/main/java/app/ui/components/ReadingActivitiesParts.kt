package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obletro.reading_domain.entities.ReadingCourseActivityEntity
import components.AppTopBar

/** A screen's top bar: [title] and a back button that runs [onBackClick]. */
@Composable
fun HeaderContent(title: String, onBackClick: () -> Unit) {
    AppTopBar(
        title = title,
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        },
    )
}

/**
 * A reading activity's card: its name, its type and, when the server counts them, the exercises
 * taken of the total; a tap runs [onClick].
 */
@Composable
fun ReadingActivityCard(activity: ReadingCourseActivityEntity, onClick: () -> Unit) {
    Card(modifier = Modifier.padding(6.dp).width(160.dp).clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(activity.name, style = MaterialTheme.typography.titleMedium)
            Text(activity.type.name, style = MaterialTheme.typography.bodySmall)
            activity.quantities?.let { quantities ->
                Text("${quantities.takenCount ?: 0}/${quantities.totalCount}", style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
