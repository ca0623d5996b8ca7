package app.grammar.ui

import com.obletro.core_domain.extensions.getOrNull

class ArcadeCalloutFetcher(
    val owner: GrammarLandingViewModel,
) {
    suspend operator fun invoke() {
        val arcadeData = owner.arcadeCalloutUseCase()
        // The loading flag is cleared whatever the use case returned.
        owner.setScreenState { copy(arcadeCalloutLoading = false, arcadeCallout = arcadeData.getOrNull()) }
    }
}
