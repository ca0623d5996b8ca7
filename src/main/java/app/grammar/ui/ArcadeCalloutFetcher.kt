/*
 * Fetches the arcade callout and stores it in screen state, or null when getOrNull gives no value.
 */
package app.grammar.ui

import com.obletro.core_domain.extensions.getOrNull

class ArcadeCalloutFetcher(
    val owner: GrammarLandingViewModel,
) {
    suspend operator fun invoke() {
        val arcadeData = owner.arcadeCalloutUseCase()
        owner.setScreenState { copy(arcadeCallOut = arcadeData.getOrNull()) }
    }
}
