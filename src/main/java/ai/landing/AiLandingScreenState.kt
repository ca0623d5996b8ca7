/*
 * Immutable state for the AI landing screen: the app name and the mini-app flag.
 */
package ai.landing

import com.obletro.core.base.ScreenState

data class AiLandingScreenState(
    val appName: String,
    val isMiniApp: Boolean,
) : ScreenState
