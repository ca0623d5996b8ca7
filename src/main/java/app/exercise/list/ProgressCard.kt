/*
 * Renders an exercise header card from ExerciseHeaderData. The top row shows the title and a
 * completion percentage worked out from the completed and total counts. The row below shows the
 * score, or the status text when there is no score, beside optional trailing content. The card's
 * background comes from the theme's stored dark-mode choice and falls back to the system setting
 * when none is stored. The whole card takes taps only when the header supplies onClick.
 */
package app.exercise.list

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.locals.LocalTheme
import app.settings.ColorPalette
import app.ui.components2.StyledLabel
import modifiers.clickableIf
import app.ui.common2.PercentageProgress
import com.obletro.core.extensions.formatScore

@Composable
fun ProgressCard(
    modifier: Modifier = Modifier,
    header: ExerciseHeaderData
)
{
    // readDarkMode yields a nullable Boolean. True or false picks ColorPalette.background or white
    // directly, because the let always returns a colour. Only a null result reaches
    // isSystemInDarkTheme, which chooses between the same two colours.
    val contentBg = LocalTheme.current
        .readDarkMode()
        ?.let { if (it) ColorPalette.background else Color.White }
        ?: if (isSystemInDarkTheme()) ColorPalette.background else Color.White

    // clickableIf is given the condition that header.onClick exists. Its lambda calls onClick
    // through a safe call, so a null onClick is never invoked.
    Column(
        modifier = modifier
            .clickableIf(condition = header.onClick != null, onClick = { header.onClick?.invoke() })
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
    ) {
        // An 18.dp strip in contentBg with rounded top corners. Its corners show the surface
        // colour of the outer column behind them, which gives the card its rounded top edge.
        Spacer(
            modifier = Modifier
                .height(18.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(contentBg)
        )
        // Everything below the strip shares contentBg. The inner column adds 18.dp of padding on
        // each side.
        Column(modifier = Modifier.background(contentBg)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 18.dp)
            ) {
                // top line
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The title takes 70% of the row and wraps to at most two lines. The progress
                    // column on the right takes the remaining 30%.
                    Column(Modifier.weight(0.7f)) {
                        StyledLabel(
                            text = header.title,
                            style = MaterialTheme.typography.headlineLarge,
                            maxLines = 2,
                            color = MaterialTheme.colorScheme.primary
                        )
                    }
                    Column(
                        modifier = Modifier.weight(0.3f),
                        horizontalAlignment = Alignment.End
                    ) {
                        // The value is null when either count is null. Otherwise it is the
                        // completed share of the total as a whole percent.
                        PercentageProgress(
                            percent = header.progressLabel
                            , value = header.totalCount?.let {count->
                                header.completedCount?.let{ value->
                                    // completed share in percent, rounded up
                                    if(count == 0) return@let 0
                                    // The count == 0 guard returns 0 before dividing. Without it,
                                    // the Double division would give infinity or NaN.
                                    val x : Double = count.toDouble()
                                    val y : Double = value.toDouble()
                                    // Example: 1 of 3 completed gives 100 / 3 = 33.33, and ceil
                                    // rounds it up to 34. With 0 of 5 the result is 0. Because of
                                    // the rounding up, any completed share above zero shows as at
                                    // least 1%.
                                    val total_score_round = Math.ceil((y * 100.0) / x).toInt()

                                    total_score_round
                                }
                            }
                            , durationMillis = 200L
                        )
                    }


                }

                Spacer(Modifier.height(16.dp))

                // The second row has the same 70/30 split as the first. The score or status sits
                // on the left and the trailing content on the right.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // A non-null score wins: its let returns the Row's Unit, so the elvis branch
                    // is skipped. The status text shows only when the score is null. If both are
                    // null, this column stays empty.
                    Column(Modifier.weight(0.7f)) {

                        // score, or the status text when there is no score
                        header.score?.let { value->
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                // Label text from a string resource, drawn in bold primary colour
                                // in front of the score value.
                                StyledLabel(
                                    text = stringResource(2131755272),
                                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                                    maxLines = 1,
                                    color = MaterialTheme.colorScheme.primary
                                )

                                // The score is first turned into a string and then passed through
                                // formatScore. The tertiary colour sets the number apart from the
                                // primary-coloured label.
                                StyledLabel(
                                    text = "$value".formatScore(),
                                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                                    maxLines = 1,
                                    color = MaterialTheme.colorScheme.tertiary
                                )
                            }
                        } ?: header.statusText?.let { value->
                            StyledLabel(
                                text = value,
                                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                                maxLines = 1,
                                color = MaterialTheme.colorScheme.primary
                            )
                        }
                    }
                    // Without trailingContent, no right-hand column is created. The left column,
                    // with weight 0.7, is then the row's only weighted child and takes all of the
                    // width.
                    header.trailingContent?.let { creator->
                        Column(
                            modifier = Modifier.weight(0.3f),
                            horizontalAlignment = Alignment.End
                        ) {
                            // creator runs inside the end-aligned column, so its content lines up
                            // with the percentage above it.
                            creator()
                        }
                    }



                }

                // 16.dp of bottom spacing, inside the background, ends the card below the second
                // row.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
