/*
 * Draws a top-aligned column holding one titled scroll section, passing down the holder's user,
 * the coroutine scope and the scroll state. The object must be called from composition, and the
 * two callbacks it hands down are remembered so recomposition does not rebuild them.
 */
package app.dispatch

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.m0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.util2.ComposeHelpers
import app.ui.components2.ExerciseComposables
import kotlinx.coroutines.CoroutineScope
import t.s0_2

class UserSectionContent(
    private val userHolder: ScaleDefaultsHolder,
    private val scope: CoroutineScope,
    private val scrollState: s0_2,
    private val sheetState: m0_2,
    private val visibleState: MutableState<Any?>
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is looked up from a string resource id on each composition.
            val localTitle = ComposeHelpers.stringResource(2131755755)
            
            ExerciseComposables.titledScrollSection(
                title = localTitle,
                user = userHolder.user,
                scope = scope,
                scrollState = scrollState,
                onNavigate = remember(scope, sheetState) { PaymentActionDismiss(0, scope, sheetState) },
                onVisibilityChange = remember { StateToggleAction(0, visibleState) }
            )
        }
    }
}
