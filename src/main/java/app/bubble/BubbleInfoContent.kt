package app.bubble

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.grammar.ui.GrammarBubbleInfo
import app.grammar.ui.GrammarLandingEvent

/**
 * A landing's info bubble, drawn inside its fade. Kind 7 is the grammar tab's: its close button
 * sends OnBubbleInfoClosed to [onEvent], the landing's event sink.
 */
class BubbleInfoContent(val kind: Int, val onEvent: Function1<*, Unit>) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val bubble: @Composable () -> Unit = { GrammarBubbleInfo(onEvent as (GrammarLandingEvent) -> Unit) }
        (bubble as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
