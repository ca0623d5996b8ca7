package app.fluency.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.W_2
import androidx.compose.foundation.layout.k0_2
import androidx.compose.material3.U_2
import androidx.compose.material3.g3_2
import androidx.compose.material3.h3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.j
import androidx.compose.ui.text.I
import com.obletro.core.extensions.formatCount
import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity
import components.RatingSummary
import formatting.formatScore
import texts.AppText
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4

/**
 * Card body for a fluency text topic: icon, name, rating, average score and times played.
 */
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
        // clear, giving 32 when l(p1) is true and 16 otherwise.
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composer.l(p1)) 32 else 16
        }
        // The first branch runs only when bits 0x10 and 0x80 are set, bit 0x01 is clear (masked
        // value 0x90), and y() also returns true.
        if ((dirty and 0x91) == 144 && composer.y()) {
            composer.e()
        } else {
            val modifier = j.a
            W_2.c(composer, k0_2.d(modifier, 48f))
            // Moves p1's bits into the first-argument slot. For example, 0x20 shifted right by 3
            // is 0x4, and masking by 0xe keeps 0x4.
            p1(composer, (dirty shr 3) and 0xe)
            W_2.c(composer, k0_2.d(modifier, 4f))
            val topic = this.topic
            val name = topic.name
            val colorScheme = androidx.compose.material3.W_2.a
            // The name, score and played lines all read field f of the color scheme, so they share
            // one color.
            val nameColor = (composer.B(colorScheme) as U_2).f
            val typography = h3_2.a
            AppText(
                null, (composer.B(typography) as g3_2).e, null, nameColor, name,
                null, null, 0, composer, 0, 485
            )
            // The same gap value is used before and after the rating summary.
            val spacing = 12f
            W_2.c(composer, k0_2.d(modifier, spacing))
            RatingSummary(
                null, topic.averageRating, topic.timesRated, null, 0.0f, false,
                composer, 0, 57
            )
            W_2.c(composer, k0_2.d(modifier, spacing))
            val text = j2.j.y(2131755272, composer) +
                    " " + formatScore(topic.averageScore)
            val scoreColor = (composer.B(colorScheme) as U_2).f
            val txtStyle = (composer.B(typography) as g3_2).o
            val scoreLineHeight = android.support.v4.media.session.a_2.G(1)
            AppText(
                null,
                I.a(
                    txtStyle, 0L, android.support.v4.media.session.a_2.G(12), null, null, null,
                    0L, null, scoreLineHeight, null, 16646141
                ),
                null, scoreColor, text, null, null, 0, composer, 0, 485
            )
            // Uses the same style arguments as the score line so both lines match. Change them
            // together.
            val playedText = J.a_2.g(
                j2.j.y(2131755893, composer),
                " ", topic.timesPlayed.formatCount()
            )
            val playedColor = (composer.B(colorScheme) as U_2).f
            val playedStyle = (composer.B(typography) as g3_2).o
            val playedLineHeight = android.support.v4.media.session.a_2.G(1)
            AppText(
                null,
                I.a(
                    playedStyle, 0L, android.support.v4.media.session.a_2.G(12), null, null, null,
                    0L, null, playedLineHeight, null, 16646141
                ),
                null, playedColor, playedText, null, null, 0, composer, 0, 485
            )
        }
    }
}
