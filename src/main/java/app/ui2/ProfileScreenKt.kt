/*
 * Builds the account profile screen in Jetpack Compose. ProfileRoute owns the bottom sheet
 * scaffold, a coroutine scope and the scroll state, and passes the state and callbacks down to
 * ProfileContent. ProfileContent stacks the header, the user details and the account sections,
 * choosing them by whether state.user is present. Each user choice becomes a ProfileAction sent
 * through sendAction; the logout, reset and delete buttons send their action and then open the
 * sheet, where StatusSection either sends Confirm or just closes it. UserDetails keeps the edited
 * name fields in local state and hands them to onChange only when Save Profile is pressed.
 */
@file:JvmName("ProfileScreenKt")

package app.ui2

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Login
import androidx.compose.material.icons.outlined.PermIdentity
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Login
import androidx.compose.material.icons.rounded.Logout
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import account.AccountScreenState
import account.BottomSheetMode
import app.faq.ui.SectionDivider
import app.locals.LocalAppTheme
import app.sheet.AppBottomSheetScaffold
import app.theme.SuccessColor
import app.ui.components.AppButton
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.obletro.core.extensions.capitalized
import com.obletro.core_domain.user_domain.User
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Lays out the scrolling page from top to bottom. Which sections appear depends only on whether
 * state.user is null and on state.hasResetAccountSection, and every section's clicks are forwarded
 * as ProfileAction values through sendAction.
 */
@Composable
fun ProfileContent(
    state: AccountScreenState,
    sendAction: (ProfileAction) -> Unit,
    expandBottomSheet: () -> Unit,
    isExpanded: Boolean,
    onBack: () -> Unit,
    scrollState: ScrollState
) {
    // Read here so the tap handler below can take focus off whichever text field is being edited.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .pointerInput(Unit) {
                // A tap anywhere on the column that no child consumes clears focus. The key Unit
                // means the gesture handler is set up once and keeps the focusManager captured at
                // that time.
                detectTapGestures(onTap = { focusManager.clearFocus() })
            }
    ) {
        // Passes isExpanded and two literal zeros to MyProfileHeader, with a back IconButton as
        // trailing content that calls onBack.
        MyProfileHeader(isExpanded, 0, 0) {
            IconButton(onClick = onBack) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The arguments are positional: the loading message, the user image loading flag, the
        // overall loading flag, the possibly null user, a false flag and a string resource,
        // followed by a callback that only sends ProfileAction.Noop.
        ThemeHeader(
            Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            state.loadingMessage,
            state.loadingUserImage,
            state.isLoading,
            state.user,
            false,
            stringResource(2131755035),
            { sendAction(ProfileAction.Noop) }
        )

        SectionDivider(vertical = false)

        // Copying the value to a local val lets the null check below smart-cast it for the
        // UserDetails call, which a property read of state.user cannot always do.
        val user = state.user
        if (user != null) {
            UserDetails(
                user = user,
                updateProfileResponse = state.updateProfileResponse,
                onBack = { sendAction(ProfileAction.Noop) },
                onChange = { firstName, lastName, username ->
                    sendAction(ProfileAction.UpdateProfile(firstName, lastName, username))
                }
            )
            // Each divider is emitted inside the same branch as its section, so no stray divider
            // shows for a section that is left out.
            SectionDivider(vertical = false)
        }

        // With no user, only the login prompt follows. With a user, the logout section, the
        // optional reset section and the danger zone follow, in that order.
        if (user == null) {
            LoginPrompt(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                sendAction = sendAction
            )
        } else {
            LogoutSection(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                appName = state.appName,
                sendAction = sendAction,
                expandBottomSheet = expandBottomSheet
            )
            SectionDivider(vertical = false)

            if (state.hasResetAccountSection) {
                ResetAccountSection(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    sendAction = sendAction,
                    expandBottomSheet = expandBottomSheet
                )
                SectionDivider(vertical = false)
            }

            DangerZone(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                sendAction = sendAction,
                expandBottomSheet = expandBottomSheet
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Creates the scaffold and sheet state that survive recomposition and wires the sheet's open and
 * close lambdas. It renders StatusSection in the sheet and ProfileContent as the page body.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileRoute(
    state: AccountScreenState,
    sendAction: (ProfileAction) -> Unit
) {
    // The sheet starts Hidden, and skipHiddenState = false keeps Hidden reachable, so hide() can
    // fully dismiss the sheet.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Hidden,
            skipHiddenState = false
        )
    )
    val scope = rememberCoroutineScope()
    val systemUiController = rememberSystemUiController()
    val appTheme = LocalAppTheme.current
    // Falls back to the system setting when no theme was chosen
    val isDark = appTheme.darkTheme ?: isSystemInDarkTheme()
    // Remembered across recompositions; its value is passed to ProfileContent as isExpanded.
    val reducedMode = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()

    // expand() is a suspend function, so the lambda launches it in the remembered scope. The
    // lambda is rebuilt only when one of the keys changes, so ProfileContent gets the same
    // reference between recompositions.
    val expandSheet: () -> Unit = remember(scope, systemUiController, isDark, scaffoldState) {
        { scope.launch { scaffoldState.bottomSheetState.expand() } }
    }
    // Follows the same pattern as expandSheet but calls hide(). It is used both by the sheet's
    // dismiss button and after Confirm.
    val hideSheet: () -> Unit = remember(scope, systemUiController, isDark, scaffoldState) {
        { scope.launch { scaffoldState.bottomSheetState.hide() } }
    }
    // The header's back arrow closes the sheet while it shows, else goes back from the page.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // The sheet content reads state.bottomSheetMode on every recomposition, so the sheet shows
    // whatever mode the state holds at that moment. Confirming sends ProfileAction.Confirm before
    // the hide animation starts.
    AppBottomSheetScaffold(
        scaffoldState,
        scope,
        sheetContent = {
            StatusSection(
                bottomSheetMode = state.bottomSheetMode,
                onConfirm = {
                    sendAction(ProfileAction.Confirm)
                    hideSheet()
                },
                onDismiss = hideSheet
            )
        },
        content = {
            ProfileContent(
                state = state,
                sendAction = sendAction,
                expandBottomSheet = expandSheet,
                isExpanded = reducedMode.value,
                onBack = { if (scaffoldState.bottomSheetState.isVisible) hideSheet() else backDispatcher?.onBackPressed() },
                scrollState = scrollState
            )
        }
    )
}

/**
 * Fills the bottom sheet with a title, a confirm button and a dismiss button, picking the texts
 * from the three known modes.
 */
@Composable
fun StatusSection(
    bottomSheetMode: BottomSheetMode?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // A null mode, or any other mode, gives an empty title and an empty confirm label. Both
    // buttons still appear and still call their callbacks.
    val title = when (bottomSheetMode) {
        BottomSheetMode.LOGOUT -> stringResource(2131755278)
        BottomSheetMode.DELETE_ACCOUNT -> stringResource(2131755276)
        BottomSheetMode.RESET_ACCOUNT -> stringResource(2131755280)
        else -> ""
    }
    val confirmText = when (bottomSheetMode) {
        BottomSheetMode.LOGOUT -> stringResource(R.string.logout)
        BottomSheetMode.DELETE_ACCOUNT -> stringResource(2131755275)
        BottomSheetMode.RESET_ACCOUNT -> stringResource(2131755279)
        else -> ""
    }

    Spacer(modifier = Modifier.height(16.dp))

    Text(
        text = title,
        modifier = Modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleLarge
    )

    Spacer(modifier = Modifier.height(32.dp))

    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // onConfirm is wrapped in a new lambda, so the button calls whichever onConfirm this
        // composition received.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = confirmText,
            textStyle = MaterialTheme.typography.bodyMedium,
            borderColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.primary,
            onClick = { onConfirm() },
            containerColor = Color.Transparent
        )

        Spacer(modifier = Modifier.height(24.dp))

        // This button uses a fixed string resource and calls onDismiss, which in ProfileRoute only
        // hides the sheet without sending any action.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(2131755320),
            textStyle = MaterialTheme.typography.bodyMedium,
            borderColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.primary,
            onClick = { onDismiss() },
            containerColor = Color.Transparent
        )

        Spacer(modifier = Modifier.height(32.dp))
    }

    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Text field with an uppercase label above it and a live character count against maxLength. An "@"
 * prefix is shown only when isRequired is true.
 */
@Composable
fun CharCountTextField(
    label: String,
    value: String,
    maxLength: Int,
    isRequired: Boolean = false,
    onValueChange: (String) -> Unit
) {
    // Seeded from value only on first composition. Later changes to value from the caller do not
    // reset what the field shows.
    var text by remember { mutableStateOf(value) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label.uppercase(),
                color = FieldColor,
                style = MaterialTheme.typography.labelSmall
            )
            // Counts String.length, which is UTF-16 units, so a character outside the Basic
            // Multilingual Plane counts as 2. For example, 5 letters with maxLength 16 show
            // "5/16".
            Text(
                text = "${text.length}/$maxLength",
                color = FieldColor,
                style = MaterialTheme.typography.labelSmall
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, FieldColor, RoundedCornerShape(10.dp))
                .padding(12.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (isRequired) {
                    Text(
                        text = "@",
                        color = FieldColor,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }

                // An edit that would make the text longer than maxLength is dropped whole rather
                // than cut. With maxLength 16 and 15 characters typed, pasting 3 more gives 18, so
                // the edit is ignored and the field keeps its 15 characters.
                BasicTextField(
                    value = text,
                    onValueChange = {
                        if (it.length <= maxLength) {
                            // Local text and the caller are updated together, so the caller never
                            // receives a value longer than maxLength.
                            text = it
                            onValueChange(it)
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(color = MaterialTheme.colorScheme.primary),
                    cursorBrush = SolidColor(MaterialTheme.colorScheme.primary)
                )
            }
        }
    }
}

/**
 * Shown when there is no user. Its only button sends ProfileAction.Login and does not open the
 * bottom sheet.
 */
@Composable
fun LoginPrompt(
    modifier: Modifier,
    sendAction: (ProfileAction) -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.login_to_reset_and_create_passwords),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.login_or_sign_up_now),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(32.dp))

        AppIconButton(
            modifier = Modifier.fillMaxWidth(),
            icon = Icons.Rounded.Login,
            text = stringResource(R.string.login_sign_up),
            textStyle = MaterialTheme.typography.bodyMedium,
            contentColor = Color.White,
            height = 56.dp,
            onClick = { sendAction(ProfileAction.Login) }
        )
    }
}

/**
 * Shown for a signed-in user; appName is inserted into the explanation string as a format
 * argument.
 */
@Composable
fun LogoutSection(
    modifier: Modifier,
    appName: String,
    sendAction: (ProfileAction) -> Unit,
    expandBottomSheet: () -> Unit
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.log_out),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.you_can_go_back_to_anonymous_mode_logging_out, appName),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The click sends Logout first and then opens the sheet, whose confirm button sends
        // Confirm. What the sheet shows comes from state.bottomSheetMode, not from this click.
        AppIconButton(
            modifier = Modifier.fillMaxWidth(),
            icon = Icons.Rounded.Logout,
            text = stringResource(R.string.logout),
            textStyle = MaterialTheme.typography.bodyMedium,
            contentColor = Color.White,
            height = 56.dp,
            onClick = {
                sendAction(ProfileAction.Logout)
                expandBottomSheet()
            }
        )
    }
}

/**
 * Shows read-only account facts and three editable fields, and reports the edited values through
 * onChange when Save Profile is pressed. updateProfileResponse drives both the result message and
 * the button's loading state.
 */
@Composable
fun UserDetails(
    user: User,
    updateProfileResponse: UiResponse?,
    onBack: () -> Unit,
    onChange: (String, String, String) -> Unit
) {
    val focusManager = LocalFocusManager.current

    // Working copies of the three editable values. Like the fields' own state, they are seeded
    // only once, so a later user object with different names does not replace these values.
    var firstName by remember { mutableStateOf(user.firstName) }
    var lastName by remember { mutableStateOf(user.lastName) }
    var username by remember { mutableStateOf(user.username) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.my_profile),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Outlined.Email,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Text(
                text = user.email,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodySmall
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The negative x offset shifts this icon 2.8dp toward the left of its slot, unlike the
            // other three row icons.
            Icon(
                imageVector = Icons.Outlined.Login,
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .offset(x = (-2.8).dp),
                tint = MaterialTheme.colorScheme.primary
            )
            // user.socialProvider passes through the capitalized extension before it is shown.
            Text(
                text = "Signed up with ${user.socialProvider.capitalized()}",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodySmall
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Outlined.PermIdentity,
                contentDescription = null,
                modifier = Modifier.size(21.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            // formatCreated returns an empty string when user.created does not parse, and the row
            // then reads just "Member Since ".
            Text(
                text = "Member Since ${formatCreated(user.created)}",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodySmall
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Outlined.Star,
                contentDescription = null,
                modifier = Modifier.size(21.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Text(
                text = "Plan: ${user.plan}",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodySmall
            )

            // The Special Offer badge appears only when user.isConsumable is true. Tapping it
            // calls onBack, which ProfileContent wires to send ProfileAction.Noop.
            if (user.isConsumable) {
                Box(
                    modifier = Modifier
                        .border(1.dp, OfferColor, RoundedCornerShape(6.dp))
                        .clickable { onBack() }
                        .padding(8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Special Offer",
                        color = OfferColor,
                        style = MaterialTheme.typography.labelSmall.copy(fontSize = 12.sp)
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The limits are 16 characters for each name and 24 for the username. Only the username
        // field shows the "@" prefix.
        CharCountTextField(
            label = "First Name",
            value = user.firstName,
            maxLength = 16,
            isRequired = false,
            onValueChange = { firstName = it }
        )

        CharCountTextField(
            label = "Last Name",
            value = user.lastName,
            maxLength = 16,
            isRequired = false,
            onValueChange = { lastName = it }
        )

        CharCountTextField(
            label = "Username",
            value = user.username,
            maxLength = 24,
            isRequired = true,
            onValueChange = { username = it }
        )

        // No message while idle or while the update is running
        val shownResponse =
            if (updateProfileResponse == ProfileResponseStatus.Idle ||
                updateProfileResponse == ProfileResponseStatus.Loading
            ) null else updateProfileResponse

        // A ProfileResponseError shows its own message in ErrorColor. Any other response left
        // after the filter above shows the fixed success text in SuccessColor.
        if (shownResponse != null) {
            val (message, messageColor) = if (shownResponse is ProfileResponseError) {
                shownResponse.message to ErrorColor
            } else {
                "Profile saved successfully!" to SuccessColor
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The background is the message color at 10% alpha, behind text drawn in the full
            // color.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(messageColor.copy(alpha = 0.1f), RoundedCornerShape(10.dp))
                    .padding(16.dp)
            ) {
                Text(
                    text = message,
                    color = messageColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        // The button shows its loading state only while the response is Loading. Its click clears
        // focus first and then passes all three working copies to onChange, even when none of them
        // changed.
        AppLoadingButton(
            isLoading = updateProfileResponse == ProfileResponseStatus.Loading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            text = "Save Profile",
            textStyle = MaterialTheme.typography.bodyMedium,
            contentColor = Color.White,
            height = 56.dp,
            onClick = {
                focusManager.clearFocus()
                onChange(firstName, lastName, username)
            }
        )
    }
}

/**
 * Offered only when state.hasResetAccountSection is true. Its button sends ProfileAction.Reset and
 * then opens the sheet.
 */
@Composable
fun ResetAccountSection(
    modifier: Modifier,
    sendAction: (ProfileAction) -> Unit,
    expandBottomSheet: () -> Unit
) {
    Column(modifier = modifier) {
        Text(
            text = "Reset your account",
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.reset_your_account_description),
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(16.dp))

        AppIconButton(
            modifier = Modifier.fillMaxWidth(),
            icon = Icons.Rounded.Warning,
            text = "Reset Account",
            textStyle = MaterialTheme.typography.bodyMedium,
            contentColor = Color.White,
            height = 56.dp,
            onClick = {
                sendAction(ProfileAction.Reset)
                expandBottomSheet()
            }
        )
    }
}

/**
 * The last section shown for a signed-in user. Its red filled button sends
 * ProfileAction.DeleteAccount and then opens the sheet, where confirming sends
 * ProfileAction.Confirm.
 */
@Composable
fun DangerZone(
    modifier: Modifier,
    sendAction: (ProfileAction) -> Unit,
    expandBottomSheet: () -> Unit
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(R.string.danger_zone),
            color = ErrorColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.this_cannot_be_undone),
            color = ErrorColor,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(16.dp))

        AppButton(
            modifier = Modifier.fillMaxWidth(),
            icon = Icons.Rounded.Delete,
            text = stringResource(R.string.delete_your_account),
            textStyle = MaterialTheme.typography.bodyMedium,
            borderColor = ErrorColor,
            contentColor = Color.White,
            onClick = {
                sendAction(ProfileAction.DeleteAccount)
                expandBottomSheet()
            },
            containerColor = ErrorColor,
            height = 56.dp
        )
    }
}

/**
 * Full-width, centered bold text in the theme's link color. Because clickable comes after padding,
 * taps on the 16dp padding around the text do not call onLinkTapped.
 */
@Composable
fun ClickableLink(
    link: String,
    onLinkTapped: () -> Unit
) {
    val appTheme = LocalAppTheme.current
    Text(
        text = link,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clickable { onLinkTapped() },
        color = appTheme.linkColor,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
    )
}

/**
 * Turns a timestamp of the form yyyy-MM-dd'T'HH:mm:ss into the full English month name, a
 * two-digit day and the four-digit year. Input with fractional seconds, a zone offset or no
 * seconds does not match the pattern and yields an empty string.
 */
private fun formatCreated(input: String): String {
    // Both formatters use Locale.ENGLISH, so month names stay English whatever the device locale.
    // They are rebuilt on every call.
    val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
    val outputFormatter = DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.ENGLISH)
    // Any exception, not only a parse failure, is caught and turned into an empty string.
    return try {
        LocalDateTime.parse(input, inputFormatter).format(outputFormatter)
    } catch (_: Exception) {
        ""
    }
}
