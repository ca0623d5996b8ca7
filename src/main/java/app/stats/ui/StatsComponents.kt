/*
 * Renders a statistics section with Jetpack Compose: StatsContent stacks a header above one
 * labelled bar per entry in the StatsEntity. StatsHeader shows the title, an optional subtitle and
 * an optional indicator whose look depends on its type. StatBar places the entry's title above
 * StatBarContent, which layers a centered value label over a tinted track and its filled portion.
 * Entity color fields become Compose colors through toColor before drawing.
 */
@file:JvmName("StatsComponents")

package app.stats.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obletro.core.extensions.toColor
import com.obletro.stats_domain.StatBarEntity
import com.obletro.stats_domain.StatsEntity
import com.obletro.stats_domain.StatsIndicatorEntity
import com.obletro.stats_domain.StatsIndicatorType
import app.ui.common2.PercentageProgress

/**
 * Turns one StatBarEntity into a full-width title followed by its bar, with 4dp between them.
 */
@Composable
fun StatBar(
    entity: StatBarEntity
) {
    Column(
        modifier = Modifier
        .fillMaxWidth()
    ) {
        Text(
            text = entity.title,
            color = MaterialTheme.colorScheme.tertiary
        )

        Spacer(modifier = Modifier.height(4.dp))

        // The entity's isPercentage flag is inverted here because StatBarContent takes the negated
        // flag.
        StatBarContent(
            barValue = entity.barValue,
            value = entity.value,
            isNotPercentage = !entity.isPercentage,
            color = entity.color.toColor()
        )
    }
}

@Composable
@JvmName("StatBarContent")
fun StatBarContent(
    barValue: Float,
    value: Float,
    isNotPercentage: Boolean,
    color: Color
) {
    // The Box layers the value Text on top of the bar Row, both centered, so the label sits in the
    // middle of the track.
    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        // The track is 40dp tall and uses the bar color at 30% alpha, so the unfilled remainder
        // reads as a faded version of the fill.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(
                    color = color.copy(alpha = 0.3f),
                    shape = RoundedCornerShape(6.dp)
                )
        ) {
            // Filled part of the bar; barValue is on a 0..10 scale
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(fraction = barValue / 10f)
                    .background(
                        color = color,
                        shape = RoundedCornerShape(6.dp)
                    )
            )
        }

        // Both branches scale value by 10. Without percentage, 0.756 becomes "7.56" because
        // take(4) keeps the first four characters of the float's text. With percentage, 5.5
        // becomes 55.0, is truncated to 55 and shows "55%".
        val valueStr = if(isNotPercentage) {
            value.times(10).toString().take(4)
        } else {
            "${value.times(10).toInt()}%"
        }

        Text(
            text = valueStr,
            color = Color.White
        )
    }
}

/**
 * Emits the header, then one StatBar per statsBars entry in list order, each followed by a 16dp
 * spacer, so there is also space after the last bar. An empty list leaves just the header and its
 * spacer.
 */
@Composable
fun StatsContent(
    stats: StatsEntity
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ){
        StatsHeader(
            title = stats.title,
            subtitle = stats.subtitle,
            indicator = stats.indicator
        )

        Spacer(modifier = Modifier.height(16.dp))

        stats.statsBars.forEach { stat ->
            StatBar(
                entity = stat
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
fun StatsHeader(
    title: String,
    subtitle: String,
    indicator: StatsIndicatorEntity?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineMedium.copy(fontSize = 22.sp)
            )

            // A blank subtitle, whether empty or whitespace only, is skipped entirely rather than
            // drawn as an empty line.
            if(subtitle.isNotBlank()) {
                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.tertiary,
                    fontWeight = FontWeight.Light,
                    style = MaterialTheme.typography.displayMedium
                )
            }
        }

        // The weighted spacer takes the leftover width, pushing the indicator to the row's
        // trailing edge.
        Spacer(modifier = Modifier.weight(1f))

        // A null indicator draws nothing. Types other than TEXT and PERCENTAGE also draw nothing.
        indicator?.let { ind->
            when(ind.type){
                StatsIndicatorType.TEXT -> {
                    // Only the first three characters of the value's text are shown, so a value
                    // printed as "7.25" appears as "7.2".
                    Text(
                        text = ind.value.toString().take(3),
                        fontSize = 32.sp,
                        color = ind.color.toColor()
                    )
                }
                StatsIndicatorType.PERCENTAGE -> {
                    // toInt truncates the value toward zero before it is passed to
                    // PercentageProgress.
                    PercentageProgress(
                        percentage = ind.value.toInt(),
                        tint = ind.color.toColor()
                    )
                }
                else -> Unit
            }
        }
    }
}
