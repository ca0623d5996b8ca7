package locals

import androidx.compose.runtime.ProvidableCompositionLocal
import app.locals.LocalDefaults
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator

/*
 * The navigator locals, typed: each is the local of app.locals.LocalDefaults that holds the same
 * navigator, so a screen reads what its activity provides under any of these names.
 */

/** Starts screens of other modules and outside apps. */
@Suppress("UNCHECKED_CAST")
val LocalExternalNavigator: ProvidableCompositionLocal<ExternalNavigator>
    get() = LocalDefaults.localExternalNavigator as ProvidableCompositionLocal<ExternalNavigator>

/** Moves between the destinations of the screen's nav host. */
@Suppress("UNCHECKED_CAST")
val LocalDestinationNavigator: ProvidableCompositionLocal<DestinationNavigator>
    get() = LocalDefaults.localRatingActions as ProvidableCompositionLocal<DestinationNavigator>
val LocalRatingActions get() = LocalDestinationNavigator
val LocalNavigator get() = LocalDestinationNavigator
val LocalIntentNavigator get() = LocalExternalNavigator
val LocalMessageController get() = LocalDestinationNavigator
val LocalDialogController get() = LocalExternalNavigator
