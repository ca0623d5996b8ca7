package almenia.landing

import com.obletro.core_data.CoreAppData

/** A view model whose [LandingEffect]s the effect handler runs; it reads the app level from [preferences]. */
interface LandingViewModel {
    val preferences: CoreAppData
}
