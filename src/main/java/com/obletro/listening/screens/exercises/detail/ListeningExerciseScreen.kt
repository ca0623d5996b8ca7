package com.obletro.listening.screens.exercises.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.listening.ui.ExitAction
import app.listening.ui.FinishExerciseAction
import app.listening.ui.ListeningExerciseScreenState
import app.listening.ui.TabAction
import app.listening.ui.SendRatingAction
import com.obletro.core_domain.ratings.RatingActionsData
import components.RatingSection
import audio.player.AudioPlayer
import audio.player.AudioPlayerState
import com.obletro.core.base.Action
import com.obletro.core.base.ScreenState
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.exercises.ListeningExerciseDetailEntity
import java.util.TreeMap
import theme.ThemedContent

/**
 * The listening exercise of [activity]: its view model's state, from [initialState] on, followed
 * while the activity is started, drawn in the app theme; what the user does goes to the view model
 * as its actions.
 */
@Composable
fun ListeningExerciseScreen(activity: ListeningExerciseActivity, initialState: ScreenState) {
    val viewModel = activity.viewModel
    val state by viewModel.getStateFlow().collectAsStateWithLifecycle(initialState as ListeningExerciseScreenState)
    ThemedContent(0L) {
        ListeningExerciseContent(state, viewModel::dispatchAction)
    }
}

/**
 * Back row and title, then a spinner while loading, the empty view's message, or the exercise:
 * audio, questions with their choices, and check / try-again. The answers picked before checking
 * are kept here; once corrected, the state's answers and corrections are shown.
 */
@Composable
internal fun ListeningExerciseContent(state: ListeningExerciseScreenState, onAction: (Action) -> Unit) {
    val color = state.courseColor.takeIf { it.isNotBlank() }?.toColor() ?: MaterialTheme.colorScheme.primary
    // Keyed on the loaded answers, so a reset (which empties them) starts a fresh selection.
    val picked = remember(state.completableExerciseItems) {
        mutableStateMapOf<String, String>().apply { putAll(state.completableExerciseItems) }
    }
    val fontSize = (16f + state.fontIncrement.value).sp
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onAction(ExitAction.INSTANCE) }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = color)
                }
                Text(text = state.exerciseTitle.ifBlank { state.data?.title.orEmpty() }, color = color, fontWeight = FontWeight.Bold, fontSize = 20.sp)
            }
            val data = state.data
            val emptyView = state.emptyView
            when {
                state.isLoading -> Box(Modifier.fillMaxWidth().padding(48.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = color)
                }
                emptyView != null -> Column(Modifier.padding(vertical = 32.dp)) {
                    Text(text = emptyView.title, fontWeight = FontWeight.Bold, fontSize = fontSize)
                    Text(text = emptyView.message, fontSize = fontSize)
                }
                data != null -> ExerciseBody(data, state, picked, color, fontSize, onAction)
            }
        }
    }
}

@Composable
private fun ExerciseBody(
    data: ListeningExerciseDetailEntity,
    state: ListeningExerciseScreenState,
    picked: MutableMap<String, String>,
    color: Color,
    fontSize: androidx.compose.ui.unit.TextUnit,
    onAction: (Action) -> Unit,
) {
    val corrections = state.correctionsMap
    Text(text = data.headline, fontSize = fontSize, modifier = Modifier.padding(vertical = 8.dp))
    AudioPlayer(AudioPlayerState.Loading, data.audioUrl, null, color)
    data.questions.toSortedMap().forEach { (key, question) ->
        Text(text = "$key. $question", fontSize = fontSize, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 16.dp))
        // The choices of a question are one comma-separated text.
        val options = data.choices[key].orEmpty().split(",").map { it.trim() }.filter { it.isNotEmpty() }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            options.forEach { option ->
                FilterChip(
                    selected = picked[key] == option,
                    onClick = { if (!state.isCorrectingExercise) picked[key] = option },
                    label = { Text(option) },
                )
            }
        }
        // A correction is empty for a right answer, else it holds the solution.
        val correction = corrections?.get(key)
        if (correction != null) {
            Text(
                text = if (correction.isEmpty()) "✓" else "✗ $correction",
                color = if (correction.isEmpty()) Color(0xFF2E7D32) else Color(0xFFC62828),
                fontSize = fontSize,
            )
        }
    }
    if (state.isCorrectingExercise) {
        state.userScore?.let { Text(text = "${(it * 100).toInt()} %", fontWeight = FontWeight.Bold, fontSize = 20.sp, modifier = Modifier.padding(top = 16.dp)) }
        state.transcript?.let { Text(text = it, fontSize = fontSize, modifier = Modifier.padding(top = 16.dp)) }
        // Once corrected, the exercise can be rated; a star sends the rating to the view model.
        state.ratingData?.let { rating ->
            RatingSection(rating, state.fontIncrement, RatingActionsData({}, { onAction(SendRatingAction(it)) }, {}), color)
        }
        OutlinedButton(onClick = { onAction(TabAction.RETRY) }, modifier = Modifier.padding(top = 16.dp)) { Text("Try again") }
    } else {
        // Checking needs an answer to every question.
        Button(
            onClick = { onAction(FinishExerciseAction(TreeMap<String, String>(picked))) },
            enabled = data.questions.keys.all { picked.containsKey(it) },
            colors = ButtonDefaults.buttonColors(containerColor = color),
            modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
        ) { Text("Check answers") }
    }
}
