/*
 * Shows a sign-in screen with Google and Facebook buttons and turns taps and Google sign-in
 * results into actions for SignInViewModel. onCreate copies theme values from CoreAppData, builds
 * the Google client and signs out any cached account before setting the Compose content.
 * SignInContent collects the view model's state and effects and renders SignInLayout, which draws
 * the two button composables. A Google tap dispatches an action and then starts the client's
 * intent with request code 120. onActivityResult hands every result to the Facebook
 * CallbackManager first, then maps a Google result to success, unsuccessful or failed actions.
 */
package com.obletro.core.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.payment.ui.BaseInjectableActivity
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.obletro.core.R
import com.obletro.core.analytics.AnalyticsManager
import com.obletro.core_data.CoreAppData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation2.ExternalNavigator
import app.login.GoogleLoginFailed
import app.login.GoogleLoginSuccessful
import app.login.GoogleLoginUnsuccessful
import app.login.SignInViewModel
import app.login.EffectHandlerLambda
import androidx.compose.runtime.LaunchedEffect
import app.login.ScreenNavigation
import app.login.GoogleSignInButtonTapped
import app.login.FacebookSignInButtonTapped
import theme.AppTheme
import theme.FacebookButtonColor
import theme.GoogleButtonColor
import app.settings.ThemeRepository
import widgets.LoadingButton

/**
 * Hilt injects the lateinit fields during super.onCreate, so they are readable from onCreate on.
 * The other two lateinit fields are assigned in onCreate, and reading them earlier throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
internal class SignInActivity : BaseInjectableActivity(1) {

    /**
     * Created lazily and scoped to this activity by viewModels(), so state and effects survive
     * configuration changes while the activity is recreated.
     */
    val viewModel: SignInViewModel by viewModels()

    /**
     * Written in onCreate before setContent, so AppTheme already sees the accent colour and font
     * name on the first composition.
     */
    @Inject lateinit var localTheme: ThemeRepository

    @Inject lateinit var coreAppData: CoreAppData

    @Inject lateinit var analyticsManager: AnalyticsManager

    @Inject lateinit var callbackManager: CallbackManager

    lateinit var supportInfo: ExternalNavigator

    /**
     * Must be assigned before the Google button is tapped, because the tap reads its signInIntent;
     * onCreate assigns it before calling setContent.
     */
    lateinit var googleSignInClient: GoogleSignInClient

    /**
     * The transition is set right after super.finish. The screen below appears with no animation,
     * and this one slides out to the bottom when the intent has "fromDrawer" set to true,
     * otherwise to the right; a missing extra counts as false.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.no_animation,
            if (intent.getBooleanExtra("fromDrawer", false)) R.anim.slide_out_bottom_slow else R.anim.slide_out_right_slow,
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the Facebook CallbackManager whatever its request code, so the
        // Facebook sign-in started by FacebookSignInButtonTapped gets its result here.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // 120 is the request code of the Google sign-in intent
        if (requestCode == 120) {
            // The returned task is already complete, so isSuccessful, result and exception can be
            // read at once without a listener.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            if (task.isSuccessful) {
                // task.result is the signed-in GoogleSignInAccount, carrying the ID token and
                // email requested in onCreate.
                viewModel.dispatchAction(GoogleLoginSuccessful(task.result))
            } else {
                // Dispatched for every failed task, cancellations included, and always before any
                // GoogleLoginFailed.
                viewModel.dispatchAction(GoogleLoginUnsuccessful)

                // A safe cast, so an exception that is not an ApiException leaves code null, and
                // the error branch below shows it with the text "null" for the code.
                val exception = task.exception as? ApiException
                val code = exception?.statusCode

                // Only a non-null code can match either value; a null code always reaches the else
                // branch.
                if ((code != null && code == 12501) || (code != null && code == 12502)) {
                    // Sign-in was cancelled or is already in progress, so no error is shown.
                } else {
                    // Display the error in the UI
                    val message = task.exception?.message
                    val cause = task.exception?.cause

                    // For example, code null, message "x" and cause null produce "Exception code
                    // null: x" and then "Cause: null" on the next line.
                    val exceptionMessage = "Exception code $code: $message\nCause: $cause"
                    viewModel.dispatchAction(GoogleLoginFailed(exceptionMessage))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged on every onCreate, so a configuration change logs the screen view again.
        analyticsManager.logScreenView("Login", SignInActivity::class.java.name)
        localTheme.accentColorHex = coreAppData.appColor
        localTheme.fontFamilyName = coreAppData.appNameAbbreviation
        supportInfo =
            ExternalNavigator(
                context = this,
                packageName = coreAppData.packageName,
                contactEmail = coreAppData.contactEmail,
                website = coreAppData.website,
                shareText = coreAppData.shareText,
            )

        // The ID token is requested for the key in coreAppData.googleSignInKey, and the email is
        // requested too, so both arrive in the account passed to GoogleLoginSuccessful.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(coreAppData.googleSignInKey)
                .requestEmail()
                .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        // Clears any cached Google account so a new sign-in does not reuse it silently. The
        // returned task is not awaited.
        googleSignInClient.signOut()
        setContent {
            AppTheme(localTheme.readDarkMode()) { SignInContent() }
        }
    }

    /**
     * Stateless: it takes every value and callback as a parameter and emits its children straight
     * into the caller's Column, which applies the 16 dp spacing between them.
     */
    @Composable
    fun SignInLayout(
        loading: Boolean,
        error: String?,
        website: String?,
        onErrorClick: () -> Unit,
        onGoogleClick: () -> Unit,
        onFacebookClick: () -> Unit,
    ) {
        // The light logo is used when isDarkTheme() is true and the dark logo otherwise.
        Icon(
            painter = painterResource(id = if (isDarkTheme()) coreAppData.signInLogoLight else coreAppData.signInLogoDark),
            contentDescription = "reelsLogo",
            modifier = Modifier.size(146.dp).clip(RoundedCornerShape(8.dp)),
            tint = Color.Unspecified,
        )
        // While loading, the spinner takes the place of the prompt text, so only one of the two is
        // ever shown.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(34.dp),
                color = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f),
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = "Sign in to start solving exercises",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        if (error != null) {
            Spacer(modifier = Modifier.height(8.dp))
            // Underlines the website inside the error message
            val annotatedString =
                buildAnnotatedString {
                    append(error)
                    // The contains check means indexOf cannot return -1 below. Only the first
                    // match is underlined: if the website starts at index 10 and is 7 characters
                    // long, the underline runs from 10 to 17.
                    if (website != null && error.contains(website, ignoreCase = true)) {
                        val startIndex = error.indexOf(website, ignoreCase = true)

                        addStyle(
                            style = SpanStyle(textDecoration = TextDecoration.Underline),
                            start = startIndex,
                            end = startIndex + website.length,
                        )
                    }
                }

            Text(
                text = annotatedString,
                modifier =
                    Modifier.composed {
                        // The whole error text is clickable, not just the underlined website, and
                        // every tap calls onErrorClick.
                        clickable(
                            onClick = onErrorClick,
                        )
                    },
                color = Color.Red,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Both buttons get the same loading flag, so they switch state together.
        GoogleSignInButton(
            loading = loading,
            onClick = { onGoogleClick() },
        )
        FacebookSignInButton(
            loading = loading,
            onClick = { onFacebookClick() },
        )
    }

    /**
     * loading is passed twice, once as is and once negated, in the same positions
     * GoogleSignInButton uses. The two buttons differ only in label, icon and background colour.
     */
    @Composable
    fun FacebookSignInButton(loading: Boolean, onClick: () -> Unit) {
        LoadingButton(
            Modifier.padding(top = 8.dp),
            loading,
            "Sign in with Facebook",
            null,
            Color.White,
            {
                Icon(
                    painter = painterResource(id = R.drawable.ic_facebook),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            },
            FacebookButtonColor,
            MaterialTheme.shapes.small,
            !loading,
            Alignment.CenterHorizontally,
            PaddingValues(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
            0,
            onClick,
        )
    }

    /**
     * Mirrors FacebookSignInButton apart from label, icon and colour. The click only calls
     * onClick, and the caller starts the intent.
     */
    @Composable
    fun GoogleSignInButton(loading: Boolean, onClick: () -> Unit) {
        LoadingButton(
            Modifier.padding(top = 8.dp),
            loading,
            "Sign in with Google",
            null,
            Color.White,
            {
                Icon(
                    painter = painterResource(id = R.drawable.ic_google),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            },
            GoogleButtonColor,
            MaterialTheme.shapes.small,
            !loading,
            Alignment.CenterHorizontally,
            PaddingValues(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
            0,
            onClick,
        )
    }

    @Composable
    fun SignInContent() {
        // Recomposes the screen each time the view model emits a new state.
        val state by viewModel.getStateFlow().collectAsState()
        // Each effect of the view model (finish with the result, open the website) is handled once.
        LaunchedEffect(Unit) { viewModel.effectFlow.collect { EffectHandlerLambda(this@SignInActivity).invoke(null, it) } }
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.surface, RectangleShape)
                    .padding(horizontal = 26.dp),
        ) {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Close",
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 26.dp, end = 18.dp)
                        .composed {
                            // setResult has to run before finish so the caller receives
                            // RESULT_CANCELED.
                            clickable(
                                onClick = {
                                    setResult(RESULT_CANCELED)
                                    finish()
                                },
                            )
                        }
                        .size(48.dp),
                tint = MaterialTheme.colorScheme.primary,
            )

            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(horizontal = 32.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The Google request code 120 must match the check in onActivityResult, or the
                // result would not be handled. The Facebook tap only dispatches an action, and its
                // result reaches callbackManager in onActivityResult.
                SignInLayout(
                    loading = state.loading,
                    error = state.error,
                    website = state.website,
                    onErrorClick = { viewModel.dispatchAction(ScreenNavigation.ContinueWithEmailAdress) },
                    onGoogleClick = { viewModel.dispatchAction(GoogleSignInButtonTapped(this@SignInActivity)); startActivityForResult(googleSignInClient.signInIntent, 120) },
                    onFacebookClick = { viewModel.dispatchAction(FacebookSignInButtonTapped(this@SignInActivity)) },
                )
            }
        }
    }
}
