package app.sheets

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tap that opens [sheetState]'s sheet in [scope] (the user button's sheet); [kind] 1 is the one
 * callers build.
 */
class SheetActionLambda(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.show() }
    }
}
