@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.fluency.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obletro.core.extensions.formatCompactNumber as formatCount
import com.obletro.core.extensions.formatScore
import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity
import components.RatingSummary
import components.AppText
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4

/**
 * Card body for a fluency text topic: icon, name, rating, average score and times played.
 */
@OptIn(InternalComposeApi::class)
class TopicCardContent(
    val topic: FluencyTextTopicsEntity.FluencyTextTopicEntity,
) : Function4<ColumnScope, Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        p0: ColumnScope,
        p1: Function2<Composer, Int, Unit>,
        p2: Composer,
        p3: Int
    ) {
        val composer = p2
        var dirty = p3
        // Bits 0x30 hold p1's change state. p1 is checked only when the caller left both bits
        // clear, giving 32 when p1 changed and 16 otherwise.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composer.changedInstance(p1)) 32 else 16
        }
        // The first branch runs only when bits 0x10 and 0x80 are set, bit 0x01 is clear (masked
        // value 0x90), and the composer may skip.
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            compose(composer) { Spacer(modifier.height(48.dp)) }
            // Moves p1's bits into the first-argument slot. For example, 0x20 shifted right by 3
            // is 0x4, and masking by 0xe keeps 0x4.
            p1(composer, (dirty shr 3) and 0xe)
            compose(composer) { Spacer(modifier.height(4.dp)) }
            val topic = this.topic
            val name = topic.name
            val colorScheme = LocalColorScheme
            // The name, score and played lines all read the color scheme's secondary, so they share
            // one color.
            val nameColor = (composer.consume(colorScheme) as ColorScheme).secondary
            val typography = LocalTypography
            compose(composer) { AppText(
                style = (composer.consume(typography) as Typography).headlineMedium, color = nameColor, text = name,
            ) }
            // The same gap value is used before and after the rating summary.
            val spacing = 12f
            compose(composer) { Spacer(modifier.height(spacing.dp)) }
            compose(composer) { RatingSummary(
                rating = topic.averageRating, ratingsCount = topic.timesRated,
            ) }
            compose(composer) { Spacer(modifier.height(spacing.dp)) }
            val text = value(composer) { stringResource(2131755272) } +
                    " " + topic.averageScore.toString().formatScore()
            val scoreColor = (composer.consume(colorScheme) as ColorScheme).secondary
            val txtStyle = (composer.consume(typography) as Typography).labelSmall
            val scoreLineHeight = 1.sp
            compose(composer) { AppText(
                style =
                txtStyle.copy(
                    fontSize = 12.sp,
                    lineHeight = scoreLineHeight,
                ),
                color = scoreColor, text = text,
            ) }
            // Uses the same style arguments as the score line so both lines match. Change them
            // together.
            val playedText = (
                value(composer) { stringResource(2131755893) } +
                " " + topic.timesPlayed.formatCount()
            )
            val playedColor = (composer.consume(colorScheme) as ColorScheme).secondary
            val playedStyle = (composer.consume(typography) as Typography).labelSmall
            val playedLineHeight = 1.sp
            compose(composer) { AppText(
                style =
                playedStyle.copy(
                    fontSize = 12.sp,
                    lineHeight = playedLineHeight,
                ),
                color = playedColor, text = playedText,
            ) }
        }
    }

    /** Runs a source-style composable inside this lowered body. */
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** Reads a composable value inside this lowered body. */
    private fun value(composer: Composer, read: @Composable () -> String): String =
        (read as (Composer, Int) -> String).invoke(composer, 0)
}
