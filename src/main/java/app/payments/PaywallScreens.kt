/*
 * Draws the payment call-out in Jetpack Compose. PaymentCallOutScreen fills the screen, watches
 * the state's payment result, and hands the state to PlansContent. PlansContent then picks one
 * body by a fixed order of checks: the load error, a spinner, a read-only summary while
 * processing, license-conflict content, the same load error when product details are missing, and
 * finally the full plan details. The screens keep no purchase state of their own; every tap goes
 * upward as a PaymentAction through the `action` callback. The accent colour comes from the
 * state's colour string when it is non-blank, and from the theme's onPrimary otherwise.
 */
@file:JvmName("PaywallScreens")

package app.payments

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PriorityHigh
import androidx.compose.material.icons.outlined.Cloud
import androidx.compose.material.icons.outlined.PersonOff
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import animation.OverlayAnimation
import app.connectivity.ConnectivityBanner
import app.connectivity.EmptyViewData
import com.obletro.payments_domain.AppProductsData
import components.Buttons.PrimaryButton
import components.Buttons.SecondaryButton
import com.obletro.core.extensions.buildUnderlinedText
import com.obletro.core.extensions.toColor
import graphics.ButtonIcon
import graphics.OverlayAnimationSpec
import icons.HeaderIcon
import loading.LoadingIndicator
import loading.PlanIcon
import modifiers.clickableWithoutRipple
import strings.annotatedStringResource
import settings.LocalThemeSettings
import text.AutoSizeText
import theme.AppColors
import vectors.BestValueIcon
import java.util.Locale

/** Under a plain JVM name (its colour is an inline class) for the Java lambda that restarts it, ComposableParams. */
@Composable
@JvmName("PlanCard")
fun PlanCard(
    color: Color,
    isLoading: Boolean = false,
    icon: ImageVector?,
    fillWidth: Boolean,
    iconRes: Int?,
    iconSize: Float,
    text: String,
    showBadge: Boolean,
) {
    // A null darkTheme setting means "follow the system", so isSystemInDarkTheme() decides only in
    // that case.
    val isDark = LocalThemeSettings.current.darkTheme ?: isSystemInDarkTheme()
    // Padding comes before the width fraction, so the fraction applies to the width left after
    // 16dp of padding. In a 360dp-wide parent, a non-filling card takes 16 + 0.47 × 344 ≈ 177.7dp,
    // so two cards take about 355dp and fit side by side.
    Box(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth(if (fillWidth) 1.0f else 0.47f)
            .height(200.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(AppColors.cardBackground(isDark)),
    ) {
        // The badge is the first child of the Box and has no alignment, so it sits at the
        // top-start corner, and the centred Column is drawn over it. Its background carries alpha
        // 0.85 and the whole badge gets alpha 0.85 again, so the fill shows at about 0.72 opacity
        // and the text at 0.85.
        if (showBadge) {
            Box(
                modifier = Modifier
                    .background(AppColors.Alert.copy(alpha = 0.85f))
                    .alpha(0.85f),
                contentAlignment = Alignment.Center,
            ) {
                // Locale.ROOT keeps the upper-casing the same on every device, whatever the user's
                // locale's case rules are.
                Text(
                    text = stringResource(2131755744).uppercase(Locale.ROOT),
                    modifier = Modifier.padding(6.dp),
                    color = Color.LightGray,
                    style = MaterialTheme.typography.labelSmall.copy(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.W400,
                    ),
                )
            }
        }
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // While loading, a faint 28dp spinner takes the icon's place in the same slot, so the
            // text below keeps its position.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.alpha(0.3f).size(28.dp))
            } else {
                // The resource id becomes a painter only when it is non-null. Both the vector and
                // the painter are passed through, and either one may be null.
                PlanIcon(icon, iconRes?.let { painterResource(it) }, iconSize, color)
            }
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displayMedium.copy(
                    fontSize = 16.sp,
                    lineHeight = 26.sp,
                ),
            )
        }
    }
}

/**
 * The three callbacks are taken as plain lambdas, so the caller decides which actions they send.
 * The column is a headline, a message, two tappable link lines, the cloud icon and a retry button,
 * all centred.
 */
@Composable
fun ErrorActions(emailClicked: () -> Unit, webClicked: () -> Unit, retry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // maxLines = 1 keeps the alert-coloured headline to a single line.
        AutoSizeText(
            style = MaterialTheme.typography.headlineLarge.copy(
                fontSize = 28.sp,
                fontWeight = FontWeight.Light,
                letterSpacing = 1.5.sp,
            ),
            maxLines = 1,
            color = AppColors.Alert,
            text = stringResource(2131755467),
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = stringResource(2131755466),
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.MutedText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 22.sp,
            ),
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The whole full-width line is the tap target for emailClicked, and no ripple is shown on
        // tap.
        Text(
            text = annotatedStringResource(2131755463),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .clickableWithoutRipple(onClick = emailClicked),
            color = AppColors.Link,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 22.sp,
            ),
        )
        Spacer(modifier = Modifier.height(24.dp))
        // This is the second link line, laid out like the first, and its tap goes to webClicked.
        Text(
            text = annotatedStringResource(2131755464),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .clickableWithoutRipple(onClick = webClicked),
            color = AppColors.Link,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 22.sp,
            ),
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Cloud with an exclamation mark on top
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = Icons.Outlined.Cloud,
                contentDescription = null,
                modifier = Modifier.size(96.dp),
                tint = AppColors.Alert,
            )
            Icon(
                imageVector = Icons.Filled.PriorityHigh,
                contentDescription = null,
                modifier = Modifier.size(38.dp),
                tint = AppColors.Alert,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Retry is wrapped in a lambda and shown as a light-grey button with black text and a
        // refresh icon.
        PrimaryButton(
            icon = Icons.Rounded.Refresh,
            text = stringResource(2131755465),
            textStyle = MaterialTheme.typography.labelSmall.copy(
                fontWeight = FontWeight.W500,
                letterSpacing = 1.sp,
            ),
            containerColor = Color.LightGray,
            contentColor = Color.Black,
            onClick = { retry() },
        )
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Unlike the other screens, the title, message and button text here are fixed English strings, not
 * resources. Tapping the banner's call to action only calls retry.
 */
@Composable
fun ErrorState(retry: () -> Unit) {
    ConnectivityBanner(
        EmptyViewData(
            title = "Plans could not be loaded",
            message = "Please, check your internet connection and click the button below to retry.",
            ctaText = "Retry"
        ),
        onTapCtaAction = { retry() }
    )
}

@Composable
fun PlansContent(state: PaymentCallOutScreenState, action: (PaymentAction) -> Unit) {
    // The order of checks matters. A failed fetch shows the error even if isFetchingData is still
    // true. Processing wins over a license conflict. The conflict is tested for non-null here,
    // which is what lets PlanOrLicenseContent use `!!` on it.
    when {
        // Both error branches retry with PurchaseCheckRequested, so a failed fetch and missing
        // product details recover the same way.
        state.fetchingProductsFailed -> ErrorState(retry = { action(PaymentEvent.PurchaseCheckRequested) })
        state.isFetchingData -> LoadingIndicator(Alignment.Center)
        state.isProcessing -> PlanSummary(state)
        state.licenseConflict != null -> PlanOrLicenseContent(state, action)
        // This is reached only when nothing is failing, loading, processing or conflicting, but
        // the product details are still null.
        state.productDetails == null -> ErrorState(retry = { action(PaymentEvent.PurchaseCheckRequested) })
        else -> PlanDetailsContent(state, action)
    }
}

/**
 * This is a read-only copy of the plan details, shown while a purchase is processing. The header
 * has no tap action, and there is no tab row, no price and no buy button. Spinners stand where the
 * buttons would be.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlanSummary(
    state: PaymentCallOutScreenState,
) {
    val isDark = LocalThemeSettings.current.darkTheme ?: isSystemInDarkTheme()
    // A blank colour string gives null, and every use below then falls back to the theme's
    // onPrimary. Only a non-blank string reaches toColor.
    val color = state.color.takeIf { it.isNotBlank() }?.toColor()
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // This header row has the same look as the one in PlanDetailsContent, but no clickable
        // modifier, so taps do nothing while processing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 4.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            Icon(
                imageVector = HeaderIcon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = color ?: MaterialTheme.colorScheme.onPrimary,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(2131755599),
                color = color ?: MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(2131755537),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineLarge.copy(
                fontSize = 56.sp,
                fontWeight = FontWeight.Light,
                letterSpacing = 1.1.sp,
            ),
        )
        Text(
            text = stringResource(2131755535),
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.Secondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium.copy(
                fontSize = 28.sp,
                fontWeight = FontWeight.ExtraLight,
                lineHeight = 28.sp,
            ),
        )
        Spacer(modifier = Modifier.height(24.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.cardBackground(isDark), RoundedCornerShape(10.dp))
                .padding(16.dp)
        ) {
            Text(
                text = if (state.selectedTab == PaymentTab.Lifetime) {
                    stringResource(2131755737)
                } else {
                    stringResource(2131755736)
                },
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.ExtraLight),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(2131755735),
                color = AppColors.MutedText,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(modifier = Modifier.height(8.dp))
            CircularProgressIndicator(
                modifier = Modifier.alpha(0.3f).size(28.dp),
                color = color ?: MaterialTheme.colorScheme.onPrimary,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(2131755915),
            modifier = Modifier.padding(start = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.ExtraLight),
        )
        Spacer(modifier = Modifier.height(8.dp))
        // checkedProBenefitsRowContent returns content that takes the FlowRow's scope as its
        // receiver, so it is called with `this`. The benefits then wrap across lines as width
        // allows.
        FlowRow {
            checkedProBenefitsRowContent(state)(this)
        }
        Spacer(modifier = Modifier.height(24.dp))
        // This spinner stands where PlanDetailsContent shows its bottom purchase button.
        CircularProgressIndicator(
            modifier = Modifier.alpha(0.3f).size(28.dp),
            color = color ?: MaterialTheme.colorScheme.onPrimary,
        )
        Spacer(modifier = Modifier.height(46.dp))
    }
}

/**
 * This is shown when licenseConflict is set. It keeps the tappable header and then shows either
 * the activation dialog or the error actions. This column does not scroll, unlike the plan
 * screens.
 */
@Composable
fun PlanOrLicenseContent(state: PaymentCallOutScreenState, action: (PaymentAction) -> Unit) {
    val color = state.color.takeIf { it.isNotBlank() }?.toColor()
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Spacer(modifier = Modifier.height(8.dp))
        // Tapping anywhere across the header row sends MenuItemAction.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithoutRipple { action(MenuItemAction) }
                .padding(end = 4.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            Icon(
                imageVector = HeaderIcon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = color ?: MaterialTheme.colorScheme.onPrimary,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(2131755599),
                color = color ?: MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The `!!` relies on PlansContent calling this only after its own non-null check. Calling
        // it from anywhere else with a null conflict would throw.
        when (val licenseConflict = state.licenseConflict!!) {
            is LicenseActivated -> LicenseDialog(
                licenseName = licenseConflict.license.licenseWord,
                close = { action(MenuItemAction) }
            )
            // The links map to the two navigation events, and retry asks for the purchase check
            // again, as the load-error screen does.
            LicenseError -> ErrorActions(
                emailClicked = { action(PaymentEvent.PrimaryNavigation) },
                webClicked = { action(PaymentEvent.SecondaryNavigation) },
                retry = { action(PaymentEvent.PurchaseCheckRequested) }
            )
        }
    }
}

@Composable
fun LicenseDialog(licenseName: String, close: () -> Unit) {
    // The flag is remembered as true on first composition, so the overlay shows at once. It lasts
    // across recompositions but not across leaving composition, so opening the dialog again plays
    // the overlay again.
    val state = remember { mutableStateOf(true) }
    // A Box stacks its children in order, so the overlay added after the Column is drawn on top of
    // the dialog's content.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AutoSizeText(
                style = MaterialTheme.typography.headlineLarge.copy(
                    fontSize = 56.sp,
                    fontWeight = FontWeight.Light,
                    letterSpacing = 1.5.sp,
                ),
                maxLines = 1,
                color = AppColors.Secondary,
                text = stringResource(2131755881),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // licenseName is placed into the formatted string resource as its only argument.
            Text(
                text = stringResource(2131755880, licenseName),
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.MutedText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineMedium.copy(
                    fontSize = 26.sp,
                    fontWeight = FontWeight.Thin,
                    lineHeight = 28.sp,
                ),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Icon(
                painter = painterResource(2131231059),
                contentDescription = null,
                modifier = Modifier.size(86.dp),
                tint = Color.Blue,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The secondary button has a 42dp height and the secondary border colour, and its tap
            // only calls close.
            SecondaryButton(
                icon = ButtonIcon,
                text = stringResource(2131755879),
                textStyle = MaterialTheme.typography.labelSmall.copy(
                    fontWeight = FontWeight.W500,
                    letterSpacing = 1.sp,
                ),
                borderColor = AppColors.Secondary,
                contentColor = Color.LightGray,
                onClick = { close() },
                height = 42.dp,
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        // Plays once over the dialog, then hides itself
        if (state.value) {
            OverlayAnimation(
                Modifier.fillMaxSize(),
                OverlayAnimationSpec,
                onFinished = { state.value = false }
            )
        }
    }
}

/**
 * This is the full plan screen. It has the tappable header, the title lines, an optional tab row,
 * a card with the price and an inline buy button, the benefits, a price line, and a bottom buy
 * button or a notice. Which parts appear depends on selectedTab, activeTab, hasLifetimeAccess,
 * purchaseEnabled and displayTabRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlanDetailsContent(state: PaymentCallOutScreenState, action: (PaymentAction) -> Unit) {
    val isDark = LocalThemeSettings.current.darkTheme ?: isSystemInDarkTheme()
    val color = state.color.takeIf { it.isNotBlank() }?.toColor()
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // Tapping the header sends MenuItemAction, as it does in PlanOrLicenseContent.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithoutRipple { action(MenuItemAction) }
                .padding(end = 4.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = HeaderIcon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = color ?: MaterialTheme.colorScheme.onPrimary,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(2131755599),
                color = color ?: MaterialTheme.colorScheme.onPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(2131755537),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineLarge.copy(
                fontSize = 56.sp,
                fontWeight = FontWeight.Light,
                letterSpacing = 1.1.sp,
            ),
        )
        Text(
            text = stringResource(2131755535),
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.Secondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium.copy(
                fontSize = 28.sp,
                fontWeight = FontWeight.ExtraLight,
                lineHeight = 28.sp,
            ),
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The spacer sits inside the condition, so no 24dp gap is left when the tab row is hidden.
        if (state.appProductsData.displayTabRow) {
            PaymentTab(
                tab = state.selectedTab,
                action = { action(it) }
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.cardBackground(isDark), RoundedCornerShape(10.dp))
                .padding(16.dp)
        ) {
            // An account with lifetime access that is viewing the Lifetime tab gets an icon and a
            // notice instead of the price and buy button. On any other tab, or without lifetime
            // access, the else branch runs.
            if (state.hasLifetimeAccess && state.selectedTab == PaymentTab.Lifetime) {
                Icon(
                    imageVector = Icons.Outlined.PersonOff,
                    contentDescription = null,
                    modifier = Modifier
                        .size(76.dp)
                        .align(Alignment.CenterHorizontally),
                    tint = AppColors.Notice,
                )
                Spacer(modifier = Modifier.height(16.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.Notice.copy(alpha = 0.1f), RoundedCornerShape(10.dp))
                        .padding(16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "This Google Account already has lifetime access. Sign in with your paid account to continue. You never have to pay again.",
                        color = AppColors.Notice,
                        fontWeight = FontWeight.Thin,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            } else {
                // The plan label follows selectedTab, as it does in PlanSummary.
                Text(
                    text = if (state.selectedTab == PaymentTab.Lifetime) {
                        stringResource(2131755737)
                    } else {
                        stringResource(2131755736)
                    },
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.ExtraLight),
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The price is shown as the state gives it, tinted with the accent colour or
                // onPrimary.
                Text(
                    text = state.price,
                    color = color ?: MaterialTheme.colorScheme.onPrimary,
                    style = MaterialTheme.typography.headlineLarge.copy(fontWeight = FontWeight.ExtraLight),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = stringResource(2131755735),
                    color = AppColors.MutedText,
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // The inline buy row appears only when purchases are enabled. Without it, the card
                // shows just the label, price and note.
                if (state.purchaseEnabled) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This inline button passes 0 as PurchaseAction's third argument, and the
                        // bottom button passes 1. That value is the only thing telling the two
                        // purchase taps apart.
                        PrimaryButton(
                            text = if (state.selectedTab == PaymentTab.Lifetime) {
                                stringResource(2131755532)
                            } else {
                                stringResource(2131755533)
                            },
                            textStyle = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.W500),
                            containerColor = Color.Yellow,
                            contentColor = Color.Black,
                            onClick = { PurchaseAction(action, state, 0).invoke() },
                        )
                        // The weighted spacer takes the leftover width, which pushes the badge to
                        // the end of the row.
                        Spacer(modifier = Modifier.weight(1.0f))
                        // The badge depends on activeTab, not selectedTab, and on the tab row
                        // being shown. If displayTabRow is false, it is never drawn.
                        if (state.activeTab == PaymentTab.Lifetime && state.appProductsData.displayTabRow) {
                            Icon(
                                imageVector = BestValueIcon,
                                contentDescription = "Best value",
                                modifier = Modifier.size(22.dp),
                                tint = AppColors.Highlight,
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            Text(
                                text = "Best value",
                                color = AppColors.Highlight,
                                fontStyle = FontStyle.Italic,
                                fontWeight = FontWeight.ExtraLight,
                                style = MaterialTheme.typography.displayLarge,
                            )
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(2131755915),
            modifier = Modifier.padding(start = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.ExtraLight),
        )
        Spacer(modifier = Modifier.height(8.dp))
        FlowRow {
            // Unlike PlanSummary, this uses proBenefitsRowContent, again called with the FlowRow's
            // scope as receiver.
            proBenefitsRowContent(state)(this)
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The state's price is placed into the formatted string resource.
        Text(
            text = stringResource(2131755534, state.price),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displayLarge.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
            ),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // When purchases are disabled, an alert line replaces the bottom buy button and its
        // price-increase note.
        if (!state.purchaseEnabled) {
            Text(
                text = stringResource(2131755745),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                color = AppColors.Alert,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        } else {
            // The bottom button hides only when the account has lifetime access and activeTab is
            // not OneMonth. For example, lifetime access with activeTab Lifetime hides it, while
            // lifetime access with activeTab OneMonth shows it.
            if (!state.hasLifetimeAccess || state.activeTab == PaymentTab.OneMonth) {
                PrimaryButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    icon = ButtonIcon,
                    text = if (state.activeTab == PaymentTab.Lifetime) {
                        stringResource(2131755532)
                    } else {
                        stringResource(2131755533)
                    },
                    enabled = state.purchaseEnabled,
                    textStyle = MaterialTheme.typography.displaySmall,
                    containerColor = Color.Yellow,
                    contentColor = Color.Black,
                    onClick = { PurchaseAction(action, state, 1).invoke() },
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The second sentence is passed to buildUnderlinedText as the part of the full
                // text to mark.
                Text(
                    text = "This price will increase soon. The sooner you purchase, the cheaper you get it!"
                        .buildUnderlinedText("The sooner you purchase, the cheaper you get it!"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp),
                    color = AppColors.Alert,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.displayLarge.copy(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = 20.sp,
                    ),
                )
            }
        }
        Spacer(modifier = Modifier.height(46.dp))
    }
}

/** The tab row of the plans: one tab a plan; a tap on another plan's tab selects it. */
@Composable
fun PaymentTab(tab: PaymentTab, action: (PaymentAction) -> Unit) {
    // The indicator position comes from the tab's ordinal, and the tabs are emitted in
    // PaymentTab.entries order, so the two always match.
    TabRow(selectedTabIndex = tab.ordinal, containerColor = Color.Transparent) {
        PaymentTab.entries.forEach {
            // Tapping a tab sends OnTabSelected even if that tab is already selected. Each label
            // comes from the enum's tabName.
            Tab(
                selected = it == tab,
                onClick = { action(OnTabSelected(it)) },
                text = { Text(it.tabName) },
            )
        }
    }
}

/**
 * The payment call-out: the plans of [state], each tap handed to [onAction]. A purchase the
 * server acknowledged asks for the result, which closes the call-out with it.
 */
@Composable
fun PaymentCallOutScreen(state: PaymentCallOutScreenState, onAction: (PaymentAction) -> Unit) {
    // The effect is keyed on paymentResult, so it runs again only when that value changes.
    // ResultRequested is therefore sent once for each new success result, not on every
    // recomposition.
    LaunchedEffect(state.paymentResult) {
        if (state.paymentResult is AppProductSuccess) onAction(PaymentEvent.ResultRequested)
    }
    // The theme background fills the whole screen behind whichever body PlansContent picks.
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        PlansContent(state, onAction)
    }
}
