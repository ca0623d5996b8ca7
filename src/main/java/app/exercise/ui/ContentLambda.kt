package app.exercise.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.coroutines.holder.CoroutineScopeHolder
import app.exercise.ui2.RenvaTorScreenState
import app.scroll.ScrollState
import app.tips.GlobalBottomSheetData

class ContentLambda(
    val state: RenvaTorScreenState,
    val effects: ScrollState,
    val strings: Map<*, *>,
    val images: Map<*, *>,
    val colors: Map<*, *>,
    val spacing: Long,
    val onSubmit: CoroutineScopeHolder,
    val onSelect: (Any?) -> Unit,
    val viewModel: GlobalBottomSheetData
) {
    @Composable
    operator fun invoke() {
        Column {
            // remember is keyed on viewModel, onSubmit and onSelect, so one SheetAction is reused
            // across recompositions until any of them changes.
            val onEmpty = remember(viewModel, onSubmit, onSelect) { SheetAction(viewModel, onSubmit, onSelect, 1) }
            // The empty-space action is only offered while the state has no user
            ExerciseScreens.AnswersList(state, effects, strings, images, colors, spacing, onSubmit, onSelect,
                onEmptySpace = if (!state.hasUser()) onEmpty else null)
        }
    }
}
