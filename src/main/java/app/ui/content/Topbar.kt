package app.ui.content

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.obletro.core.extensions.toColor
import locals.LocalNavController

/** The carousel's top bar: back, and the topic's name in its colour. */
@Composable
fun Topbar(
    uiState: TopicCardsScreenState,
    onTestClick: (String) -> Unit,
) {
    val navController = LocalNavController.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { navController.popBackStack() }) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = uiState.topicColor.toColor())
        }
        Text(text = uiState.topicName, color = uiState.topicColor.toColor(), style = MaterialTheme.typography.titleLarge)
    }
}
