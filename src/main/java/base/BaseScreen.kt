package base

import androidx.compose.runtime.Composer
import com.obletro.core.base.ScreenState

/** A screen host that draws each [ScreenState] of its view model (exercise.BaseScreenActivity). */
interface BaseScreen {
    fun renderContent(screenState: ScreenState, composer: Composer)
}
