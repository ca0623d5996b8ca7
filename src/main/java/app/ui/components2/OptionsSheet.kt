/*
 * Shows a list of string options in a bottom sheet over the caller's content. OptionsBottomSheet
 * builds the scaffold through UiHelpers.scaffoldWithColors and supplies OptionsList as the sheet
 * body. Tapping an option first reports its index and then calls onHide, which launches
 * SheetStatusBarEffect to set the bar colours and hide the sheet. The coroutine scope comes from
 * rememberCoroutineScope, so a pending hide is cancelled if this composable leaves composition.
 */
package app.ui.components2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.sheet.UiHelpers
import app.settings.ColorPalette
import widgets.ContentBox
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.launch

object OptionsSheet {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun OptionsBottomSheet(bottomSheetScaffoldState: BottomSheetScaffoldState,
                                   selectedOption: Int?,
                                   selectedColor: Color,
        options: List<String>,
        onOptionTapped: (Int) -> Unit,
        content: @Composable () -> Unit
    ) {
        val coroutineScope = rememberCoroutineScope()
        val systemUiController = rememberSystemUiController()
        // isDarkTheme is passed later as the darkIcons flag and the surface colour as the bar
        // colour; both are read during composition, not at hide time.
        val isDarkTheme = ContentBox.isDarkTheme()
        val backgroundColor = MaterialTheme.colorScheme.surface

        // Resets the system bar colours and hides the sheet
        val onHide: () -> Unit = {
            coroutineScope.launch {
                SheetStatusBarEffect(
                    systemUiController,
                    backgroundColor,
                    isDarkTheme,
                    bottomSheetScaffoldState
                )
            }
        }

        // The arguments are the sheet state, the scope, null, ColorPalette.sheetBackground, the
        // sheet body and, as the trailing lambda, the main content.
        UiHelpers.scaffoldWithColors(
            bottomSheetScaffoldState,
            coroutineScope,
            null,
            ColorPalette.sheetBackground,
            {
                OptionsList(options, selectedColor, selectedOption, onHide, onOptionTapped)
            }
        ) {
            content()
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    @JvmStatic
    @JvmName("OptionsList")
    fun OptionsList(
        options: List<String>,
        selectedColor: Color,
        selectedOption: Int?,
        onHide: () -> Unit,
        onOptionSelected: (Int) -> Unit
    ) {
        // Pulls the list up by the height of the navigation bar
        val navigationBarPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // offset moves only the drawing; the Column still takes its full measured height, so the
        // space it occupies below is unchanged.
        Column(
            modifier = Modifier
                .offset(y = -navigationBarPadding)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // With no selection nothing is drawn here; otherwise the label shows the number
            // selectedOption itself, so 2 shows "2", not the option text.
            selectedOption?.let {
                OutlinedLabel(
                    modifier = Modifier.padding(start = 6.dp, top = 6.dp),
                    text = it.toString(),
                    textColor = selectedColor,
                    outlineColor = selectedColor,
                    outlineWidth = 0f
                )
            }

            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 16.dp)
            ) {
                // index is the 0-based position in options, so tapping the third entry passes 2.
                // FlowRow wraps entries onto new lines when the width runs out, and an empty list
                // leaves only the 16 dp vertical padding.
                options.forEachIndexed { index, option ->
                    Text(
                        text = option,
                        color = selectedColor,
                        style = MaterialTheme.typography.bodyLarge,
                        modifier = Modifier.clickable {
                            onOptionSelected(index)
                            // Runs after the callback; onHide only launches the hide, so it
                            // returns before the sheet finishes animating.
                            onHide()
                        }
                    )
                }
            }
        }
    }
}
