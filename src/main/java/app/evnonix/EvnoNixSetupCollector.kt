/*
 * Runs the setup step for the screen. If showOnboarding is set, it first navigates to the default
 * reading destination. It then collects the theme mode into the shared screen state through a
 * BooleanStateCollector built with onboardingFlag.
 */
package app.evnonix

import app.selratro.BooleanStateCollector
import androidx.compose.runtime.MutableState
import app.navigation2.DestinationNavigator
import app.nav.reading.ReadingDestination
import app.settings.ThemeRepository
import kotlinx.coroutines.CoroutineScope

internal class EvnoNixSetupCollector(
    private val showOnboarding: Boolean,
    private val settingsStore: DestinationNavigator,
    private val stateHolder: ThemeRepository,
    private val onboardingFlag: Boolean,
    private val screenState: MutableState<EvnoNixScreenState?>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (showOnboarding) {
            // Navigation has to come first because the collect below suspends while the flow keeps
            // emitting.
            settingsStore.navigate(ReadingDestination.Default, true)
        }

        stateHolder.themeMode.collect(BooleanStateCollector(onboardingFlag, screenState, 11))
    }
}
