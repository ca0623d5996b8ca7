package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.leveltest.LevelTestScreenState
import app.pager.PagerScreenAction

/**
 * The level test's result, shown once its questions are done: the right answers of [state], the
 * level they give, and a button that closes the test.
 */
@Composable
fun RatingSheet(state: LevelTestScreenState, onAction: (PagerScreenAction) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = "${state.correctAnswers}/${state.questions.size}", style = MaterialTheme.typography.headlineLarge, color = MaterialTheme.colorScheme.primary)
        Text(text = state.levelDescription(), color = MaterialTheme.colorScheme.tertiary)
        Button(onClick = { onAction(PagerScreenAction.ClosePagerScreen) }) {
            Text(text = stringResource(R.string.close))
        }
    }
}
