/*
 * Composes one lazy list item with the arcade call-out. The user's and the top player's level and
 * image are read from state.arcadeCallOut, a remembered click handler is built from onClick, and
 * all of them go to ArcadeCallout. Any null along a path, such as a missing topPlayer, gives null
 * for that level or image.
 */
package app.grammar.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import widgets.ArcadeCallout
import app.callout.ArcadeClickLambda

/** Lazy list item showing the user's and the top player's arcade level and image. */
class ArcadeCalloutItem(
    val state: GrammarLandingScreenState,
    val onClick: Function1<Any?, Unit>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override operator fun invoke(lazyItemScope: LazyItemScope, composer: Composer, i: Int) {
        // Skips only when bit 4 of i is set, bit 0 is clear and the composer may skip: i = 16
        // skips, while i = 17 or 0 recomposes.
        if ((i and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val arcadeCallout = state.arcadeCallOut
        val userImage = arcadeCallout?.me?.user?.image
        val userPoints = arcadeCallout?.me?.level
        val topPlayerImage = arcadeCallout?.topPlayer?.user?.image
        val topPlayerPoints = arcadeCallout?.topPlayer?.level

        composer.startReplaceGroup(299868729)
        val invalid = composer.changedInstance(onClick)
        var onArcadeClick = composer.rememberedValue()
        // The handler is rebuilt only for a new onClick instance or an empty slot, so
        // recompositions with the same onClick reuse one ArcadeClickLambda.
        if (invalid || onArcadeClick === Composer.Empty) {
            onArcadeClick = ArcadeClickLambda(8, onClick)
            composer.updateRememberedValue(onArcadeClick)
        }
        composer.endReplaceGroup()

        @Suppress("UNCHECKED_CAST")
        val content: @Composable () -> Unit = {
            ArcadeCallout(
                modifier = Modifier,
                myLevel = userPoints,
                myImage = userImage,
                topLevel = topPlayerPoints,
                topImage = topPlayerImage,
                onClick = onArcadeClick as () -> Unit,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
