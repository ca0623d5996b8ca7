/*
 * Renders the account form screen: while uiState reports loading it shows a faint spinner with the
 * loading message, otherwise a titled card followed by the profile editor. Taps anywhere on the
 * column are handed to Z0_2.d together with a LevelTestStateReducer built from scope and onClick.
 * The shared visibleState is passed to ScreenContentComposable and ScreenActionHandler, and its
 * value is read here as the isDark flag for ProfileContent, so flipping it from either place
 * recomposes this screen.
 */
package app.ui2

import account.AccountScreenState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.common.ModifierFactory
import app.exercise.list.CallbackWrapper
import app.leveltest.LevelTestStateReducer
import app.settings.ThemeRepository
import app.stats.ui3.ScreenActionHandler
import app.ui.components2.ExerciseComposables
import coroutines.CoroutineScopeHolder
import app.compose.util2.j
import t.s0_2
import v.Z0_2

@Composable
fun FormContentComposable(
    scope: CoroutineScopeHolder,
    onClick: () -> Unit,
    uiState: AccountScreenState,
    onChange: (String) -> Unit,
    onSubmit: () -> Unit,
    scrollState: s0_2,
    themeRepository: ThemeRepository,
    visibleState: MutableState<Boolean>
) {
    val isLoading = uiState.isLoading
    val user = uiState.user
    val loadingMsg = uiState.loadingMessage

    // The pointerInput key is Unit, so the gesture block is not restarted when scope or onClick
    // change; the running block keeps the values it captured at first composition.
    val modifier = Modifier
        .fillMaxSize()
        .pointerInput(Unit) {
            Z0_2.d(this, null, LevelTestStateReducer(21, scope, onClick))
        }
        .background(MaterialTheme.colorScheme.background)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // While loading, the box fills the column in place of the whole form, so neither the card
        // nor ProfileContent is composed.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Spinner and text are both centered in the box; the 64dp bottom padding gives the
                // spinner a laid-out size of 28 by 92dp, so its visible circle sits 32dp above the
                // center, above the text.
                val spinnerModifier = Modifier
                    .align(Alignment.Center)
                    .padding(bottom = 64.dp)
                    .alpha(0.3f)
                    .size(28.dp)
                CircularProgressIndicator(spinnerModifier)
                Spacer(modifier = Modifier.height(4.dp))
                val loadingText = loadingMsg
                val textMod = Modifier.align(Alignment.Center)
                val primary = MaterialTheme.colorScheme.primary
                val bodyLarge = MaterialTheme.typography.bodyLarge
                Text(
                    text = loadingText,
                    modifier = textMod,
                    color = primary,
                    textAlign = TextAlign.Start,
                    style = bodyLarge
                )
            }
        } else {
            // With no user the card title is empty; once a user is present it shows the
            // edit-profile string.
            val titleRes = if (user == null) {
                ""
            } else {
                stringResource(R.string.edit_profile)
            }
            val title = titleRes
            // Header slot for the card: an icon tinted with the theme's content color, a 4dp gap,
            // then a StyledTextInput, on a row whose modifier comes from ModifierFactory with
            // onChange.
            val titledCard: @Composable () -> Unit = {
                Row(
                    modifier = Modifier.composed(factory = ModifierFactory(19, onChange)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = j.l(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = themeRepository.contentColor()
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    val modifier2 = Modifier.padding(start = dimensionResource(2131165308))
                    val headerText = stringResource(2131755710)
                    StyledTextInput(modifier2, null, themeRepository.contentColor(), headerText, 0)
                }
            }
            val content: @Composable () -> Unit = {
                ScreenContentComposable(
                    index = 0,
                    themeRepository = themeRepository,
                    scope = scope,
                    scrollState = scrollState,
                    visibleState = visibleState
                )
            }
            ExerciseComposables.titledCard(
                modifier = null,
                title = title,
                color = 0L,
                header = titledCard,
                content = content
            )
            // remember keyed on onSubmit keeps the same CallbackWrapper across recompositions and
            // builds a new one only when a different onSubmit is passed.
            val item = remember(
                onSubmit
            ) {
                val item = CallbackWrapper(
                    size = 23,
                    callback = onSubmit
                )
                item
            }
            // Keyed only on scope: the handler keeps the visibleState it was built with, and a
            // different visibleState instance is picked up only once scope changes as well.
            val item2 = remember(scope) {
                val scope2 = scope
                val visibleState = visibleState
                ScreenActionHandler(
                    i = 21,
                    scope = scope2,
                    visibleState = visibleState
                )
            }
            // Reading visibleState.value during composition subscribes this function to it, so
            // toggling the flag recomposes the form with the new isDark.
            ProfileContent(
                uiState = uiState,
                onChange = onChange,
                onSubmit = item,
                isDark = visibleState.value,
                themeToggleAction = item2,
                scrollState = scrollState
            )
        }
    }
}
