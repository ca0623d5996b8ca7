/*
 * Gives an orientation-locked activity a lazily built Hilt activity component and its view model
 * factory. It ties the component's saved state holder to the activity's life: set up in onCreate
 * and cleared in onDestroy.
 */
package exercise

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Orientation-locked activity that owns its Hilt activity component. The subclass registers its
 * own context-available listener, which sets [injected] and injects it from [generatedComponent]
 * once.
 */
abstract class BaseActivity : BaseOrientationActivity(), GeneratedComponentManagerHolder {

    @JvmField
    var injected: Boolean = false

    private val componentLock = Any()

    @Volatile
    private var activityComponentManager: ActivityComponentManager? = null

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.createFactory(this, super.defaultViewModelProviderFactory)

    /**
     * This is double-checked creation: the volatile field is read without the lock, then read
     * again under it, so two threads never build two managers.
     */
    override fun componentManager(): ActivityComponentManager =
        activityComponentManager ?: synchronized(componentLock) {
            activityComponentManager ?: ActivityComponentManager(this).also {
                activityComponentManager = it
            }
        }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The holder only exists when the application hosts the generated component.
        if (application !is GeneratedComponentManager<*>) return
        // This is reached only when the application hosts a generated component, so the manager
        // can supply the holder.
        val holder = componentManager().savedStateHandleHolder
        savedStateHandleHolder = holder
        // An invalid holder is given the activity's default view model creation extras.
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder is null when onCreate returned early, and then nothing is cleared.
        savedStateHandleHolder?.clear()
    }
}
