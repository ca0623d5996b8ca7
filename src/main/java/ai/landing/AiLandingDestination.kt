package ai.landing

import com.obletro.core.base.Effect

/**
 * Where the AI landing screen's start button leads, chosen by whether the user is logged in.
 */
sealed class AiLandingDestination : Effect

/** A logged-in user goes on to the AI app. */
data object AiLandingLoggedIn : AiLandingDestination()

/** A logged-out user is asked to sign in first. */
data object AiLandingLoggedOut : AiLandingDestination()
