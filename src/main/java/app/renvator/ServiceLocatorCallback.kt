package app.renvator

import com.obletro.core.base.Effect

/**
 * Navigation effects sent by the exercise view models to their screens.
 */
sealed class ServiceLocatorCallback : Effect {
    data object NavigateBack : ServiceLocatorCallback()
}
