// A copy of the saveable state holder's remember function, split from the grab-bag ComposeDecoderSupport.kt:
// the holder class it returns is private to its library, so this stays out of the build (see the README).
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberStateHolder(): SaveableStateHolderImpl {
    val stateHolder = rememberSaveable(saver = SaveableStateHolderImpl.Saver) { SaveableStateHolderImpl() }
    // The parent registry is set again on every recomposition, so the holder always saves into the
    // current LocalSaveableStateRegistry.
    stateHolder.parentSaveableStateRegistry = LocalSaveableStateRegistry.current
    return stateHolder
}
