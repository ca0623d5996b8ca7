/*
 * Builds the settings screen in Jetpack Compose as a set of section composables that
 * SettingsContent stacks in one scrolling column. Data flows one way: the SettingsScreenState is
 * read for what to show, and user choices go back out as SettingsAction values through the
 * sendAction callback. Two paths bypass that callback. The theme switch writes directly to the
 * theme manager from the composition locals, and the share and activate buttons call the share
 * manager or start a system activity themselves. SettingsScreen is the entry point and only
 * composes the content once the state is no longer loading.
 */
package app.settings.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.AccountCircle
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.FavoriteBorder
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Settings as SettingsIcon
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material.icons.rounded.StarOutline
import androidx.compose.material.icons.rounded.TaskAlt
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import settings.ui.SettingsAction
import settings.ui.SettingsScreenState
import app.theme.SuccessColor
import app.theme.WarningColor
import app.ui.components.AnimatedSection
import app.ui.components2.AppButton
import app.ui.components.AppDivider
import components.AppTopBar
import app.ui.components.HelpContent
import app.ui.components.LogoutSection
import app.ui.components.ProBenefits
import app.ui.components.UserAvatar
import strings.annotatedStringResource
import app.ui.locals.LocalComponentActivity
import app.ui.locals.LocalShareManager
import app.ui.locals.LocalThemeManager
import com.obletro.core_domain.user_domain.User
import kotlinx.coroutines.launch

/**
 * Shows a switch and a label that let the user flip between dark and light mode. The local
 * darkMode state drives both the switch and the label text.
 */
@Composable
fun ThemeSection(modifier: Modifier) {
    val themeManager = LocalThemeManager.current
    val isSystemDark = isSystemInDarkTheme()
    // The stored preference wins; without one the system setting is used
    val darkMode = remember { mutableStateOf(themeManager.isDarkMode() ?: isSystemDark) }
    val scope = rememberCoroutineScope()
    // Runs once, after the first composition, and reads the stored preference a second time. This
    // corrects the initial value if the theme manager's answer differs from the one read during
    // remember. A null from isDarkMode still falls back to the system setting.
    LaunchedEffect(Unit) {
        darkMode.value = themeManager.isDarkMode() ?: isSystemDark
    }

    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.choose_mode),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold)
        Spacer(
            modifier = Modifier.height(16.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.width(8.dp))
            // The local state flips at once so the switch and label redraw without waiting for
            // storage. The write to the theme manager runs in the composition's coroutine scope,
            // which is cancelled if this section leaves the composition before the write finishes.
            Switch(
                checked = darkMode.value,
                onCheckedChange = { checked ->
                    darkMode.value = checked
                    scope.launch { themeManager.setDarkMode(checked) }
                },
                modifier = Modifier.size(28.dp),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.Gray,
                    checkedTrackColor = Color.DarkGray.copy(alpha = 0.1f),
                    uncheckedThumbColor = Color.Gray,
                    uncheckedTrackColor = Color.DarkGray,
                    uncheckedBorderColor = Color.DarkGray.copy(alpha = 0.1f)
                )
            )
            Spacer(modifier = Modifier.width(28.dp))
            Text(
                text = if (darkMode.value) stringResource(R.string.dark_mode) else stringResource(R.string.light_mode),
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                color = MaterialTheme.colorScheme.primary)
        }
    }
}
/**
 * Renders the rate-the-app heading and a text that embeds appName into the rate_app_text string
 * resource. Nothing in this section reacts to taps.
 */
@Composable
fun RateAppSection(
    modifier: Modifier,
    appName: String,
    sendAction: (SettingsAction) -> Unit
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = R.string.rate_app),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold)
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.rate_app_text, appName),
            style = MaterialTheme.typography.displaySmall,
            color = MaterialTheme.colorScheme.tertiary,
        )
    }
}



/**
 * Shows a small "Change Avatar" chip that opens the system content picker filtered to images. The
 * picked content Uri is handed to onImagePicked.
 */
@Composable
fun ChangeAvatarButton(
    onImagePicked: (Uri) -> Unit
) {
    val themeManager = LocalThemeManager.current
    // GetContent returns null when the user backs out of the picker without choosing anything. In
    // that case the callback is skipped, so callers only ever receive a real Uri.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onImagePicked(uri)
    }
    Box(
        modifier = Modifier
            .background(themeManager.primaryColor().copy(alpha = 0.1f), RoundedCornerShape(8.dp))
            .clickable { launcher.launch("image/*") }
            .padding(horizontal = 8.dp, vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Rounded.Edit,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = themeManager.primaryColor()
            )
            Text(
                text = "Change Avatar",
                color = themeManager.primaryColor(),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

/**
 * Shows the email opt-in switch followed by explanatory text. Every toggle is reported as
 * NotificationsToggled carrying the new value.
 */
@Composable
fun EmailNotificationsSection(
    state: SettingsScreenState,
    modifier: Modifier,
    sendAction: (SettingsAction) -> Unit
) {
    // The switch keeps its own copy of the flag, seeded from state only on first composition.
    // Because remember has no key, later changes to state.notificationsEnabled do not reset it
    // while this section stays composed.
    val checked = remember { mutableStateOf(state.notificationsEnabled) }

    Column(modifier = modifier) {
        Text(
            text = "Emails & Notifications",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "I want to receive emails",
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                color = MaterialTheme.colorScheme.primary
            )
            // Updates the local copy first so the switch moves immediately, then reports the new
            // value. Handling the action, including any persistence, is left to whoever receives
            // sendAction.
            Switch(
                checked = checked.value,
                onCheckedChange = {
                    checked.value = it
                    sendAction(SettingsAction.NotificationsToggled(it))
                },
                modifier = Modifier.size(28.dp),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.Gray,
                    checkedTrackColor = Color.DarkGray.copy(alpha = 0.1f),
                    uncheckedThumbColor = Color.Gray,
                    uncheckedTrackColor = Color.DarkGray,
                    uncheckedBorderColor = Color.DarkGray.copy(alpha = 0.1f)
                )
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.payment_settings_text),
            style = MaterialTheme.typography.displaySmall,
            color = MaterialTheme.colorScheme.tertiary,
        )
    }
}

/**
 * Shows either the Pro sales pitch or the user's current plan, plus an optional path to manage a
 * recurring subscription.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SubscriptionSection(
    modifier: Modifier,
    user: User,
    showManageSubscription: Boolean,
    sendAction: (SettingsAction) -> Unit
) {

    Column(modifier= modifier) {
        Text(
            text = stringResource(id = R.string.subscription),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // A user counts as subscribed with either flag set. So a lifetime buyer with isPro false
        // still sees the plan row rather than the upgrade button.
        val isSubscribed = user.isPro || user.isLifeTimePaid

            // Unsubscribed users get the benefit list and a button that sends GoPro. Subscribed
            // users get a check icon with the plan name.
            if (!isSubscribed) {
                FlowRow {
                    ProBenefits()
                }
                Spacer(modifier = Modifier.height(16.dp))
                AppButton(
                    icon = Icons.Rounded.StarOutline,
                    text = stringResource(id = R.string.subscription_pro_text),
                    textStyle = MaterialTheme.typography.displaySmall,
                    containerColor = Color.LightGray,
                    onClick = { sendAction(SettingsAction.GoPro) }
                )
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Rounded.TaskAlt,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = SuccessColor
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = user.plan,
                        color = SuccessColor,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
                    )
                }
                // Show manage subscription button if user has not life time free access and is pro and not disabled
                if (!user.isLifeTimePaid && user.isPro && showManageSubscription) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // The store is chosen by the prefix of paymentMode. A value starting with
                    // "Android" shows a button that sends ManageSubscription, and any other value,
                    // such as "Web", shows the warning to manage the subscription elsewhere.
                    if (!user.paymentMode.startsWith("Android")) {
                        Text(
                            text="You subscribed through another platform (Website or iOS). Please manage your subscription there.",
                            color = WarningColor,
                            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium)
                        )
                    } else {
                        AppButton(
                            icon = Icons.Rounded.SettingsIcon,
                            text = "Manage subscription",
                            textStyle = MaterialTheme.typography.displaySmall,
                            containerColor = Color.LightGray,
                            onClick = { sendAction(SettingsAction.ManageSubscription) }
                        )
                    }
                }
            }
    }
}

/**
 * Explains the invite feature and offers a button labelled with the invite_predefined_string
 * resource. Pressing it sends InviteFriends.
 */
@Composable
fun InviteFriendsSection(modifier: Modifier, appName: String, sendAction: (SettingsAction) -> Unit) {

    Column(modifier = modifier) {
        Text(
            text = stringResource(id = R.string.invite_friends),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(id = R.string.invite_friends_text1, appName)
            ,
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.displaySmall,
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The resource is resolved here during composition because stringResource is a composable.
        // It cannot be called from inside the onClick lambda.
        val referralText = stringResource(id = R.string.invite_predefined_string)

        AppButton(
            icon = Icons.Rounded.FavoriteBorder,
            text = referralText,
            textStyle = MaterialTheme.typography.displaySmall,
            containerColor = Color.LightGray,
            onClick = { sendAction(SettingsAction.InviteFriends) }
        )
    }
}

/**
 * Draws a header row in one of two forms. With no user it shows a logo or generic icon next to
 * title. With a user it shows the avatar, full name and a change-avatar chip, and image choices
 * from either path reach onImageSelected as a String.
 */
@Composable
fun UserHeader(
    modifier: Modifier,
    unselectedIcon: Int,
    selectedIcon: Int,
    selectable: Boolean,
    user: User?,
    showIcon: Boolean = true,
    title: String,
    onImageSelected: (String) -> Unit
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Without a user, showIcon picks between the two image resources and the generic account
        // icon. The resource is chosen by theme: a dark theme uses selectedIcon and a light theme
        // uses unselectedIcon.
        if (user == null) {
            if (showIcon) {
                // The dark variant is shown when the stored or system theme is dark
                val isDark = LocalThemeManager.current.isDarkMode() ?: isSystemInDarkTheme()
                Image(
                    painter = painterResource(if (isDark) selectedIcon else unselectedIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(64.dp)
                        .clip(CircleShape)
                )
            } else {
                Icon(
                    imageVector = Icons.Rounded.AccountCircle,
                    contentDescription = null,
                    modifier = Modifier.size(38.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = title,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.headlineLarge
            )
        } else {
            // Only this branch uses selectable and user.image. The title parameter is ignored here
            // in favour of the user's first and last name.
            UserAvatar(
                size = 62.dp,
                image = user.image,
                selectable = selectable,
                onImageSelected = { onImageSelected(it) }
            )
            Spacer(modifier = Modifier.width(16.dp))
            Column(verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically)) {
                Text(
                    text = "${user.firstName} ${user.lastName}",
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.headlineLarge
                )
                // The picked content Uri is turned into a String so that both the avatar and the
                // chip report through the same String callback.
                ChangeAvatarButton(onImagePicked = { onImageSelected(it.toString()) })
            }
        }
    }
}

/**
 * Warns that notifications still need enabling and links to the system settings page for this app.
 * When activated is true, nothing is drawn at all, including this section's own trailing divider.
 */
@Composable
fun ActivateSection(modifier: Modifier, activated: Boolean) {
    val activity = LocalComponentActivity.current
    if (activated) return  // Nothing to display if activated

    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(WarningColor.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
            .padding(16.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        Column {
            Text(
                text = stringResource(R.string.need_to_activate),
                color = WarningColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.displaySmall
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Opens the app's notification settings screen, identified by the activity's package
            // name. The activity comes from a composition local read above the early return, so it
            // is available here.
            AppButton(
                text = "Activate",
                textStyle = MaterialTheme.typography.displaySmall,
                containerColor = Color.LightGray,
                onClick = {
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    activity.startActivity(intent)
                }
            )
        }
    }
    // This divider only appears alongside the warning box. Because of that, the caller adds its
    // own divider after this section as well.
    AppDivider(vertical = false)
}

/**
 * Assembles the full settings page: a top bar with back and help buttons, then a scrolling column
 * of sections separated by dividers. The user-specific sections appear only when state.user is
 * set.
 */
@Composable
fun SettingsContent(
    state: SettingsScreenState,
    sendAction: (SettingsAction) -> Unit,
) {
    // Controls whether the help panel is expanded. It is toggled by the info button and cleared by
    // the panel's own close callback.
    var checked = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val themeManager = LocalThemeManager.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
    ) {

        // The top bar title is blank when there is no user. The header below still shows the
        // settings title in both cases.
        val settingsString =
            if (state.user == null) "" else stringResource(id = R.string.fragment_settings)
        // The info action toggles the help panel and animates the scroll back to the top, so the
        // panel, which sits first in the column, becomes visible.
        AppTopBar(
            title = settingsString,
            navigationIcon = {
                IconButton(onClick = { sendAction(SettingsAction.NavigateBack) }) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                        contentDescription = null,
                        tint = themeManager.primaryColor()
                    )
                }
            },
            actions = {
                IconButton(onClick = {
                    checked.value = !checked.value
                    scope.launch { scrollState.animateScrollTo(0) }
                }) {
                    Icon(
                        imageVector = Icons.Rounded.Info,
                        contentDescription = null,
                        tint = themeManager.primaryColor()
                    )
                }
            }
        )

        // The help panel sits inside the scrolling column rather than above it. That is why
        // scrolling to position 0 is enough to reveal it.
        Column(modifier = Modifier.verticalScroll(scrollState)) {
            AnimatedSection(visible = checked.value) {
                HelpContent(onClose = { checked.value = false })
            }

            val paddingModifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)

            // Passed positionally as logoLight for unselectedIcon and logoDark for selectedIcon,
            // with no user and showIcon false. This header therefore always shows the generic
            // account icon beside the settings title.
            UserHeader(
                paddingModifier,
                state.logoLight,
                state.logoDark,
                false,
                null,
                false,
                stringResource(id = R.string.fragment_settings),
                onImageSelected = {}
            )
            AppDivider(vertical = false)

            ThemeSection(paddingModifier)
            AppDivider(vertical = false)

            // The email section needs a logged-in user. The theme, activate, share, invite and
            // rate sections show regardless of whether a user is present.
            if (state.user != null) {
                EmailNotificationsSection(state, paddingModifier, sendAction)
            }

            // The flag state.pushNotificationsPermissions maps to activated, so the warning box
            // appears only while that flag is false.
            ActivateSection(paddingModifier, state.pushNotificationsPermissions)
            AppDivider(vertical = false)

            ShareSection(appName = state.appName, paddingModifier)
            AppDivider(vertical = false)

            // SubscriptionSection needs a non-null User. The let call both gates the section and
            // its divider and narrows the nullable type.
            state.user?.let { user ->
                SubscriptionSection(paddingModifier, user, state.showManageSubscription, sendAction)
                AppDivider(vertical = false)
            }

            InviteFriendsSection(paddingModifier, state.appName, sendAction)
            AppDivider(vertical = false)

            RateAppSection(paddingModifier, appName = state.appName, sendAction)
            AppDivider(vertical = false)

            Text(
                text = "Version " + state.appVersion,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.tertiary,
                style = MaterialTheme.typography.bodySmall)
            AppDivider(vertical = false)

            // Logging out goes through sendAction. What happens after the Logout action is up to
            // the receiver.
            LogoutSection(state.isLoggedIn, onLogout = { sendAction(SettingsAction.Logout) })
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Entry point that switches between a loading indicator and the full content. The choice depends
 * only on state.isLoading.
 */
@Composable
fun SettingsScreen(
    state: SettingsScreenState,
    sendAction: (SettingsAction) -> Unit,

) {
    // While loading, only a spinner is drawn at the start of a full-width box. No top bar is
    // shown, so the back button is unavailable until loading ends.
    if (state.isLoading) {
        Box(modifier = Modifier.fillMaxWidth()) {
            CircularProgressIndicator()
        }
    } else {
        SettingsContent(
           state = state,
            sendAction = sendAction)
    }
}
/**
 * Shows share text with appName inserted and a Share button. Unlike the other sections, it acts
 * directly through the share manager from the composition locals instead of emitting a
 * SettingsAction.
 */
@Composable
fun ShareSection(appName: String, modifier: Modifier) {
    val shareManager = LocalShareManager.current
    Column(modifier = modifier) {
        Text(
            text = "Share it with your friends",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The annotatedStringResource call returns styled text, so any spans carried by the
        // share_text resource are kept when it is rendered.
        Text(
            text = annotatedStringResource(R.string.share_text, appName),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.displaySmall,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The tap goes straight to shareManager.shareApp(). The SettingsAction callback never sees
        // this action.
        AppButton(
            icon = Icons.Rounded.Share,
            text = "Share",
            textStyle = MaterialTheme.typography.displaySmall,
            containerColor = Color.LightGray,
            onClick = { shareManager.shareApp() }
        )

    }
}
