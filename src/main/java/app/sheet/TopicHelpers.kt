/*
 * Helpers for the topic screens: a bottom-sheet wrapper, navigation hosts, drawable-to-bitmap
 * conversion, answer checking, pager snapping and lazy-value factories. They share no state. The
 * file-level suppressions let the code call library declarations that are normally not visible to
 * it and perform unchecked casts. Content registers its single screen through
 * addComposableDestination. That function builds typed navigation arguments from a destination's
 * default values, adds one deep link and the enter and exit transitions, and then adds the
 * destination to the graph.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package app.sheet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.snapFlingBehavior
import androidx.compose.foundation.pager.PagerBringIntoViewSpec
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.calculateFinalSnappingBound
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.get
import androidx.navigation.navArgument
import coil.decode.DecodeUtils
import coil.size.Scale
import coil.size.Size
import coil.util.toPx
import com.obletro.core.compose.navigation.Destination
import com.obletro.core.extensions.removeLineBreaks
import com.obletro.core.extensions.toColor
import com.obletro.fluency_texts_domain.entity.FluencyTextTopicsEntity
import androidx.compose.ui.text.TextStyle
import com.obletro.core_domain.topics.TopicChallenge
import java.io.Serializable
import kotlin.math.roundToInt
import navigation.LocalNavController
import app.navigation.texts.TextsMainComposables
import app.navigation.texts.TextsMainDestination

object TopicHelpers {
    const val INITIAL_INDEX = 0

    /**
     * Shows content in a Material 3 modal bottom sheet driven by the given sheetState. Of the
     * tuning parameters, only containerColor reaches the sheet; a null colour falls back to the
     * theme's surfaceContainerLow, which is also the default.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun TopicSurface(
        sheetState: SheetState,
        controller: SheetController = rememberSheetController(sheetState),
        elevation: Float = 12f,
        skipPartiallyExpanded: Boolean = false,
        containerColor: Color? = MaterialTheme.colorScheme.surfaceContainerLow,
        onDismiss: () -> Unit = {},
        content: @Composable () -> Unit
    ) {
        // The scrim is black at 70% opacity, fixed whatever the caller passes.
        val scrimColor = Color.Black.copy(alpha = 0.7f)
        // On a dismiss request the caller's onDismiss runs first and controller.hide() second, so
        // the callback sees the controller before it hides.
        ModalBottomSheet(
            onDismissRequest = { onDismiss(); controller.hide() },
            sheetState = sheetState,
            containerColor = containerColor ?: MaterialTheme.colorScheme.surfaceContainerLow,
            scrimColor = scrimColor
        ) { content() }
    }

    /** Title style of a topic: the theme's large title in the topic's colour. */
    @Composable
    @JvmStatic
    fun topicStyle(topic: FluencyTextTopicsEntity.FluencyTextTopicEntity): TextStyle =
        MaterialTheme.typography.titleLarge.copy(color = topic.color.toColor())

    /**
     * A nav host whose start destination "hc_root" is its only destination and has empty content,
     * so it draws nothing. It still binds the shared nav controller to a graph.
     */
    @Composable
    @JvmStatic
    fun HcRootContainer(modifier: Modifier = Modifier) {
        // Read from a composition local, so a provider must be present higher up the composition.
        val navController = LocalNavController.current
        NavHost(
            navController = navController,
            startDestination = "hc_root",
            modifier = modifier
        ) {
            composable("hc_root") {}
        }
    }

    /** The fluency texts' screens: a nav host that opens on the texts' main destination (the topics). */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun Content(modifier: Modifier?) {
        // The start route comes from the same destination that addComposableDestination registers
        // below under destination.getRoute(), so the two always match. A null modifier becomes the
        // empty Modifier.
        NavHost(
            navController = LocalNavController.current,
            startDestination = TextsMainDestination.INSTANCE.getRoute(),
            modifier = modifier ?: Modifier
        ) {
            // Uses the default fade transitions. Building the graph throws if TextsMainDestination
            // has no deep link or has an argument default of an unsupported type.
            addComposableDestination(
                TextsMainDestination.INSTANCE,
                // Called as the Function4 it is: a Kotlin cast to the function type would check the
                // first FunctionN the lambda class implements (Function2) and fail.
                content = { entry -> TextsMainComposables.textsMainLambda.invoke(this, entry, currentComposer, 0) }
            )
        }
    }

    // Packs the value into the high 32 bits; the low 32 bits stay zero.
    @JvmStatic
    fun Int.packSizeLong(): Long {
        // Example: 3.packSizeLong() is 3 shl 32 = 12884901888. A negative value such as -1 gives
        // 0xFFFFFFFF00000000, because toLong() sign-extends before the shift.
        return this.toLong() shl Int.SIZE_BITS or (0L and 0xFFFFFFFFL)
    }

    /**
     * Converts a drawable to a bitmap. It returns the drawable's own bitmap when that bitmap
     * already fits the request; otherwise it renders the drawable into a new bitmap. A null or
     * HARDWARE config is treated as ARGB_8888 on both paths.
     */
    @JvmStatic
    fun Drawable.toBitmap(
        config: Bitmap.Config?,
        size: Size,
        scale: Scale,
        allowInexactSize: Boolean
    ): Bitmap {
        if (this is BitmapDrawable) {
            // With config = HARDWARE the target is ARGB_8888, so a hardware bitmap is never reused
            // and goes to the rendering path.
            val isValidConfig = bitmap.config ==
                if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888
            if (isValidConfig) {
                // When inexact sizes are allowed, a matching config alone is enough to reuse the
                // bitmap.
                if (allowInexactSize) {
                    // Allow any size, as a bitmap with an inexact size is acceptable.
                    return bitmap
                }
                // Only accept a bitmap with the exact size.
                val targetWidth = if (size == Size.ORIGINAL) {
                    bitmap.width
                } else {
                    size.width.toPx(scale)
                }
                val targetHeight = if (size == Size.ORIGINAL) {
                    bitmap.height
                } else {
                    size.height.toPx(scale)
                }
                // Coil's multiplier is 1.0 when the bitmap already has the target size under the
                // scale. For example, a 100x100 bitmap with a 100x100 target is reused. A 200x100
                // bitmap with a 100x100 target and FIT gives min(0.5, 1.0) = 0.5 and is redrawn.
                if (DecodeUtils.computeSizeMultiplier(bitmap.width, bitmap.height, targetWidth, targetHeight, scale) == 1.0) {
                    // Return the existing bitmap if possible.
                    return bitmap
                }
            }
        }

        // Create a new bitmap.
        val drawable = mutate()
        // For a BitmapDrawable the bitmap's pixel size is used rather than the drawable's
        // intrinsic size.
        val intrinsicWidth = (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth
        val intrinsicHeight = (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight

        // Drawables without an intrinsic size report -1, so any non-positive dimension falls back
        // to 512 pixels.
        val srcWidth = if (intrinsicWidth > 0) intrinsicWidth else 512
        val srcHeight = if (intrinsicHeight > 0) intrinsicHeight else 512
        val targetWidth = if (size == Size.ORIGINAL) srcWidth else size.width.toPx(scale)
        val targetHeight = if (size == Size.ORIGINAL) srcHeight else size.height.toPx(scale)
        // Example: a 512x512 source with a 200x100 target and FIT gives min(200/512, 100/512) =
        // 0.1953125, so the output is 100x100. With FILL the multiplier is 0.390625 and the output
        // is 200x200.
        val multiplier = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, targetWidth, targetHeight, scale)
        val dstWidth = (srcWidth * multiplier).roundToInt()
        val dstHeight = (multiplier * srcHeight).roundToInt()

        // A software Canvas cannot draw into a HARDWARE bitmap, hence the same fallback to
        // ARGB_8888 as in the reuse check.
        val bitmap = Bitmap.createBitmap(
            dstWidth,
            dstHeight,
            if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
        )
        // The bounds are saved, set to the output size so that drawing fills the bitmap, and then
        // restored, so the drawable keeps its layout bounds after conversion.
        val left = drawable.bounds.left
        val top = drawable.bounds.top
        val right = drawable.bounds.right
        val bottom = drawable.bounds.bottom
        drawable.setBounds(0, 0, dstWidth, dstHeight)
        drawable.draw(Canvas(bitmap))
        drawable.setBounds(left, top, right, bottom)
        return bitmap
    }

    /**
     * Builds a map keyed by 1-based challenge position in challenge order. The value is "" when
     * the given answer matches and the lowercased expected solution otherwise. Example: solutions
     * ["Cat", "Dog"] with answers {"1": "CAT"} give {"1": "", "2": "dog"}. A missing answer is
     * null and never matches, and empty challenges give an empty map.
     */
    @JvmStatic
    fun mapCompletedSolutions(
        challenges: List<TopicChallenge>,
        completablesMap: Map<String, String>
    ): LinkedHashMap<String, String> {
        val completedSolutionsMap = LinkedHashMap<String, String>()

        // An exception stops the loop silently. Entries added before it are kept and returned.
        runCatching {
            challenges.forEachIndexed { index, completable ->
                val completableSolution = completablesMap[(index + 1).toString()]
                    ?.removeLineBreaks()
                    ?.lowercase()
                val completableSolutionToCompare = completableSolution
                // Only the user's answer has line breaks removed; the stored solution is only
                // lowercased.
                val dataSolutionToCompare = completable.solution.lowercase()
                if (completableSolutionToCompare == dataSolutionToCompare) {
                    completedSolutionsMap[(index + 1).toString()] = ""
                } else {
                    completedSolutionsMap[(index + 1).toString()] = dataSolutionToCompare
                }
            }
        }

        return completedSolutionsMap
    }

    @JvmStatic
    fun Int.intsEqual(other: Int): Boolean {
        return this == other
    }

    /**
     * Pager fling that moves at most one page per fling. It decays with a spline curve and then
     * settles with a spring of stiffness 400 and a visibility threshold of 1. The final page is
     * chosen by calculateFinalSnappingBound with 0.5f as its positional threshold.
     */
    @Composable
    @JvmStatic
    fun rememberSnapFlingBehavior(pagerState: PagerState): TargetedFlingBehavior {
        val pagerSnapDistance = PagerSnapDistance.atMost(1)
        val decayAnimationSpec = rememberSplineBasedDecay<Float>()
        val snapAnimationSpec = spring<Float>(stiffness = 400f, visibilityThreshold = 1f)
        val density = LocalDensity.current
        val layoutDirection = LocalLayoutDirection.current
        // The fling behaviour is rebuilt only when one of these keys compares unequal to its value
        // in the previous composition.
        return remember(pagerState, decayAnimationSpec, snapAnimationSpec, pagerSnapDistance, density, layoutDirection) {
            val snapLayoutInfoProvider = SnapLayoutInfoProvider(pagerState, pagerSnapDistance) { flingVelocity, lowerBound, upperBound ->
                calculateFinalSnappingBound(pagerState, layoutDirection, 0.5f, flingVelocity, lowerBound, upperBound)
            }
            snapFlingBehavior(
                snapLayoutInfoProvider = snapLayoutInfoProvider,
                decayAnimationSpec = decayAnimationSpec,
                snapAnimationSpec = snapAnimationSpec
            )
        }
    }

    @JvmStatic
    fun Context.getDrawableCompat(id: Int): Drawable? {
        // The result is nullable, so callers must handle a missing drawable.
        return ResourceManagerInternal.get().getDrawable(this, id)
    }

    // Compares the routes of the second-to-last entries of both destination hierarchies.
    @JvmStatic
    fun NavDestination.isLastItemKeyDifferent(other: NavDestination): Boolean {
        // hierarchy runs from this destination up to the root graph, so the second-to-last entry
        // is the root graph's direct child on that path. Example: for [A, G, Root] it is G; for
        // [A, Root] it is A itself. A bare root graph yields null, and two nulls compare equal,
        // giving false.
        val thisHierarchy = hierarchy.toList()
        val thisLastItem = thisHierarchy.lastIndex
        val otherHierarchy = other.hierarchy.toList()
        val otherLastItem = otherHierarchy.lastIndex
        return thisHierarchy.getOrNull(thisLastItem - 1)
            ?.route != otherHierarchy.getOrNull(otherLastItem - 1)
            ?.route
    }

    /**
     * Chooses the lazy implementation that matches the thread-safety mode. The when covers all
     * three enum values, so it needs no else branch.
     */
    @JvmStatic
    fun <T> lazyValue(
        mode: LazyThreadSafetyMode,
        initializer: () -> T
    ): Lazy<T> {
        return when (mode) {
            LazyThreadSafetyMode.SYNCHRONIZED -> SynchronizedLazyImpl(initializer)
            LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
            LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
        }
    }

    /**
     * Same result as lazyValue with SYNCHRONIZED.
     */
    @JvmStatic
    fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)

    @Composable
    @JvmStatic
    fun rememberAnchoredState(
        pagerState: PagerState,
        bringIntoViewSpec: BringIntoViewSpec
    ): PagerBringIntoViewSpec {
        // Keyed only on pagerState. While the same pager state is passed, the first
        // bringIntoViewSpec is kept even if a different one is supplied later.
        return remember(pagerState) {
            PagerBringIntoViewSpec(pagerState, bringIntoViewSpec)
        }
    }

    /**
     * Registers a composable destination. Its arguments are derived from the destination's
     * argument map, it gets a single deep link and four optional transitions, and it is built with
     * the graph's ComposeNavigator.
     */
    @JvmStatic
    fun NavGraphBuilder.addComposableDestination(
        destination: Destination,
        enter: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = { fadeIn() },
        exit: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = { fadeOut() },
        popEnter: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = { fadeIn() },
        popExit: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = { fadeOut() },
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    ) {
        val route = destination.getRoute()
        val namedArguments = destination.getArguments().map { (key, value) ->
            navArgument(name = key) {
                // Infer the navigation type from the default value.
                val argumentType: NavType<*> = when {
                    // The order matters. Each default value is matched to the first fitting
                    // NavType; Parcelable arrays are tested before Serializable arrays, and Enum
                    // before Serializable, because enums are Serializable.
                    value is Int -> NavType.IntType
                    value is IntArray -> NavType.IntArrayType
                    value is Long -> NavType.LongType
                    value is LongArray -> NavType.LongArrayType
                    value is Float -> NavType.FloatType
                    value is FloatArray -> NavType.FloatArrayType
                    value is Boolean -> NavType.BoolType
                    value is BooleanArray -> NavType.BoolArrayType
                    // A null default can only be typed as a string argument.
                    value is String || value == null -> NavType.StringType
                    value is Array<*> && value.isArrayOf<String>() -> NavType.StringArrayType
                    // componentType is non-null here because isArray was checked first.
                    value.javaClass.isArray &&
                        Parcelable::class.java.isAssignableFrom(value.javaClass.componentType!!) ->
                        NavType.ParcelableArrayType(value.javaClass.componentType as Class<Parcelable>)

                    value.javaClass.isArray &&
                        Serializable::class.java.isAssignableFrom(value.javaClass.componentType!!) ->
                        NavType.SerializableArrayType(value.javaClass.componentType as Class<Serializable>)

                    value is Parcelable -> NavType.ParcelableType(value.javaClass)
                    value is Enum<*> -> NavType.EnumType(value.javaClass)
                    value is Serializable -> NavType.SerializableType(value.javaClass)
                    else -> throw IllegalArgumentException(
                        "Object of type ${value.javaClass.name} is not supported for navigation arguments."
                    )
                }
                type = argumentType
                // Nullability follows the chosen type. For example, a default of 0 gives IntType,
                // which is not nullable; a null default gives StringType, which allows null.
                nullable = argumentType.isNullableAllowed
                defaultValue = value
            }
        }
        // Every destination registered here must supply a deep link, or graph building fails.
        val basePath = destination.getDeepLink()
            ?: throw IllegalStateException("The NavDeepLink must have an uri, action, and/or mimeType.")

        val deepLinks = listOf(NavDeepLink(basePath))

        // Each adapter yields null when its transition parameter is null. Navigation Compose then
        // uses the NavHost's own transition for that direction.
        val enterAdapter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = { enter?.invoke(this) }
        val exitAdapter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = { exit?.invoke(this) }
        val popEnterAdapter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition? = { popEnter?.invoke(this) }
        val popExitAdapter: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition? = { popExit?.invoke(this) }

        // The ComposeNavigator must already be registered in the provider, which NavHost does.
        // Arguments, deep links and transitions are set before build(), and only then is the
        // destination added to the graph.
        addDestination(
            ComposeNavigatorDestinationBuilder(
                this@addComposableDestination.provider[ComposeNavigator::class],
                route,
                content
            )
                .apply {
                    namedArguments.forEach { (argumentName, argument) ->
                        this.argument(argumentName, argument)
                    }
                    deepLinks.forEach { deepLink ->
                        this.deepLink(deepLink)
                    }
                    this.enterTransition = enterAdapter
                    this.exitTransition = exitAdapter
                    this.popEnterTransition = popEnterAdapter
                    this.popExitTransition = popExitAdapter
                }
                .build()
        )
    }
}
