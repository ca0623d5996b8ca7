/*
 * Gathers small Compose, navigation, coroutine and view-tree helpers. The largest,
 * findViewsByPath, walks an Android view tree recursively against a list of PathComponent steps.
 * It relies on visibleChildrenOf to pick which children are searched and to fix the position each
 * child is compared against. progressionLastElement computes where an Int progression stops and
 * throws on a zero step. The rest are thin wrappers: a solid-colour border, a flow collector tied
 * to composition, a nav host, an animated destination builder and direct calls into the coroutine
 * intrinsics.
 */
package app.compose.util

import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.codeless.PathComponent
import app.codeless.ViewHierarchy
import app.locals.LocalNavController
import app.matching.MatchedView
import com.facebook.internal.F_2
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Wraps the colour in a SolidColor brush, because BorderStroke takes a Brush rather than a Color.
 */
fun solidBorderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, SolidColor(color))

@Composable
fun <T> CollectEffects(effectFlow: Flow<T>, key: Unit = Unit, content: suspend (T) -> Unit) {
    // Keyed on key alone, so collection starts once on entering composition and is cancelled on
    // leaving. Passing a different effectFlow later does not restart it. Each content call
    // finishes before the next value is collected.
    LaunchedEffect(key) {
        effectFlow.collect { content(it) }
    }
}

@Composable
fun TopicCardsNavHost(modifier: Modifier) {
    // An ancestor must provide LocalNavController. NavHost needs a destination with route
    // topic_cards_root in the graph that topicCardsGraph builds.
    val navController = LocalNavController.current
    NavHost(
        navController = navController,
        startDestination = "topic_cards_root",
        modifier = modifier
    ) {
        topicCardsGraph()
    }
}

/**
 * Builds the coroutine without starting it or attaching a dispatcher: nothing runs until the
 * returned continuation is resumed with Unit, and the block's result or exception goes to
 * completion.
 */
fun <T> createUninterceptedCoroutine(
    receiver: Continuation<*>,
    completion: Continuation<T>,
    block: suspend Continuation<*>.() -> T
): Continuation<Unit> = block.createCoroutineUnintercepted(receiver, completion)

// Collects the views reachable from [view] that match [path], starting at path element [level].
// Each match is keyed by the chain of child indexes that leads to it.
fun findViewsByPath(
    view: View?,
    path: List<PathComponent>,
    level: Int,
    index: Int,
    mapKey: String
): ArrayList<MatchedView> {
    // Extends the parent's key with this view's visible-child position, e.g. key 0 and index 2
    // give 0.2, so deeper matches carry the full route of positions.
    val currentMapKey = "$mapKey.$index"
    val result = ArrayList<MatchedView>()
    if (view == null) {
        return result
    }
    if (level < path.size) {
        val pathElement = path[level]
        // A .. step moves up: the parent's visible children, this view included, are tried against
        // the next element, and this view's own children are not searched.
        if (pathElement.className == "..") {
            val parent = view.parent
            if (parent is ViewGroup) {
                val visibleViews = visibleChildrenOf(parent)
                for (i in 0 until visibleViews.size) {
                    result.addAll(findViewsByPath(visibleViews[i], path, level + 1, i, currentMapKey))
                }
            }
            return result
        }
        val className = pathElement.className
        // A . step matches the current view itself and stops without searching below it.
        if (className == ".") {
            result.add(MatchedView(view, currentMapKey))
            return result
        }
        val pathIndex = pathElement.index
        // An index of -1 accepts any position; otherwise the view must sit at exactly that
        // position among its parent's visible children.
        if (pathIndex != -1 && index != pathIndex) {
            return result
        }
        // On a class name mismatch, a name containing android. still matches when its last dot
        // segment equals the view's simple class name, e.g. android.widget.Button accepts any
        // class whose simple name is Button.
        if (view.javaClass.canonicalName != className) {
            val pattern = Pattern.compile(".*android\\..*")
            if (!pattern.matcher(className).matches()) {
                return result
            }
            val parts = className.split(".")
            if (parts.isEmpty()) {
                return result
            }
            val simpleName = parts[parts.size - 1]
            if (view.javaClass.simpleName != simpleName) {
                return result
            }
        }
        // Bits of the mask: 1 id, 2 text, 4 tag, 8 content description, 16 hint.
        val matchBitmask = pathElement.matchBitmask
        // Each enabled check below must pass; the first failure returns an empty list, so nothing
        // beneath this view is searched.
        if ((matchBitmask and 1) > 0) {
            val id = view.id
            if (pathElement.id != id) {
                return result
            }
        }
        if ((matchBitmask and 2) > 0) {
            val text = ViewHierarchy.getTextOfView(view)
            // Text passes when the expected value equals either the raw text or F_2.f applied to
            // F_2.O of it; description, hint and tag follow the same rule.
            val hashedText = F_2.f(F_2.O(text))
            val expectedText = pathElement.text
            if (expectedText != text && expectedText != hashedText) {
                return result
            }
        }
        var tag = ""
        if ((matchBitmask and 8) > 0) {
            // A null content description is compared as the empty string.
            val description = if (view.contentDescription == null) {
                ""
            } else {
                view.contentDescription.toString()
            }
            val hashedDescription = F_2.f(F_2.O(description))
            val expectedDescription = pathElement.description
            if (expectedDescription != description && expectedDescription != hashedDescription) {
                return result
            }
        }
        if ((matchBitmask and 16) > 0) {
            val hint = ViewHierarchy.getHintOfView(view)
            val hashedHint = F_2.f(F_2.O(hint))
            val expectedHint = pathElement.hint
            if (expectedHint != hint && expectedHint != hashedHint) {
                return result
            }
        }
        if ((matchBitmask and 4) > 0) {
            // A null tag likewise stays the empty string for both comparisons.
            if (view.tag != null) {
                tag = view.tag.toString()
            }
            val hashedTag = F_2.f(F_2.O(tag))
            val expectedTag = pathElement.tag
            if (expectedTag != tag && expectedTag != hashedTag) {
                return result
            }
        }
        // Only the last path element adds a match; an earlier element that passes only lets the
        // search go deeper.
        if (level == path.size - 1) {
            result.add(MatchedView(view, currentMapKey))
        }
    } else {
        // Past the last path element every view is matched and the descent below continues, so a
        // match on the last element also brings in all its visible descendants.
        result.add(MatchedView(view, currentMapKey))
    }
    // Children are searched at level + 1 with their position in the visible list as their index.
    if (view is ViewGroup) {
        val visibleViews = visibleChildrenOf(view)
        for (i in 0 until visibleViews.size) {
            result.addAll(findViewsByPath(visibleViews[i], path, level + 1, i, currentMapKey))
        }
    }
    return result
}

/**
 * Keeps only children whose visibility is VISIBLE, in layout order; INVISIBLE and GONE children
 * are dropped, which shifts the positions of the children after them.
 */
fun visibleChildrenOf(group: ViewGroup): ArrayList<View> {
    val visibleViews = ArrayList<View>()
    val childCount = group.childCount
    for (i in 0 until childCount) {
        val child = group.getChildAt(i)
        if (child.visibility == View.VISIBLE) {
            visibleViews.add(child)
        }
    }
    return visibleViews
}

// Last value reached when stepping from start towards end by step.
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    // When the progression is empty, e.g. a positive step with start not below end, end is
    // returned unchanged.
    var last = end
    if (step > 0) {
        if (start < end) {
            // Works from the remainders of start and end rather than from end - start, so the
            // bounds are never subtracted. E.g. start 0, end 10, step 3 gives remainders 0 and 1,
            // difference 1 and last value 9.
            val endRemainder = end % step
            val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
            val startRemainder = start % step
            // Kotlin's % keeps the sign of the dividend, so negative remainders are shifted up by
            // step. E.g. start -5, end 5, step 3: start remainder -2 becomes 1, the difference is
            // 1, and the last value is 4.
            val difference = (endMod - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
            last -= if (difference < 0) difference + step else difference
        }
    } else {
        // Here step is not positive, so this only rejects zero.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        if (start > end) {
            // A negative step mirrors the case above by raising end to the nearest value on
            // start's grid. E.g. start 10, end 0, step -3 gives difference 1 and last value 1.
            val negatedStep = -step
            val startRemainder = start % negatedStep
            val startMod = if (startRemainder < 0) startRemainder + negatedStep else startRemainder
            val endRemainder = end % negatedStep
            val difference =
                (startMod - (if (endRemainder < 0) endRemainder + negatedStep else endRemainder)) % negatedStep
            last += if (difference < 0) difference + negatedStep else difference
        }
    }
    return last
}

/**
 * Wraps the continuation with the ContinuationInterceptor from its context, such as a dispatcher,
 * so resuming it runs there.
 */
fun <T> interceptedContinuation(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

fun <T : Any> NavGraphBuilder.slidingComposable(
    route: KClass<T>,
    content: @Composable (NavBackStackEntry) -> Unit
) {
    // Forward navigation slides the new screen in from the right by its full width and the old one
    // out to the left; popping reverses both. E.g. at width 1080, a pushed screen starts at offset
    // 1080.
    composable(
        route = route,
        enterTransition = { slideInHorizontally { it } },
        exitTransition = { slideOutHorizontally { -it } },
        popEnterTransition = { slideInHorizontally { -it } },
        popExitTransition = { slideOutHorizontally { it } },
    ) { entry ->
        content(entry)
    }
}

/**
 * Returning Nothing lets callers use it where a value is expected, such as after an elvis
 * operator.
 */
fun throwSizeUnspecified(): Nothing {
    throw IllegalStateException("Size is unspecified")
}
