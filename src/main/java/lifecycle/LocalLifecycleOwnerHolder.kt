package lifecycle

import Q.h0_2
import androidx.lifecycle.LifecycleOwner
import runtime.ColorSchemeKey

object LocalLifecycleOwnerHolder {
    // Reuses Compose UI's LocalLifecycleOwner unless it is deprecated; otherwise a local that throws when read.
    val provider: h0_2<LifecycleOwner> = runCatching {
        // A null class loader, missing class or missing method all throw here, and runCatching
        // turns each into null.
        val cls = LifecycleOwner::class.java.classLoader!!
            .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        val getter = cls.getMethod("getLocalLifecycleOwner")
        // A getter marked deprecated is not used, so the fallback local is created instead.
        if (getter.annotations.none { it is Deprecated })
            @Suppress("UNCHECKED_CAST") getter.invoke(null) as h0_2<LifecycleOwner>
        else null
    }.getOrNull() ?: ColorSchemeKey(LifecycleOwnerFallback.instance)
}
