package app.ui

import androidx.compose.runtime.Composable

/** An unscoped composable slot. */
typealias ComposableContent = @Composable () -> Unit

/** The activity that hosts the composition: the shared parent-activity local. */
val LocalComponentActivity get() = locals.LocalParentActivity

/** Whether a text overflows its bounds; the same flag as app.util's. */
@Composable
fun rememberIsOverflowing() = app.util.rememberIsOverflowing()

/** The app's main controls (its navigation drawer): the shared drawer local. */
val LocalAppController get() = locals.LocalDrawerState
