/*
 * Renders a timed multiple-choice quiz. renderChallenges lays out a countdown, an optional score,
 * one renderChallenge card per challenge, and the submit and retry actions. Picked answers go into
 * the shared answers map, keyed by the question number as a string; the parent passes each stored
 * answer back in as that card's starting answer and sends the whole map through sendAction on
 * submit. Results come back as a map with the same keys, where an empty string marks a correct
 * answer. Once results are present, every card switches to right or wrong icons and colours.
 */
package app.ui.quiz

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import app.ui.cards.QuestionCard
import com.obletro.core.extensions.toColor
import com.obletro.core_domain.topics.TopicChallenge
import components.ChallengeActions
import icons.CorrectIcon
import icons.wrongIcon as IncorrectIcon
import widgets.ScoreIndicator
import scoring.scoreOf
import theme.CorrectColor
import theme.IncorrectColor
import formatting.formatSeconds

@Composable
fun renderChallenge(
    answer: String,
    number: Int,
    text: String,
    solution: String,
    choices: List<String>,
    fontSize: TextUnit,
    enabled: Boolean,
    colorHex: String,
    result: String?,
    answers: MutableMap<String, String>,
    showResults: Boolean,
    icon: ImageVector,
) {
  // This local copy of the answer lets a tap repaint the card at once. remember keeps only the
  // first value, so the effect re-syncs it whenever the answer passed in changes.
  val selectedAnswer = remember { mutableStateOf(answer) }
  LaunchedEffect(answer) {
    selectedAnswer.value = answer
  }
  // An empty result for this question counts as answered correctly.
  val resultIcon = if (showResults) {
    // A missing key also counts as wrong here, since only a present empty string passes the check.
    if (result != null && result.length == 0) CorrectIcon else IncorrectIcon
  } else {
    icon
  }
  // Colours follow the same rule as the icon. Before results are shown, the card keeps the
  // caller's icon tinted with the topic colour.
  val iconColor = if (showResults) {
    if (result != null && result.length == 0) CorrectColor else IncorrectColor
  } else {
    colorHex.toColor()
  }
  QuestionCard(
      {
        Text(
            text = number.toString(),
            color = colorHex.toColor(),
            fontSize = fontSize,
        )
      },
      resultIcon,
      iconColor,
      {
        Column {
          Text(text = text, fontSize = fontSize)
          // The chosen answer turns to the incorrect colour only when results are shown and this
          // question's result is non-empty; a null result keeps the topic colour.
          Text(
              text = selectedAnswer.value,
              color = if (showResults && !result.isNullOrEmpty()) IncorrectColor else colorHex.toColor(),
              fontSize = fontSize,
          )
        }
      },
      {
        Column {
          choices.forEach { choice ->
            Text(
                text = choice,
                modifier = Modifier.clickable {
                  // A tap updates both the local state, which redraws this card, and the shared
                  // map that submit later sends.
                  selectedAnswer.value = choice
                  answers[number.toString()] = choice
                },
                color = if (selectedAnswer.value == choice) colorHex.toColor() else Color.Unspecified,
                fontSize = fontSize,
            )
          }
          // The solution is revealed only for a non-empty result, which marks a wrong answer.
          if (!result.isNullOrEmpty()) {
            Text(text = solution, fontSize = fontSize)
          }
        }
      },
      colorHex.toColor(),
      isBeingCorrected = enabled,
  )
}

@Composable
fun renderChallenges(
    modifier: Modifier = Modifier,
    challenges: List<TopicChallenge>?,
    answers: MutableMap<String, String>,
    isLoading: Boolean,
    colorHex: String,
    seconds: LiveData<Int>,
    sendAction: (Map<String, String>) -> Unit,
    fontSize: MutableState<Float>,
    enabled: Boolean,
    results: Map<String, String>?,
    scrollTop: () -> Unit,
    icon: ImageVector,
) {
  // The LiveData is turned into a flow once per LiveData instance. Its current value, which may be
  // null, seeds the state, and a null value shows as an empty timer.
  val secondsLeft by remember(seconds) { seconds.asFlow() }.collectAsState(seconds.value)
  // Tracks whether results exist; the effect below keeps it current when results change after the
  // first composition.
  val showResults = remember { mutableStateOf(results != null) }
  val bodyFontSize = MaterialTheme.typography.bodyMedium.fontSize.value
  // Item text adds the shared size to the body font size; for example, 0.5 with a 14sp body style
  // gives 14.5.sp.
  val itemFontSize = (fontSize.value + bodyFontSize).sp
  LaunchedEffect(results) {
    showResults.value = results != null
  }
  Column(modifier = modifier.padding(horizontal = 16.dp)) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        horizontalArrangement = Arrangement.End,
    ) {
      val headlineFontSize = MaterialTheme.typography.headlineMedium.fontSize.value
      Text(
          text = secondsLeft?.let { formatSeconds(it) } ?: "",
          modifier = Modifier.weight(0.5f),
          color = MaterialTheme.colorScheme.tertiary,
          fontSize = (fontSize.value + headlineFontSize).sp,
          maxLines = 1,
          style = MaterialTheme.typography.headlineMedium.copy(
              fontWeight = FontWeight.W500,
              fontStyle = FontStyle.Italic,
              lineHeight = 36.sp,
          ),
      )
      // A score is shown only once results exist and scoreOf returns a non-null value.
      val score = results?.let { scoreOf(it) }
      if (score != null) {
        ScoreIndicator(modifier = Modifier, score = score, animate = true)
      }
    }
    // While loading, the spinner replaces the whole question list.
    if (isLoading) {
      CircularProgressIndicator(modifier)
    } else {
      Spacer(modifier = Modifier.height(16.dp))
      challenges?.forEachIndexed { index, challenge ->
        // Answers and results are keyed by the 1-based question number.
        val number = index + 1
        renderChallenge(
            answer = answers[number.toString()] ?: "....................",
            number = number,
            text = challenge.text,
            solution = challenge.solution,
            choices = challenge.getChoices(),
            fontSize = itemFontSize,
            enabled = enabled,
            colorHex = colorHex,
            result = results?.get(number.toString()),
            answers = answers,
            showResults = showResults.value,
            icon = icon,
        )
        Spacer(modifier = Modifier.height(16.dp))
      }
    }
    Spacer(modifier = Modifier.height(32.dp))
    // The flag passed here is true only when the number of stored answers equals the number of
    // challenges, for example 5 answers for 5 challenges. Both actions pass copies of the map.
    // Retry clears the map and sends an empty map before scrolling to the top.
    ChallengeActions(
        colorHex.toColor(),
        results,
        answers.toMap(),
        fontSize,
        challenges != null && challenges.size == answers.size,
        36.dp,
        onSubmit = {
          sendAction(answers.toMap())
          scrollTop()
        },
        onRetry = {
          answers.clear()
          sendAction(emptyMap())
          scrollTop()
        },
    )
    Spacer(modifier = Modifier.height(32.dp))
  }
}
