/*
 * Builds the exercise screen around a bottom sheet that starts hidden, plus a tappable header of
 * gap choices. ExerciseRatingSection holds the sheet state and coroutine scope and hands two
 * callbacks down. onSyncStudentAnswers runs darkStatusBarEffect, which expands the sheet. onRate
 * runs lightStatusBarEffect, which hides it. A LaunchedEffect copies the settled sheet value into
 * expanded, which the body reads to size its bottom space. ExerciseDetailHeader is separate: it
 * shows an optional count and sends the chosen label through sendAction.
 */
@file:JvmName("ExerciseScreen")

package app.exercise.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import exercise.screen.ExerciseScreenState
import app.exercise.ui.ExerciseSheetContent
import exercise.screen.ExerciseAction as QuizActions
import app.settings.ColorPalette
import components.exerciseHeaderIconRow
import app.exercise.ui.MessageAction
import widgets.ContentBox
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.launch
import app.sheet.UiHelpers

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExerciseRatingSection(
    state: ExerciseScreenState,
    sendAction: (QuizActions) -> Unit,
    timerSeconds: LiveData<Int>
) {
    val scope = rememberCoroutineScope()
    // Hidden as the first value is allowed only with skipHiddenState = false; Material3 rejects a
    // Hidden start when that state is skipped.
    val scaffoldState = rememberBottomSheetScaffoldState(rememberStandardBottomSheetState(SheetValue.Hidden, skipHiddenState = false))
    val systemUiController = rememberSystemUiController()
    val isDarkTheme = ContentBox.isDarkTheme()
    val expanded = remember { mutableStateOf(false) }
    // Reruns each time the sheet's current value changes. Expanded sets true, and both Hidden and
    // PartiallyExpanded set false.
    LaunchedEffect(scaffoldState.bottomSheetState.currentValue) {
        expanded.value = scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded
    }
    // Keyed on the theme as well, so after a theme switch the callbacks use the new isDarkTheme.
    // Each call launches a fresh coroutine, because the effects suspend while the sheet animates.
    val onSyncStudentAnswers: () -> Unit = remember(scope, systemUiController, isDarkTheme, scaffoldState) {
        { scope.launch { darkStatusBarEffect(systemUiController, isDarkTheme, scaffoldState) } }
    }
    val onRate: () -> Unit = remember(scope, systemUiController, isDarkTheme, scaffoldState) {
        { scope.launch { lightStatusBarEffect(systemUiController, isDarkTheme, scaffoldState) } }
    }
    // ExerciseSheetContent is the sheet, and the trailing lambda is the body under it. Both get
    // the same onRate, so a tap in either hides the sheet.
    UiHelpers.scaffoldWithColors(
        scaffoldState,
        scope,
        null,
        ColorPalette.backgroundColor,
        { ExerciseSheetContent(state, onRate, sendAction) }
    ) {
        ExerciseRatingContent(
            scaffoldState,
            onRate,
            state,
            sendAction,
            timerSeconds,
            scope,
            onSyncStudentAnswers,
            expanded
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
@JvmName("ExerciseDetailHeader")
fun ExerciseDetailHeader(
    detailTabLabels: List<Any>?,
    color: Color,
    count: Int?,
    collapse: () -> Unit,
    sendAction: (QuizActions) -> Unit
) {
    // Lifts the header by the inset's padding
    val insetPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    // The negative offset draws the column higher by the navigation-bar inset without changing its
    // measured size. A 48 dp inset moves it up 48 dp, and a zero inset leaves it in place.
    Column(modifier = Modifier.offset(y = -insetPadding).fillMaxWidth().wrapContentHeight()) {
        // The count row appears only when count is non-null. A count of 0 still shows "0".
        count?.let {
            exerciseHeaderIconRow(
                Modifier.padding(start = 6.dp, top = 6.dp),
                it.toString(),
                null,
                TextUnit.Unspecified,
                color,
                color,
                TextAlign.Justify,
                0f
            )
        }
        // A null label list shows an empty row. Each label is shown and sent through its
        // toString(), so labels with equal strings act alike. A new MessageAction is built on
        // every tap, with 3 as its last argument.
        FlowRow(
            modifier = Modifier.fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 16.dp)
        ) {
            // A tap sends the label as the tapped gap's choice, then collapses the sheet.
            detailTabLabels.orEmpty().forEach { label ->
                Text(
                    text = label.toString(),
                    color = color,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.clickable { MessageAction(sendAction, label.toString(), collapse, 3).invoke() }
                )
            }
        }
    }
}
