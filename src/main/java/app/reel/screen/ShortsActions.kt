package app.reel.screen

import com.obletro.core.base.Action
import com.obletro.core.base.Effect

/** Actions of the reels (shorts) screen. */
abstract class ShortsAction : Action

/** The pager settled on this page. */
data class PagerPageChanged(val page: Int) : ShortsAction()

/** The retry button of the empty view was tapped: the reels load again. */
object RetryReels : ShortsAction()

/** The reels were pulled to refresh: they load again. */
object RefreshReels : ShortsAction()

/** The user saw the explanation of the reels; it is not shown again for this level. */
object ExplanationSeen : ShortsAction()

/** The continue button of a reel was tapped. */
object ContinueTapped : ShortsAction()

/** The reels' bottom sheet was dismissed. */
object ReelsDismissed : ShortsAction()

/** The sign-in finished: the user is read again and the reels load again for them. */
object ImageState : ShortsAction()

/** What the bottom sheet of the reels screen shows. */
abstract class AppTheme

/** The explanation of the reels, with its button. */
object ToggleButton : AppTheme()

/** What the reels screen asks its host for. */
enum class ServiceLocatorCallbackType {
    /** Open sign-in. */
    SIGN_IN_REQUESTED,

    /** Show the bottom sheet with the state's sheet content. */
    SHOW_BOTTOM_SHEET,

    /** The user went on from a reel: the sheet closes. */
    VOICE_DROPPED,

    /** A load finished: the pager follows the new list. */
    REELS_LOADED,

    /** Open the payment call-out (the upgrade to Pro). */
    UPGRADE_REQUESTED,
}

/** The reels screen's one effect: a request of the given type to its host. */
data class InvokeServiceLocatorCallback(val type: ServiceLocatorCallbackType) : Effect
