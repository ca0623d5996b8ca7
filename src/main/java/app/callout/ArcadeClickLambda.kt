package app.callout

import app.grammar.ui.GrammarLandingEvent

/**
 * The tap of a landing's arcade callout ([kind] names the landing; 8 is the grammar landing's):
 * hands the landing's arcade event to its handler.
 */
class ArcadeClickLambda(
    val kind: Int,
    val onClick: Function1<Any?, Unit>,
) : () -> Unit {
    override fun invoke() {
        onClick(GrammarLandingEvent.OnArcadeClicked)
    }
}
