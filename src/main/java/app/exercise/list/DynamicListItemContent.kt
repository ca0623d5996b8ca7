/*
 * Builds the content lambda for one row of a lazy list. Each call looks up the item at the given
 * index and passes its fields, together with the display options shared by every row, to
 * MatchListItem.
 */
package app.exercise.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The index must lie within items, or the lookup throws. With numbered set, index 0 shows as "1. "
 * before the item's title. Inside that let, title is the item's own title, while the title
 * parameter goes separately to titleText. The tint is null unless tinted is set, and a null score
 * becomes 0f.
 */
fun DynamicListItemContent(
    items: List<GenericExerciseItemData>,
    numbered: Boolean,
    tinted: Boolean,
    tintColor: Color,
    textStyle: Shape,
    enabled: Boolean,
    title: String,
    subtitle: String,
    titleStyle: ImageVector,
    subtitleStyle: ImageVector,
    onClick: (GenericExerciseItemData) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->

    val item = items[index]
    MatchListItem(
        title = item.title.let { title -> if (numbered) "${index + 1}. $title" else title },
        tint = if (tinted) tintColor else null,
        color = textStyle,
        enabled = enabled,
        titleText = title,
        subtitleText = subtitle,
        rating = item.rating,
        checked = item.checked,
        progress = item.progress,
        score = item.score ?: 0f,
        count = item.count,
        id = item.id,

        titleStyle = titleStyle,
        subtitleStyle = subtitleStyle,
        onClick = { onClick(item) }
    )

}
