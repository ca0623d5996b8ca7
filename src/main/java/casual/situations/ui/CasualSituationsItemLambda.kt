/*
 * Each constant holds a composable block that runs inside a lazy list item scope, so a landing
 * list can add its fixed rows (loading skeleton, title, subtitle, spacers) by naming a constant.
 * The invoke operator lets a constant be called like a function inside that scope, and it just
 * runs the stored lambda.
 */
package casual.situations.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.LandingExerciseSkeleton

/**
 * The lambda's receiver is LazyItemScope, so each block can only run where an item scope is
 * available, such as inside an item of a lazy list.
 */
enum class CasualSituationsItemLambda(
    val lambda:
    @Composable LazyItemScope.() -> Unit
) {
    SkeletonItem({
        LandingExerciseSkeleton()
    }),

    TitleItem({
        Text(
            text = stringResource(R.string.casual_situations_title),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 4.dp,
                end = 16.dp,
                bottom = 8.dp
            ),
            style = MaterialTheme.typography.headlineLarge,
            color = MaterialTheme.colorScheme.primary
        )
    }),

    SubtitleItem({
        Text(
            text = stringResource(R.string.casual_situations_subtitle),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = MaterialTheme.typography.displaySmall,
            color = MaterialTheme.colorScheme.tertiary
        )
    }),

    /**
     * Draws the same 24dp spacer as BottomSpacerItem, but the two are separate constants.
     */
    SpacerItem({ Spacer(Modifier.height(24.dp)) }),

    BottomSpacerItem({ Spacer(Modifier.height(24.dp)) })

    ;

    /**
     * Because this is an extension operator, writing TitleItem() inside a LazyItemScope resolves
     * here and runs the block with that scope as its receiver.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        lambda()
    }
}
