package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import app.effects.LifecycleEffects

/** Calls [onStart] each time the screen's lifecycle starts while this is in the composition; [key] restarts it. */
@Composable
fun OnStartEffect(key: Any?, onStart: () -> Unit) {
    key(key) { LifecycleEffects(onStart = onStart) }
}
