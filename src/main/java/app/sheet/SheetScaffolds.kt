package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locals.LocalTheme

/** The sheet scaffolds that screens call as `UiHelpers.scaffoldWithColors`. */
object UiHelpers {
    /**
     * [content] fills the screen and [sheetContent] rises over it when the sheet of [scaffoldState]
     * is expanded. The sheet is [sheetColor], or the theme's background when null; a [scrimColor]
     * covers the content while the sheet is expanded, and a tap on it hides the sheet.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun scaffoldWithColors(
        scaffoldState: BottomSheetScaffoldState,
        coroutineScope: CoroutineScope,
        scrimColor: Color?,
        sheetColor: Color?,
        sheetContent: @Composable () -> Unit,
        content: @Composable () -> Unit,
    ) {
        // A stored dark-mode choice wins; none follows the system setting.
        val dark = LocalTheme.current.readDarkMode() ?: isSystemInDarkTheme()
        BottomSheetScaffold(
            sheetContent = { sheetContent() },
            scaffoldState = scaffoldState,
            sheetPeekHeight = 0.dp,
            sheetContainerColor = sheetColor ?: ColorPalette.background(dark),
        ) {
            Box(Modifier.fillMaxSize()) {
                content()
                if (scrimColor != null && scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) {
                    Box(
                        Modifier.fillMaxSize().background(scrimColor)
                            .clickable { coroutineScope.launch { scaffoldState.bottomSheetState.hide() } }
                    )
                }
            }
        }
    }
}
