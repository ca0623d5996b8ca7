package app.ui.composables

import androidx.compose.material3.D_2
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
suspend fun sheetShowEffect(sheetState: D_2) {
    sheetState.a.b()
}
