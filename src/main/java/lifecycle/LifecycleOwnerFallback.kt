/*
 * Supplies the default for a lifecycle-owner composition local; invoking it throws
 * IllegalStateException, so reading that local without a provider fails.
 */
package lifecycle

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LifecycleOwnerFallback : Lambda<LifecycleOwner>(0), Function0<LifecycleOwner> {
    companion object {
        val instance = LifecycleOwnerFallback()
    }

    override fun invoke(): LifecycleOwner =
        throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
}
