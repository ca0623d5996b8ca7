/*
 * Resolves once, when the object is initialised, which composition local carries a LifecycleOwner,
 * finding Compose UI's getter by reflection.
 */
package lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object LocalLifecycleOwnerHolder {
    // Reuses Compose UI's LocalLifecycleOwner unless it is deprecated; otherwise a local that throws when read.
    val provider: ProvidableCompositionLocal<LifecycleOwner> = runCatching {
        // A null class loader, missing class or missing method throws inside runCatching and so
        // leads to the fallback.
        val cls = LifecycleOwner::class.java.classLoader!!
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        val getter = cls.getMethod("getLocalLifecycleOwner")
        if (getter.annotations.none { it is Deprecated })
            // The getter is static, so it is invoked with a null receiver.
            @Suppress("UNCHECKED_CAST") getter.invoke(null) as ProvidableCompositionLocal<LifecycleOwner>
        else null
    }.getOrNull() ?: staticCompositionLocalOf(LifecycleOwnerFallback.instance::invoke)
}
