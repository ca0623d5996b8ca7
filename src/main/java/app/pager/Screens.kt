/*
 * Builds the level test pager screen and its landing page. PagerScreen sizes a horizontal pager
 * from the question list and jumps to a start page whenever that list changes. It renders each
 * page through PagerItemContent, which shows PlaceholderContent for the landing page. Text sizes
 * here add the state's font increment to the theme size; ScaledText wraps that for reuse.
 */
@file:JvmName("Screens")

package app.pager

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.leveltest.LevelTestScreenState
import app.locals.LocalDefaults
import app.settings.ColorPalette
import components.IconTextButton
import icons.NextIcon
import app.util2.AppUtils

/**
 * Scrollable landing page with an image, a bold heading, a notice paragraph and a next button that
 * sends Action.SkipLeveling.
 */
@Composable
fun PlaceholderContent(
    state: LevelTestScreenState,
    sendAction: (Action) -> Unit
) {
    val fontIncrement = state.fontIncrement
    // A theme setting takes priority; only when it returns null does the system dark-mode setting
    // pick the background.
    val isDark = LocalDefaults.localTheme.current.isDarkMode() ?: isSystemInDarkTheme()
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .background(color = if (isDark) ColorPalette.second_background_dark else ColorPalette.second_background_light)
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.benefits_signup),
                    modifier = Modifier
                        .padding(vertical = 16.dp),
                    alignment = Alignment.Center,
                    contentScale = if (AppUtils.isExpandedWidth()) ContentScale.Crop else ContentScale.FillHeight,
                    contentDescription = null
                )

                Text(
                    text = stringResource(id = R.string.description_level_test_notice1),
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium.copy(
                        fontWeight = FontWeight.Bold,
                        fontSize = (fontIncrement.value.toFloat() + MaterialTheme.typography.headlineMedium.fontSize.value).sp
                    )
                )
                ScaledText(
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                    text = stringResource(id = R.string.description_level_test_notice2),
                    style = MaterialTheme.typography.displayMedium,
                    fontIncrement = fontIncrement,
                    color = MaterialTheme.colorScheme.tertiary
                )
                Spacer(modifier = Modifier.height(24.dp))
                Box(
                    Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    IconTextButton(
                        icon = NextIcon,
                        text = stringResource(id = R.string.cpd_next),
                        textColor = MaterialTheme.colorScheme.secondary,
                        textStyle = MaterialTheme.typography.labelLarge,
                        onClick = remember(sendAction) {
                            {
                                sendAction(Action.SkipLeveling)
                            }
                        })
                }
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }
}

@Composable
fun PagerScreen(
    state: LevelTestScreenState,
    sendAction: (Action) -> Unit
) {
    // The page count is a lambda, so the pager reads the current size of the question list rather
    // than a size captured at first composition.
    val pagerState = rememberPagerState(pageCount = {
        state.questions.size
    })

    val coroutineScope = rememberCoroutineScope()
    // Runs again whenever the question list changes. While landing it shows page 0; otherwise
    // primaryCat is used directly as the page index.
    LaunchedEffect(key1 = state.questions) {
        pagerState.scrollToPage(if (state.landing) 0 else state.primaryCat)
    }
    val modifier = Modifier.fillMaxSize()
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        userScrollEnabled = false
    ) { page ->
        PagerItemContent(state, sendAction, coroutineScope, pagerState).invoke(this, page, currentComposer, 0)
    }

}

/** [text] in [style] enlarged by [fontIncrement] sp. */
@Composable
@JvmName("ScaledText")
fun ScaledText(
    modifier: Modifier,
    text: String,
    style: TextStyle,
    fontIncrement: MutableState<Float>,
    color: Color
) {
    // The increment is added to the style's size, so 16 sp plus 1.5 gives 17.5 sp. Reading the
    // state here recomposes the text whenever the increment changes.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = style.copy(fontSize = (style.fontSize.value + fontIncrement.value).sp)
    )
}
