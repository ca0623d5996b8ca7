package appcontext

import android.app.Application
import android.content.Context

/**
 * Holds the application, whose context the app-wide bindings are built on.
 */
class AppContextModule(application: Application) {
    @JvmField
    val context: Context = application
}
