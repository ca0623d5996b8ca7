package app.aiconfig

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import app.navigation2.DestinationNavigator
import app.navigation2.ExternalNavigator

/**
 * The AI configuration screen's effects, as the lowered EffectHandler's kind 4 runs them: a route
 * to an exercise opens its ExerciseDestination in [nav]'s graph; NoRoute opens sign-in through
 * [launcher].
 */
class EffectHandler(
    private val nav: DestinationNavigator,
    private val external: ExternalNavigator,
    private val launcher: ActivityResultLauncher<Intent>,
    private val parent: ComponentActivity,
) : (NavigationRoute) -> Unit {
    override fun invoke(effect: NavigationRoute) {
        app.ui.composables.EffectHandler(nav, external, launcher, parent, 4).invoke(null, effect)
    }
}
