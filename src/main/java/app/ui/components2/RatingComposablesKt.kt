/*
 * Builds the rating card: a two-page pager whose visible page follows the rating item state, a
 * prompt where the user picks and sends a score, and a message shown once sending succeeds or
 * fails. RatingCard keeps remembered state (selected score, button height, times rated, whether a
 * score exists) and passes it with the data to RatingPagerContent for each page. RatingPrompt
 * reports the chosen score through sendRating and dims itself while the state is Loading, while
 * RatingMessage picks its texts from the state. Every text size adds fontIncrement to the theme
 * size, and the JvmName annotation fixes the generated class name.
 */
@file:JvmName("RatingComposablesKt")

package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData
import com.obletro.core_domain.ratings.RatingInfoEntity
import com.obletro.core_domain.ratings.RatingState
import app.locals.LocalDefaults
import app.settings.ColorPalette

@Composable
fun RatingCard(
    modifier: Modifier = Modifier,
    data: RatingData,
    fontIncrement: MutableState<Float>,
    color: Color? = null,
    ratingActionsData: RatingActionsData
) {
    val pageNumberForState = data.ratingItemState.pageNumberForState
    // Starting on the state's page means the first composition shows the right page without
    // animating to it.
    val pagerState = rememberPagerState(
        initialPage = pageNumberForState
    ) { 2 }
    // A non-null theme setting overrides the system dark mode; null falls back to the system.
    val isDarkMode = LocalDefaults.localTheme.current.readDarkMode() ?: isSystemInDarkTheme()
    // An explicit color wins over the palette background.
    val colorPalette = color ?: ColorPalette.backgroundColor(isDarkMode)
    // These remember calls have no keys, so they hold values from the first data seen; later data
    // instances do not reset them.
    val selectedRating = remember { mutableStateOf(data.data.userRating?.toInt()) }
    // Worked example: fontIncrement 4 gives 4 + 20 + 176 = 200.dp, computed once and not refreshed
    // when fontIncrement changes.
    val buttonHeight = remember { mutableStateOf((fontIncrement.value + 20 + 176).dp) }
    val allRating = remember { mutableStateOf(data.data.timesRated) }
    val validRating = remember { mutableStateOf(data.data.userRating != null) }
    // Follow the page that belongs to the current rating state
    LaunchedEffect(data) {
        // The effect is keyed on data, so each new unequal data value cancels any running scroll
        // and animates to that state's page.
        pagerState.animateScrollToPage(data.ratingItemState.pageNumberForState)
    }
    // User scrolling is off, so only the effect above can change the page.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        userScrollEnabled = false
    ) { page ->
        RatingPagerContent(
            data,
            colorPalette,
            fontIncrement,
            ratingActionsData,
            buttonHeight,
            selectedRating,
            validRating,
            allRating
        ).invoke(this, page)
    }
}

@Composable
@JvmName("RatingMessage")
fun RatingMessage(
    updateState: RatingState,
    ratingInfo: RatingInfoEntity,
    colorPalette: Color,
    fontIncrement: MutableState<Float>,
    animate: Dp,
    userRating: Int,
    notNow: () -> Unit
) {
    // Success and Failed give their own title and body; any other state yields two empty strings,
    // so the column still draws at full height with blank text.
    val (title, text) = when (updateState) {
        is RatingState.Success -> {
            val s = stringResource(R.string.rating_thanks_title)
            // The isRenvaTor flag picks the alternate thanks text; both variants format userRating
            // into the string.
            val e = if (ratingInfo.isRenvaTor)
                stringResource(R.string.rating_ai_thanks_text, userRating)
            else stringResource(R.string.rating_thanks_text, userRating)
            Pair(s, e)
        }

        RatingState.Failed -> {
            val s = stringResource(R.string.rating_error)
            val e = stringResource(R.string.rating_error_text)
            Pair(s, e)
        }

        else -> Pair("", "")
    }
    // The height comes from the caller's animate value rather than the content, so text longer
    // than that height is not given extra room.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(animate)
            .background(colorPalette, RectangleShape)
            .padding(PaddingValues(16.dp))
    ) {
        // If bodyLarge is 16sp and fontIncrement is 2, the title is drawn at 18sp; the body uses
        // bodyMedium the same way.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = (fontIncrement.value + MaterialTheme.typography.bodyLarge.fontSize.value).sp,
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = (fontIncrement.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
@JvmName("RatingPrompt")
fun RatingPrompt(
    ratingState: RatingState,
    data: RatingInfoEntity,
    colorPalette: Color,
    fontIncrement: MutableState<Float>,
    animate: Dp,
    sendRating: (Int) -> Unit,
    notNow: () -> Unit
) {
    // Seeded from any earlier rating, but ratingSelected starts false, so Send stays disabled
    // until the bar is tapped in this composition.
    val userRating = remember { mutableStateOf(data.userRating?.toInt()) }
    val buttonAlpha = remember { mutableStateOf(1f) }
    val ratingSelected = remember { mutableStateOf(false) }
    val isRenvaTor = data.isRenvaTor
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(animate)
            .background(colorPalette, RectangleShape)
            .padding(PaddingValues(16.dp)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.alpha(buttonAlpha.value),
        ) {
            // The isRenvaTor flag selects the alternate title here and the alternate info text
            // below.
            val title = stringResource(
                when (isRenvaTor) {
                    true -> R.string.rating_ai_title
                    false -> R.string.rating_title
                }
            )
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = (fontIncrement.value + MaterialTheme.typography.bodyLarge.fontSize.value).sp,
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.height(4.dp))
            val subtext = stringResource(
                when (isRenvaTor) {
                    true -> R.string.rating_ai_info
                    false -> R.string.rating_info
                }
            )
            Text(
                text = subtext,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = (fontIncrement.value + MaterialTheme.typography.bodyMedium.fontSize.value).sp,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The callback stores the tapped score and marks a selection, which enables the button
            // below.
            ClickableRatingBar(
                Modifier.padding(vertical = 2.dp),
                0f,
                Arrangement.Start,
                2
            ) {
                userRating.value = it
                ratingSelected.value = true
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The text turns white only once a score is selected; the click sends nothing while
            // userRating is null.
            AccentButton(
                text = stringResource(R.string.rating_send),
                enabled = ratingSelected.value,
                padding = 8.dp,
                fontSize = 12.sp,
                textColor = if (ratingSelected.value) Color.White else Color.Gray,
                shape = RoundedCornerShape(8.dp),
                backgroundColor = data.colorAccent,
                onClick = { userRating.value?.let { sendRating(it) } }
            )
        }
        // Dim the content and show a progress indicator while the rating is being sent
        if (ratingState == RatingState.Loading) {
            // The Column read buttonAlpha earlier in this pass, so the new alpha is applied when
            // that scope recomposes.
            buttonAlpha.value = .2f
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = data.colorAccent
            )
        } else {
            // Every state other than Loading, Success and Failed included, restores full opacity.
            buttonAlpha.value = 1f
        }
    }
}
