package app.exercise.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.O_2
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.P1_2
import androidx.compose.material3.y0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.C_2
import exercise.screen.ExerciseScreenState
import app.exercise.ui.ExerciseSheetContent
import app.exercise.ui.QuizActions
import app.settings.ColorPalette
import components.exerciseHeaderIconRow
import exam.reading.ui.ListLambda
import f1.i_2
import k0.u_2
import kotlinx.coroutines.launch
import app.sheet.UiHelpers

@Composable
fun ExerciseRatingSection(
    state: ExerciseScreenState,
    sendAction: (QuizActions) -> Unit,
    timerSeconds: C_2
) {
    val scope = rememberCoroutineScope()
    val scaffoldState = y0_2.s(y0_2.t(390, 2))
    val systemUiController = N2.c_2.a()
    val isDarkTheme = i_2.h()
    // There is no key, so this survives recomposition but resets to false when the section
    // re-enters composition.
    val expanded = remember { mutableStateOf(false) }
    // Keyed on the current sheet value, so the effect reruns on every change and expanded mirrors
    // whether that value equals Expanded.
    LaunchedEffect(scaffoldState.a.d()) {
        expanded.value = scaffoldState.a.d() == P1_2.Expanded
    }
    // Remembered on all four inputs, so after a theme switch the launched effect sees the current
    // isDarkTheme. The launch runs in the composition's scope and is cancelled when the section
    // leaves composition.
    val onSyncStudentAnswers: () -> Unit = remember(scope, systemUiController, isDarkTheme, scaffoldState) {
        { scope.launch { darkStatusBarEffect(systemUiController, isDarkTheme, scaffoldState) } }
    }
    val onRate: () -> Unit = remember(scope, systemUiController, isDarkTheme, scaffoldState) {
        { scope.launch { lightStatusBarEffect(systemUiController, isDarkTheme, scaffoldState) } }
    }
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
fun ExerciseDetailHeader(
    detailTabLabels: List<Any>?,
    color: u_2,
    count: Int?,
    collapse: () -> Unit,
    sendAction: (QuizActions) -> Unit
) {
    // Lifts the header by the inset's padding
    val insetPadding = W_2.g(O_2.e().e).b()
    // An offset moves only where the header is drawn, not its measured size, so the layout space
    // below is unchanged.
    Column(modifier = k0_2.o(k0_2.b(Modifier.offset(y = -insetPadding), 1f))) {
        // When count is null, the icon row is skipped entirely and only the tab row shows.
        count?.let {
            exerciseHeaderIconRow(
                Modifier.padding(start = 6.dp, top = 6.dp),
                it.toString(),
                null,
                0L,
                color,
                color,
                U0.d_2(4),
                0f
            )
        }
        FlowRow(
            modifier = k0_2.b(Modifier, 1f)
                .align(Alignment.CenterHorizontally)
                .padding(vertical = 16.dp)
        ) {
            ListLambda.ListLambda(detailTabLabels, color, sendAction, collapse)
        }
    }
}
