/*
 * Opens an info card about an exercise type in a shared bottom sheet. The card shows the type's
 * label, a fixed explanation string and a button that closes the sheet. The state holds the sheet
 * and a coroutine scope and passes that same scope to both show and dismiss. Screens reach the
 * state through LocalTypeInfoSheetState, which must be provided above any screen that reads it.
 */
package app.ui.typeinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.exercise.ui.CourseUtils
import app.tips.GlobalBottomSheetData
import com.obletro.english_b1.R
import kotlinx.coroutines.CoroutineScope

/** Shows what an exercise type of the AI app's courses is, in the screen's bottom sheet. */
class TypeInfoSheetState(private val sheet: GlobalBottomSheetData, private val scope: CoroutineScope) {
    fun show(type: String) {
        // The column is handed to the sheet as content, so the sheet composes it, not the caller.
        // The true flag is passed through unchanged.
        sheet.show(scope, true) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(CourseUtils.typeLabel(type), style = MaterialTheme.typography.headlineLarge, color = MaterialTheme.colorScheme.primary)
                Text(stringResource(R.string.aiExams), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.primary)
                // The sheet is dismissed with the same scope that opened it.
                TextButton(onClick = { sheet.dismiss(scope) }) { Text("Gotcha") }
            }
        }
    }
}

/**
 * There is no default instance: reading this without a provider throws at once.
 */
val LocalTypeInfoSheetState: ProvidableCompositionLocal<TypeInfoSheetState> =
    staticCompositionLocalOf { throw IllegalStateException("No type info sheet provided") }
