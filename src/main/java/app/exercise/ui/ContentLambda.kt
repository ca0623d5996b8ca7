/*
 * Composable callable that lays out an AnswersList inside a Column and passes its own fields
 * through to it.
 */
package app.exercise.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.exercise.ui2.RenvaTorScreenState
import app.tips.GlobalBottomSheetData
import kotlinx.coroutines.CoroutineScope

class ContentLambda(
    val state: RenvaTorScreenState,
    val effects: ScrollState,
    val strings: Map<*, *>,
    val images: Map<*, *>,
    val colors: Map<*, *>,
    val spacing: Long,
    val onSubmit: CoroutineScope,
    val onSelect: (Any?) -> Unit,
    val viewModel: GlobalBottomSheetData
) {
    @Composable
    operator fun invoke() {
        Column {
            // remember keys on these three values, so the SelectionCallback is rebuilt only when
            // one of them changes. The Map casts below are unchecked and do not verify entry
            // types, so a wrong type only fails when an entry is read. The spacing Long is
            // reinterpreted as raw Color bits.
            val onEmpty = remember(viewModel, onSubmit, onSelect) { SelectionCallback(viewModel, onSubmit, onSelect, 1) }
            // The empty-space action is only offered while the state has no user
            AnswersList(state, effects, strings as Map<String, String>, images as Map<String, String>, colors as Map<String, Boolean>,
                Color(spacing.toULong()), onSubmit, onSelect, onSubmit = if (!state.hasUser()) ({ onEmpty.invoke() }) else ({}))
        }
    }
}
