/*
 * Renders the vertically paged Shorts feed. ReelPager looks up the item for each page index and
 * chooses a page composable by the item's type: exercises go to the item wrapper, sign-in and
 * payment items get full-page prompts, and anything else gets an error banner. Scrolling is gated
 * by the overflow flag, and each change of the current page is reported through onPageChanged.
 * Both prompts use RoundedTextButton for their action.
 */
package app.shorts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Upgrade
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.connectivity.ConnectivityBanner
import app.connectivity.EmptyViewData
import app.icons.getSignInIcon
import app.reel.screen.ReelActionHandler
import app.reel.screen.ReelIconTint
import app.sheet.TopicHelpers
import app.shorts.item.ReelItemWrapper
import app.util.rememberIsOverflowing
import com.obletro.core_domain.user_domain.User
import com.obletro.shorts_domain.PaymentReelEntity
import com.obletro.shorts_domain.ReelExerciseEntity
import com.obletro.shorts_domain.ReelItem
import com.obletro.shorts_domain.SignInReelEntity

@Composable
fun ReelPager(
    modifier: Modifier,
    state: PagerState,
    items: List<ReelItem>,
    reelActions: ReelActionHandler,
    userColor: Color,
    user: User?,
    appLevel: String,
    onSignIn: () -> Unit,
    onPayment: () -> Unit,
    onPageChanged: (Int) -> Unit
) {
    val flingBehavior = TopicHelpers.rememberSnapFlingBehavior(state)

    // Paging is disabled while the current text is overflowing
    val textOverflowing by rememberIsOverflowing()
    // Keyed on currentPage, so the effect restarts and reports once per page change, including the
    // starting page on first composition; moving from page 2 to page 3 calls onPageChanged(3)
    // once.
    LaunchedEffect(state.currentPage) {
        onPageChanged(state.currentPage)
    }

    // The pager state is owned by the caller, so the page shown and the page reported both come
    // from that one state.
    VerticalPager(
        state = state,
        modifier = modifier,
        flingBehavior = flingBehavior,
        userScrollEnabled = textOverflowing == false,
    ) { pageIndex ->
        val reelItem = items.getOrNull(pageIndex)
        // getOrNull yields null when pageIndex is past the end of items, so a missing page falls
        // to the else branch instead of throwing.
        when (reelItem) {
            is ReelExerciseEntity -> {
                // Exercise pages get the user, level, colour, both navigation callbacks and the
                // shared action handler, and pass them on to the wrapper.
                ReelItemWrapper(
                    null,
                    reelItem,
                    userColor,
                    user,
                    appLevel,
                    onSignIn,
                    onPayment,
                    reelActions
                )
            }

            is SignInReelEntity -> {
                SignInPrompt(userColor, onSignIn)
            }

            is PaymentReelEntity -> {
                UpgradePrompt(userColor, onPayment)
            }

            else -> {
                // Also reached for a null item, so an out-of-range page shows this banner.
                ErrorContent(reelItem, reelActions)
            }
        }
    }
}

@Composable
fun RoundedTextButton(color: Color, text: String, onClick: () -> Unit) {
    // Modifier order matters: clickable wraps the padding, so the whole padded area responds to
    // taps, and the background is drawn behind both.
    Box(
        Modifier
            .background(
                color = color.copy(alpha = 0.1f),
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The label uses the full colour, while the background above uses the same colour at 10%
        // alpha.
        Text(text, color = color, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun ErrorContent(reelItem: ReelItem?, reelActions: ReelActionHandler) {
    // The banner text is fixed and does not depend on which item failed.
    ConnectivityBanner(
        data = EmptyViewData(
            title = "Something went wrong while loading the reel",
            message = "Please try again later or contact support if the issue persists.",
            ctaText = "Retry"
        ),
        onTapCtaAction = {}
    )
}

@Composable
fun UpgradePrompt(color: Color, onPayment: () -> Unit) {
    // Fills the page and centres the column, with 24dp side padding so the wrapped headline stays
    // off the edges.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Filled.Upgrade,
                contentDescription = null,
                modifier = Modifier.size(46.dp),
                tint = color
            )
            // The headline takes the theme's primary colour, not the passed colour, which is used
            // only for the icon and the button.
            Text(
                "Upgrade your account for unlimited Shorts",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            // The label is uppercased at runtime.
            RoundedTextButton(color, "Go Pro".uppercase(), onPayment)
        }
    }
}

@Composable
fun SignInPrompt(userColor: Color, onSignIn: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Unlike UpgradePrompt, the icon uses the fixed ReelIconTint, so userColor affects
            // only the button.
            Icon(
                imageVector = getSignInIcon(),
                contentDescription = null,
                modifier = Modifier.size(46.dp),
                tint = ReelIconTint
            )
            Text(
                "Sign In to start solving English Shorts",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium
            )
            RoundedTextButton(userColor, "Sign In".uppercase(), onSignIn)
        }
    }
}
