/*
 * Draws the support contact form for the support view model and wires up its one-shot effects. The
 * state flow is read as SupportScreenState, and the body shows one of three views in order: the
 * sent confirmation, the error view with its dismiss action, or the form. The form keeps subject
 * and message in local remembered state. Both system back and the top-bar arrow send BackTapped to
 * the view model. The screen leaves through onBack only when the view model answers with the Close
 * effect.
 */
package com.obletro.profile.support

import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.connectivity.EmptyViewComponent
import app.ui.screen.Content
import com.obletro.profile.R
import locals.LocalExternalNavigator
import locals.LocalTheme
import support.SupportEffects
import support.state.QuizActions
import support.state.SendMessageTapped
import support.state.SupportCallback
import support.state.SupportScreenState
import support.state.SupportMessageViewModel as SupportViewModel
import theme.AppTheme

/**
 * The contact form of the support screen, in the app's theme with the stored dark mode (as the
 * first commit's support content in app.ui.common.ScreenContentLambda draws it): subject and
 * message go to the view model with [SendMessageTapped]; its effects close the screen or open
 * sign-in, whose result reloads the user through [SupportCallback].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupportScreen(
    viewModel: SupportViewModel,
    onBack: () -> Unit,
) {
    // The cast throws ClassCastException if the view model's state is any type other than
    // SupportScreenState.
    val state = viewModel.getStateFlow().collectAsState().value as SupportScreenState
    val externalNavigator = LocalExternalNavigator.current
    // The activity result goes to a SupportCallback built with the view model and 0, whatever the
    // result code.
    val signInLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        SupportCallback(viewModel, 0).invoke(it)
    }
    // Collected once per view model. OpenSignIn starts the sign-in activity by class name, so its
    // result returns to signInLauncher; effects other than Close and OpenSignIn are ignored.
    LaunchedEffect(viewModel) {
        viewModel.effectFlow.collect { effect ->
            when (effect) {
                SupportEffects.Close -> onBack()
                SupportEffects.OpenSignIn -> externalNavigator.launchAndTransition(
                    signInLauncher,
                    externalNavigator.createActivityIntent("com.obletro.core.login.SignInActivity"),
                )
                else -> Unit
            }
        }
    }
    // Catches system back so it takes the same route as the top-bar arrow, leaving the decision to
    // close to the view model.
    BackHandler { viewModel.dispatchAction(QuizActions.BackTapped) }

    AppTheme(LocalTheme.current.readDarkMode()) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(R.string.support_title)) },
                    navigationIcon = {
                        IconButton(onClick = { viewModel.dispatchAction(QuizActions.BackTapped) }) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { padding ->
            val emptyView = state.emptyView
            // The sent screen is checked first, then the error view; the form shows otherwise.
            if (state.messageSent) {
                // The first commit's sent message: a tick, the title, the user's address and Done.
                Content(padding = padding, state = state, sendAction = { viewModel.dispatchAction(it) })
            } else if (emptyView != null) {
                // The error view fills the area below the top bar; dismissing it sends
                // EmptyViewDismissed.
                Column(modifier = Modifier.fillMaxSize().padding(padding)) {
                    EmptyViewComponent(emptyView) { viewModel.dispatchAction(QuizActions.EmptyViewDismissed) }
                }
            } else {
                // Plain remember holds these only while the form branch is composed. After the
                // error view shows and is dismissed, or after a configuration change, both fields
                // start empty again.
                val subject = remember { mutableStateOf("") }
                val message = remember { mutableStateOf("") }
                // This can be null when no keyboard controller is available, so onClick uses a
                // safe call to hide it.
                val keyboard = LocalSoftwareKeyboardController.current
                Column(
                    modifier = Modifier.fillMaxWidth().padding(padding).padding(horizontal = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Text(
                        text = stringResource(R.string.support_description),
                        color = MaterialTheme.colorScheme.primary,
                    )
                    // The email line appears only when the state holds a user.
                    state.user?.let { user ->
                        Text(text = stringResource(R.string.support_email_label) + ": " + user.email)
                    }
                    // The subject label is literal text, while the other labels come from string
                    // resources.
                    OutlinedTextField(
                        value = subject.value,
                        onValueChange = { subject.value = it },
                        label = { Text(text = "Subject") },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // For example, a subject of "Hi" (2 characters) keeps the send button
                    // disabled. "Hey" together with a message of at least 3 characters enables it,
                    // as long as nothing is loading.
                    OutlinedTextField(
                        value = message.value,
                        onValueChange = { message.value = it },
                        label = { Text(text = stringResource(R.string.support_message_label)) },
                        modifier = Modifier.fillMaxWidth().height(160.dp),
                    )
                    // Subject and message both need more than two characters.
                    Button(
                        onClick = {
                            keyboard?.hide()
                            viewModel.dispatchAction(SendMessageTapped(subject.value, message.value))
                        },
                        enabled = subject.value.length > 2 && message.value.length > 2 && !state.isLoading,
                        shape = RoundedCornerShape(8.dp),
                        modifier = Modifier.fillMaxWidth().height(58.dp),
                    ) {
                        // While a send is loading, a spinner replaces the label and the button is
                        // disabled, so a second tap cannot send the message twice.
                        if (state.isLoading) CircularProgressIndicator() else Text(text = stringResource(R.string.support_send))
                    }
                }
            }
        }
    }
}
