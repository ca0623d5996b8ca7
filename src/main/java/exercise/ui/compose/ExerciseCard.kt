/*
 * Draws a card of fixed size holding an icon above a title, a subtitle and two labels, on the
 * given background brush. The card's click modifier calls onClick.
 */
@file:JvmMultifileClass
@file:JvmName("ExerciseUiKt")

package exercise.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import core.ui.modifier.clickableItem

// The task card, moved here from ExerciseUiKt.kt, which stays out of the build.
@Composable
fun ExerciseCard(
    modifier: Modifier,
    title: String,
    titleStyle: TextStyle,
    subtitle: String,
    icon: ImageVector,
    background: Brush,
    primaryLabel: String,
    secondaryLabel: String,
    onClick: () -> Unit,
) {
    // The size is bounded whatever modifier the caller passes: at most 320 dp wide and exactly 460
    // dp tall, centered in the space it gets. The corner radius is 20 percent of the card's size.
    Card(
        modifier = Modifier.wrapContentSize(Alignment.Center).widthIn(max = 320.dp).requiredHeight(460.dp)
            .clickableItem { onClick() }
            .padding(dimensionResource(2131165353)),
        shape = RoundedCornerShape(20)
    ) {
        // The caller's modifier and the background brush go on the column inside the card, not on
        // the card itself.
        Column(modifier = modifier.background(background)) {
            Icon(imageVector = icon, contentDescription = null)
            Text(text = title, style = titleStyle)
            Text(text = subtitle)
            Text(text = primaryLabel)
            Text(text = secondaryLabel)
        }
    }
}
