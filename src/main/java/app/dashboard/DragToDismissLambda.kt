package app.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.common.BaseAction
import app.ui.common.NavigationTarget
import modifiers.clickableNoRipple

/**
 * The composed modifier of a back row: the element becomes a tap target without ripple that sends
 * [NavigationTarget.Back] to [onAction].
 */
class DragToDismissLambda(
    val kind: Int,
    val onAction: (BaseAction) -> Unit,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.clickableNoRipple { onAction(NavigationTarget.Back) }
}
