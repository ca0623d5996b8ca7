package stubs.store

import java.util.function.Predicate

/** Sets the store stand-in to paid, in tests alone: the purchase tokens [confirmed] accepts count as paid. */
object TestStore {
    fun confirm(confirmed: Predicate<String>) {
        StoreCheck.check = confirmed
    }

    /** Puts back the store that confirms no purchase. */
    fun reset() {
        StoreCheck.check = StoreCheck.NONE
    }
}
