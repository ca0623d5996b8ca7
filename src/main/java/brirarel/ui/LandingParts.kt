package brirarel.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.ThemeRepository
import com.obletro.core.base.ScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The exam simulator landing's top bar start: the menu button, which opens the main drawer. */
@Composable
fun TopBarLeadingContent(
    scope: CoroutineScope,
    openMainScaffold: suspend () -> Unit,
    state: State<ScreenState>,
    themeRepository: ThemeRepository,
) {
    IconButton(onClick = { scope.launch { openMainScaffold() } }) {
        Icon(Icons.Filled.Menu, contentDescription = null, tint = themeRepository.getAccentColor())
    }
}

/** The space above the exam simulator landing's first card. */
@Composable
fun LandingHeaderContent() {
    Spacer(Modifier.height(8.dp))
}
