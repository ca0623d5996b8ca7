/*
 * Wraps rating content in a card that fills the width, rounds its top corners and wraps its
 * content height. Both composables read the headlineLarge and bodyMedium sizes from the theme and
 * pass them down as plain floats for the title size and text-size offset. Each one remembers its
 * own expanded flag for the content. ratingSheet drives RatingCardContent with a brush, an
 * optional topic tone and an optional back action. ratingSheetTinted drives RatingCardContent2
 * with a solid color and an optional icon. The caller owns fontSizeIncrement and receives the font
 * size through onFontSizeChangeFinished.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.obletro.core_domain.ratings.RatingActionsData
import com.obletro.core_domain.ratings.RatingData

/**
 * The modifier parameter goes to the inner content, not the Card. When actionsData is omitted, it
 * defaults to RatingActionsData.default.
 */
@Composable
fun ratingSheet(modifier: Modifier = Modifier, brush: Brush, title: String, subtitle: String, fontSizeIncrement: MutableState<Float>, selected: Boolean, ratingData: RatingData? = null, topicTone: TopicToneData? = null, onBack: (() -> Unit)? = null, onClose: () -> Unit, actionsData: RatingActionsData = RatingActionsData.default, onFontSizeChangeFinished: (Float) -> Unit) {
    // Takes the raw numeric value of the theme's TextUnit, so the content receives a Float instead
    // of a unit-typed size.
    val titleSize = MaterialTheme.typography.headlineLarge.fontSize.value
    val subtitleSize = MaterialTheme.typography.bodyMedium.fontSize.value
    // The expanded flag survives recomposition but belongs to this sheet instance alone, and it
    // starts as false again whenever the sheet re-enters composition.
    val expandedState = remember { mutableStateOf(false) }


    // The card's own modifier is fixed, so callers cannot change its width or height through the
    // modifier parameter.
    Card(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .background(Color.Unspecified, RectangleShape),
        shape = RoundedCornerShape(topStart = 26.dp, topEnd = 26.dp)
    ) {
         RatingCardContent(
            modifier = modifier,
            brush = brush,
            selected = selected,
            ratingData = ratingData,
            fontSizeIncrement = fontSizeIncrement,
            actionsData = actionsData,
            expandedState = expandedState,
            topicTone = topicTone,
            onBack = onBack,
            onExpanded = onFontSizeChangeFinished,
            textSizeOffset = subtitleSize,
            subtitle = subtitle,
            titleFontSize = titleSize,
            title = title,
            onDismiss = onClose
        )

    }

}

/**
 * Every parameter here is required, and there is no back action or topic tone, unlike ratingSheet.
 */
@Composable
fun ratingSheetTinted(modifier: Modifier, color: Color, title: String, subtitle: String, icon: ImageVector?, fontSizeIncrement: MutableState<Float>, selected: Boolean, ratingData: RatingData?, onClose: () -> Unit, actionsData: RatingActionsData, onFontSizeChangeFinished: (Float) -> Unit) {
    val titleSize = MaterialTheme.typography.headlineLarge.fontSize.value
    val subtitleSize = MaterialTheme.typography.bodyMedium.fontSize.value
    // This flag is separate from the one in ratingSheet, so the two sheets never share expansion.
    val expandedState = remember { mutableStateOf(false) }

    Card(
        modifier = Modifier.fillMaxWidth()
            .wrapContentHeight()
            .background(Color.Unspecified, RectangleShape),
        shape = RoundedCornerShape(topStart = 26.dp, topEnd = 26.dp)
    ) {
        // Same wiring as ratingSheet, with a solid color and an icon in place of the brush, the
        // topic tone and the back action.
        RatingCardContent2(
            modifier = modifier,
            color = color,
            selected = selected,
            ratingData = ratingData,
            fontSizeIncrement = fontSizeIncrement,
            actionsData = actionsData,
            expandedState = expandedState,
            onExpanded = onFontSizeChangeFinished,
            textSizeOffset = subtitleSize,
            subtitle = subtitle,
            icon = icon,
            titleFontSize = titleSize,
            title = title,
            onDismiss = onClose
        )

    }

}
