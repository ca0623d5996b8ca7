package app.selratro

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the injected activities that extend ComponentActivity: it owns the activity's component
 * (built on first use from the application's), and the saved-state holder that Hilt's view-model
 * factory reads. Built with an index, it registers [ActivityInjectionListener] for that index, so
 * the activity's fields are injected once, when its context becomes available in super.onCreate;
 * built without, the subclass registers its own listener.
 */
abstract class InjectedActivity() : ComponentActivity(), GeneratedComponentManagerHolder {

    constructor(index: Int) : this() {
        addOnContextAvailableListener(ActivityInjectionListener(this, index))
    }

    @JvmField
    var injected: Boolean = false

    private val componentLock = Any()

    @Volatile
    private var activityComponentManager: ActivityComponentManager? = null

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.createFactory(this, super.defaultViewModelProviderFactory)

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
        val holder = componentManager().savedStateHandleHolder
        savedStateHandleHolder = holder
        if (holder.isInvalid) {
            holder.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }
}
