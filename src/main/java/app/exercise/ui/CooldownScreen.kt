/*
 * Shows a cooldown screen: the remaining time is kept in remembered state, ticked down once a
 * second by a launched coroutine and displayed through formatTime, and onCooldownFinished fires
 * once the count reaches zero or below. Pro users also see an explanation panel. Both the Gotcha
 * button and the Close text finish the parent activity from LocalParentActivityProvider rather
 * than calling the callback.
 */
package app.exercise.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.locals.LocalParentActivityProvider
import app.settings.ProColor
import app.ui.components.ModernButton
import app.util.formatTime
import app.util.rememberScreenScrollState
import app.util.screenScroll

import kotlinx.coroutines.delay

@Composable
fun CooldownScreen(
    remainingMs: Long?,
    isPro: Boolean,
    onCooldownFinished: () -> Unit,
) {
    // A null remainingMs counts as 0; remember has no key, so later changes to remainingMs do not
    // restart the count.
    var remainingTime by remember { mutableStateOf(remainingMs ?: 0L) }
    // True only for a positive starting time; the effect sets it false when the countdown ends.
    var isRunning by remember { mutableStateOf((remainingMs ?: 0L) > 0L) }
    val activity = LocalParentActivityProvider.localParentActivity.current

    // Keyed on Unit, so this runs once while the screen stays composed. With 2500 ms the loop
    // ticks to 1500, 500 and then -500, ending after three seconds; with null or 0 the loop is
    // skipped and the callback fires right away.
    LaunchedEffect(Unit) {
        // The count drops in whole seconds, so a remainder below 1000 ms still costs a full tick
        // and can end negative.
        while (remainingTime > 0) {
            delay(1000)
            remainingTime -= 1000
        }
        isRunning = false
        // Runs in the effect's coroutine after the loop, once per launch of the effect.
        onCooldownFinished()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .screenScroll(rememberScreenScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = "Limits reached",
            style = MaterialTheme.typography.headlineMedium,
            color = MaterialTheme.colorScheme.tertiary,
            modifier = Modifier.padding(bottom = 2.dp)
        )
        Text(
            text = "Cooling Down",
            style = MaterialTheme.typography.headlineLarge.copy(fontWeight = FontWeight.Normal, fontSize = 36.sp),
            color = MaterialTheme.colorScheme.onPrimary,
            modifier = Modifier.padding(bottom = 16.dp)
        )
        Text(
            text = "To ensure a fair system for everyone, we allow the generation of 3 exercises every 5 minutes.",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(bottom = 16.dp),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = "Next exercise in",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(bottom = 4.dp)
        )
        // Reading remainingTime here recomposes this text on every tick.
        Text(
            text = formatTime(remainingTime),
            style = MaterialTheme.typography.headlineLarge,
            fontWeight = FontWeight.Normal,
            color = MaterialTheme.colorScheme.primary
        )
        Spacer(modifier = Modifier.height(32.dp))
        // The Pro panel and its trailing spacer appear only when isPro is true.
        if (isPro) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ProColor.copy(alpha = 0.2f), shape = RoundedCornerShape(8.dp))
                    .padding(16.dp)
            ) {
                Column {
                    Text(
                        text = "Why do I have to wait if I paid for the PRO version?",
                        style = MaterialTheme.typography.bodySmall,
                        fontWeight = FontWeight.Light,
                        color = ProColor
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = "The PRO version allows you to generate unlimited exercises. However, for security and complexiry reasons, the system needs a cooldown period to ensure the engine is available to everyone at any time.\n" +
                                "There's no exercise that takes less than 3 minutes to solve. If you solve all the exercises you generate, you will never have to wait :)",
                        style = MaterialTheme.typography.bodySmall,
                        color = ProColor
                    )
                }
            }
            Spacer(modifier = Modifier.height(32.dp))
        }
        // Finishes the activity directly instead of waiting for the countdown or calling
        // onCooldownFinished.
        ModernButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 28.dp),
            text = "Gotcha",
            isLoading = false,
            textStyle = MaterialTheme.typography.bodyMedium,
            enabled = true,
            contentColor = Color.White,
            height = 52.dp,
            onClick = {
                activity.finish()
            }
        )
    }
    // Emitted after the Column as a sibling, so where it lands relative to the Column depends on
    // the caller's layout.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Text(
            text = "Close",
            color = MaterialTheme.colorScheme.onPrimary,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickable {
                    // Same exit as the Gotcha button: the parent activity is finished.
                    activity.finish()
                }
                .padding(start = 4.dp)
        )
    }
}
