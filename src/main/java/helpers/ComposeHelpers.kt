package helpers

import androidx.compose.runtime.Composer

/** The runtime calls that the lowered composables make by name. */
object ComposeHelpers {

    /** The changed flags a restarted group passes on to its body. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = runtime.ComposeHelpers.updateChangedFlags(flags)

    /** Stores [hash] in the current slot and sets it on the node being built with [setter]. */
    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
