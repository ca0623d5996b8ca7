/*
 * Gathers helpers for an exercise screen: a composable that picks which section to show from the
 * screen state, vector icons built on first use and kept in top-level fields, and general
 * utilities for serial descriptors, completed futures, text style defaults, rounding and bringing
 * a node into view. Each icon getter checks its field first and builds and stores a ButtonStyle
 * only while that field is null, so later calls reuse one instance. resolveTextStyle shares a
 * locale cache across calls and reads and writes it only under that cache's lock. The other
 * functions keep no state between calls.
 */
@file:JvmMultifileClass
@file:JvmName("ExerciseUiKt")

package exercise.ui.compose

import android.content.Context
import android.os.LocaleList
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.k0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewParent
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.C_2
import androidx.navigation.compose.NavHost
import audioplayer.AudioPlayerSection
import clicks.clickableItem
import colors.ColorProvider
import colors.ColorSpec
import colors.ColorValue
import colors.TextShadow
import com.google.common.util.concurrent.ListenableFuture
import com.obletro.core.extensions.formulatedExerciseInstructions
import com.obletro.core_domain.exercises.ExerciseDetail
import com.obletro.shorts_domain.types.TongueTwistersReelExercise
import core.NodeUtils
import descriptors.DescriptorBuilder
import descriptors.DescriptorImpl
import descriptors.StructureKinds
import drawing.FillStyle
import exercise.ExerciseAction
import exercise.screen.ExerciseScreenState
import app.exercise.ui3.ExerciseScreen
import font.TextFamily
import font.TextSlant
import font.TextSynthesis
import font.TextWeight
import formatting.MessageFormatter
import geometry.Bounds
import keys.joinKey
import kinds.DescriptorKind
import kotlinx.serialization.descriptors.SerialDescriptor
import layout.Direction
import locale.LocaleCache
import locale.LocaleEntry
import locale.LocaleGroup
import locals.LocalNavController
import locals.LocalThemeRepository
import modifiers.screenModifier
import optionselection.ExerciseOptionSelectionSection
import premium.ExploreSection
import ratings.SliderRatingScreen
import reels.ExerciseHeaderInfo
import reels.ReelExerciseHeader
import relocation.BringIntoViewKeys
import relocation.NodeBringIntoViewParent
import semantics.PropertyConfiguration
import semantics.PropertyKey
import textlayout.LineBreakDefaults
import textstyle.Decoration
import textstyle.GeometricTransform
import textstyle.Indent
import textstyle.Motion
import textstyle.Shift
import theme.PositiveColorScheme
import vector.ButtonStyle
import vector.ButtonStyleBuilder
import vector.path
import java.util.Locale
import java.util.concurrent.ExecutionException

/**
 * Cache for getDeleteOutlineIcon; it stays null until the first call. Because it is a public
 * mutable field, setting it back to null makes the next call build the icon again.
 */
@JvmField
var deleteOutlineIcon: ButtonStyle? = null

/**
 * Cache for getStarIcon, filled on its first call.
 */
@JvmField
var starIcon: ButtonStyle? = null

@JvmField
var emptyIconE: ButtonStyle? = null

@JvmField
var emptyIconF: ButtonStyle? = null

@JvmField
var emptyIconH: ButtonStyle? = null

@JvmField
var emptyIconI: ButtonStyle? = null

@JvmField
var emptyIconJ: ButtonStyle? = null

/**
 * Cache for getNoEncryptionIcon, filled on its first call.
 */
@JvmField
var noEncryptionIcon: ButtonStyle? = null

/**
 * Cache for getScienceIcon, filled on its first call.
 */
@JvmField
var scienceIcon: ButtonStyle? = null

@JvmField
var emptyIconM: ButtonStyle? = null

/**
 * Packs the IEEE bit patterns of two floats into one Long, with val1 in the upper 32 bits and val2
 * in the lower 32. For example, 1.0f and 2.0f give 0x3F800000_40000000.
 */
fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // The mask is required because toLong sign-extends. A negative float such as -1.0f has raw
    // bits 0xBF800000, a negative Int, and without the mask its upper 32 ones would overwrite
    // val1's half.
    return v1 shl 32 or (v2 and 0xFFFFFFFFL)
}

/**
 * Chooses one section to compose from the screen state. Any section that needs them receives
 * sendAction and timerSeconds unchanged.
 */
@Composable
fun ExerciseBody(
    state: ExerciseScreenState,
    sendAction: (ExerciseAction) -> Unit,
    timerSeconds: C_2,
) {
    // The property is copied into a local so that the null check in the when smart-casts it for
    // the ExploreSection call.
    val infoToExplorePremium = state.infoToExplorePremium
    // Branches are checked in order, so an inactive state shows the detail pane even when premium
    // info is present. Premium info in turn takes priority over the title-based sections.
    when {
        state.isInactive -> ExerciseDetailPane(
            detail = state.exerciseDetail
        )

        infoToExplorePremium != null -> ExploreSection(
            infoToExplorePremium = infoToExplorePremium,
            onExploreClick = {
                sendAction(ExerciseAction.OnExplorePremiumClick)
            },
            onDismiss = {
                sendAction(ExerciseAction.OnDismissExplorePremium)
            }
        )

        else -> {
            // The title is compared with localized string resources. If it matches none of them,
            // nothing is composed.
            when (state.title) {
                stringResource(2131755734), stringResource(2131755918) -> {
                    ExerciseOptionSelectionSection(state, sendAction, timerSeconds)
                }

                stringResource(2131755705) -> {
                    ExerciseScreen(state, sendAction, timerSeconds)
                }

                stringResource(2131755581) -> {
                    AudioPlayerSection(state, sendAction, timerSeconds)
                }
            }
        }
    }
}

@Composable
fun ExerciseDetailPane(detail: ExerciseDetail) {
    val modifier = Modifier.screenModifier(true)
    // The stored theme setting wins; without one the system theme is used.
    val isDarkTheme = LocalThemeRepository.current.isDarkMode() ?: isSystemInDarkTheme()
    PositiveColorScheme {
        SliderRatingScreen(
            exercise = detail,
            isDarkTheme = isDarkTheme,
            modifier = modifier
        )
    }
}

/**
 * Builds a descriptor for any kind except the class kind. Element names are collected by running
 * the caller's builder on a fresh DescriptorBuilder.
 */
fun buildCustomSerialDescriptor(
    serialName: String,
    kind: DescriptorKind,
    vararg typeParameters: SerialDescriptor,
    builder: DescriptorBuilder.() -> Unit
): DescriptorImpl {
    // Rejects empty or whitespace-only names with IllegalArgumentException before any building
    // happens.
    require(value = !serialName.isBlank()) { "Blank serial names are prohibited" }
    require(value = kind != StructureKinds.classKind) {
        "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
    }
    val sdBuilder = DescriptorBuilder(serialName)
    // The builder has to run before DescriptorImpl is created, because the element count passed on
    // comes from the names it adds. A builder that adds nothing yields a count of zero.
    builder(sdBuilder)
    return DescriptorImpl(
        serialName,
        kind,
        sdBuilder.elementNames.size,
        typeParameters.asList(),
        sdBuilder
    )
}

fun defaultFontWeight(): TextWeight {
    return TextWeight.W400
}

/**
 * Returns the cached icon, building it once on the first call. Path coordinates lie in a 24 by 24
 * viewport that matches the 24dp width and height, so one unit equals one dp.
 */
fun getDeleteOutlineIcon(): ButtonStyle {
    val currentResource = deleteOutlineIcon
    if (currentResource != null) {
        return currentResource
    }
    val builderInstance = ButtonStyleBuilder("Filled.DeleteOutline", 24.0.dp, 24.0.dp, 24.0f, 24.0f)
        .path(fill = ColorProvider(ColorValue.black)) {
            moveTo(6.0f, 19.0f)
            curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(8.0f)
            curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            lineTo(18.0f, 7.0f)
            lineTo(6.0f, 7.0f)
            verticalLineToRelative(12.0f)
            close()
            moveTo(8.0f, 9.0f)
            horizontalLineToRelative(8.0f)
            verticalLineToRelative(10.0f)
            lineTo(8.0f, 19.0f)
            lineTo(8.0f, 9.0f)
            close()
            moveTo(15.5f, 4.0f)
            lineToRelative(-1.0f, -1.0f)
            horizontalLineToRelative(-5.0f)
            lineToRelative(-1.0f, 1.0f)
            lineTo(5.0f, 4.0f)
            verticalLineToRelative(2.0f)
            horizontalLineToRelative(14.0f)
            lineTo(19.0f, 4.0f)
            close()
        }
    // Stores the built icon before returning it, so the null check above short-circuits on every
    // later call.
    deleteOutlineIcon = builderInstance.build()
    return deleteOutlineIcon!!
}

/**
 * Reads the value of a future that must already be complete. A failed future surfaces as the
 * ExecutionException thrown by get, and a cancelled one as the CancellationException that
 * Future.get throws.
 */
@Throws(ExecutionException::class)
fun getCompletedResult(future: ListenableFuture<*>): Any? {
    // A future that is not done is rejected at once with IllegalStateException rather than
    // blocking.
    if (!future.isDone) {
        throw IllegalStateException(MessageFormatter.format("Future was expected to be done: %s", future))
    }
    var interrupted = false
    // Retries get until it returns or fails with something other than an interruption. Because the
    // future is done, each retry should return without waiting.
    while (true) {
        val result: Any?
        try {
            result = future.get()
        } catch (e: InterruptedException) {
            // The interruption is remembered and not propagated, so the value can still be
            // returned.
            interrupted = true
            continue
        } catch (e: Throwable) {
            // Before rethrowing, the thread's interrupt flag is restored if an interruption was
            // swallowed earlier, so callers can still see it.
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
            throw e
        }
        // Restores the interrupt flag on the success path as well, so a swallowed interruption is
        // never lost.
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
        return result
    }
}

/**
 * Cached like the other icons. The path draws a closed outer shape and then a second subpath that
 * runs diagonally from 5.12,5.51, all in the 24 by 24 viewport.
 */
fun getNoEncryptionIcon(): ButtonStyle {
    val currentResource = noEncryptionIcon
    if (currentResource != null) {
        return currentResource
    }
    val builderInstance = ButtonStyleBuilder("Rounded.NoEncryption", 24.0.dp, 24.0.dp, 24.0f, 24.0f)
        .path(fill = ColorProvider(ColorValue.black)) {
            moveTo(8.9f, 6.0f)
            curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            reflectiveCurveToRelative(3.1f, 1.39f, 3.1f, 3.1f)
            verticalLineToRelative(2.0f)
            horizontalLineToRelative(-4.66f)
            lineTo(20.0f, 17.56f)
            lineTo(20.0f, 10.0f)
            curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            horizontalLineToRelative(-1.0f)
            lineTo(17.0f, 6.0f)
            curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            curveToRelative(-2.32f, 0.0f, -4.26f, 1.59f, -4.82f, 3.74f)
            lineTo(8.9f, 6.46f)
            lineTo(8.9f, 6.0f)
            close()
            moveTo(5.12f, 5.51f)
            curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            lineToRelative(1.33f, 1.33f)
            curveTo(4.42f, 8.6f, 4.0f, 9.25f, 4.0f, 10.0f)
            verticalLineToRelative(10.0f)
            curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(12.78f)
            lineToRelative(0.29f, 0.29f)
            curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            lineTo(5.12f, 5.51f)
            close()
        }
    noEncryptionIcon = builderInstance.build()
    return noEncryptionIcon!!
}

/**
 * Looks up a semantics property by key. It returns null when the key is absent or mapped to null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> getOrNull(configuration: PropertyConfiguration, key: PropertyKey<T>): T? {
    val result = configuration.props[key] ?: return null
    // The cast is unchecked, so the result has type T only if the value stored under the key
    // matches the key's type parameter.
    return result as T
}

/**
 * Cached like the other icons; it is built once into scienceIcon.
 */
fun getScienceIcon(): ButtonStyle {
    val currentResource = scienceIcon
    if (currentResource != null) {
        return currentResource
    }
    val builderInstance = ButtonStyleBuilder("Rounded.Science", 24.0.dp, 24.0.dp, 24.0f, 24.0f)
        .path(fill = ColorProvider(ColorValue.black)) {
            moveTo(20.54f, 17.73f)
            lineTo(15.0f, 11.0f)
            verticalLineTo(5.0f)
            horizontalLineToRelative(1.0f)
            curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
            reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            horizontalLineTo(8.0f)
            curveTo(7.45f, 3.0f, 7.0f, 3.45f, 7.0f, 4.0f)
            reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
            horizontalLineToRelative(1.0f)
            verticalLineToRelative(6.0f)
            lineToRelative(-5.54f, 6.73f)
            curveTo(3.14f, 18.12f, 3.0f, 18.56f, 3.0f, 19.0f)
            curveToRelative(0.01f, 1.03f, 0.82f, 2.0f, 2.0f, 2.0f)
            horizontalLineTo(19.0f)
            curveToRelative(1.19f, 0.0f, 2.0f, -0.97f, 2.0f, -2.0f)
            curveTo(21.0f, 18.56f, 20.86f, 18.12f, 20.54f, 17.73f)
            close()
        }
    scienceIcon = builderInstance.build()
    return scienceIcon!!
}

/**
 * Cached like the other icons. The star is a single closed path of ten points in the 24 by 24
 * viewport.
 */
fun getStarIcon(): ButtonStyle {
    val actualValue = starIcon
    if (actualValue != null) {
        return actualValue
    }
    val instance = ButtonStyleBuilder("Filled.Star", 24.0.dp, 24.0.dp, 24.0f, 24.0f)
        .path(fill = ColorProvider(ColorValue.black)) {
            moveTo(12.0f, 17.27f)
            lineTo(18.18f, 21.0f)
            lineToRelative(-1.64f, -7.03f)
            lineTo(22.0f, 9.24f)
            lineToRelative(-7.19f, -0.61f)
            lineTo(12.0f, 2.0f)
            lineTo(9.19f, 8.63f)
            lineTo(2.0f, 9.24f)
            lineToRelative(5.46f, 4.73f)
            lineTo(5.82f, 21.0f)
            close()
        }
    starIcon = instance.build()
    return starIcon!!
}

/** Returns a copy of [style] in which every unset attribute takes its default for [direction]. */
fun resolveTextStyle(style: TextStyle, direction: Direction): TextStyle {
    // Span attributes are resolved first and paragraph attributes after. Any value already set is
    // kept as it is.
    val spanStyle = style.spanStyle
    val foregroundStyle = spanStyle.textForegroundStyle.takeOrElse { androidx.compose.ui.text.C_2.d }
    val fontSize = if (android.support.v4.media.session.a_2.L(spanStyle.fontSize)) {
        androidx.compose.ui.text.C_2.a
    } else {
        spanStyle.fontSize
    }
    val fontWeight = spanStyle.fontWeight ?: TextWeight.Normal
    // A missing font style becomes 0, a missing synthesis becomes 1 and a missing baseline shift
    // becomes 0.0f.
    val fontStyle = TextSlant(spanStyle.fontStyle?.value ?: 0)
    val fontSynthesis = TextSynthesis(spanStyle.fontSynthesis?.value ?: 1)
    val fontFamily = spanStyle.fontFamily ?: TextFamily.Default
    val fontFeatureSettings = spanStyle.fontFeatureSettings ?: ""
    val letterSpacing = if (android.support.v4.media.session.a_2.L(spanStyle.letterSpacing)) {
        androidx.compose.ui.text.C_2.b
    } else {
        spanStyle.letterSpacing
    }
    val baselineShift = Shift(spanStyle.baselineShift?.value ?: 0.0f)
    val geometricTransform = spanStyle.textGeometricTransform ?: GeometricTransform.None
    var localeList = spanStyle.localeList
    // Only when the style names no locale list is the platform default used.
    if (localeList == null) {
        // The platform locale list is converted once and reused until it changes.
        val cache = LocaleCache.state
        val platformList = LocaleList.getDefault()
        // Both the check and the update happen under the cache lock, so a reader never sees a
        // group paired with a different list.
        synchronized(cache.lock) {
            localeList = cache.cachedGroup
            // The rebuild is triggered by reference inequality, not content. A new LocaleList
            // object with the same locales still causes a rebuild, while an unchanged object
            // reuses the cached group. For example, a two-locale platform list yields a group of
            // two entries in the same order.
            if (localeList == null || platformList !== cache.lastList) {
                val size = platformList.size()
                val entries = ArrayList<LocaleEntry>(size)
                for (index in 0 until size) {
                    val locale: Locale = platformList.get(index)
                    entries.add(LocaleEntry(locale))
                }
                localeList = LocaleGroup(entries)
                cache.lastList = platformList
                cache.cachedGroup = localeList
            }
        }
    }
    // Only the exact value 16L is replaced; every other background passes through unchanged.
    val background = if (spanStyle.background == 16L) androidx.compose.ui.text.C_2.c else spanStyle.background
    val textDecoration = spanStyle.textDecoration ?: Decoration.None
    val shadow = spanStyle.shadow ?: TextShadow.None
    val drawStyle = spanStyle.drawStyle ?: FillStyle.instance
    val resolvedSpanStyle = SpanStyle(
        foregroundStyle,
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        fontFamily,
        fontFeatureSettings,
        letterSpacing,
        baselineShift,
        geometricTransform,
        localeList,
        background,
        textDecoration,
        shadow,
        drawStyle
    )

    val paragraphStyle = style.paragraphStyle
    // Int.MIN_VALUE marks an unset alignment, which is resolved to 5.
    val textAlign = if (paragraphStyle.textAlign == Int.MIN_VALUE) 5 else paragraphStyle.textAlign
    val textDirection = paragraphStyle.textDirection
    // Direction codes 3 and Int.MIN_VALUE depend on the layout direction; all others are kept. For
    // example, 3 with Rtl gives 5, and Int.MIN_VALUE with Ltr gives 1.
    val resolvedDirection = when (textDirection) {
        3 -> when (direction) {
            Direction.Ltr -> 4
            Direction.Rtl -> 5
        }

        Int.MIN_VALUE -> when (direction) {
            Direction.Ltr -> 1
            Direction.Rtl -> 2
        }

        else -> textDirection
    }
    val lineHeight = if (android.support.v4.media.session.a_2.L(paragraphStyle.lineHeight)) {
        androidx.compose.ui.text.t_2.a
    } else {
        paragraphStyle.lineHeight
    }
    val textIndent = paragraphStyle.textIndent ?: Indent.None
    // A line break of 0 takes the shared default; unset hyphens, marked Int.MIN_VALUE, become 1.
    val lineBreak = if (paragraphStyle.lineBreak == 0) LineBreakDefaults.defaultLineBreak else paragraphStyle.lineBreak
    val hyphens = if (paragraphStyle.hyphens == Int.MIN_VALUE) 1 else paragraphStyle.hyphens
    val textMotion = paragraphStyle.textMotion ?: Motion.Static
    // platformStyle and lineHeightStyle are passed through without resolution, as is the outer
    // platform style below.
    val resolvedParagraphStyle = ParagraphStyle(
        textAlign,
        resolvedDirection,
        lineHeight,
        textIndent,
        paragraphStyle.platformStyle,
        paragraphStyle.lineHeightStyle,
        lineBreak,
        hyphens,
        textMotion
    )
    return TextStyle(resolvedSpanStyle, resolvedParagraphStyle, style.platformStyle)
}

/**
 * Rounds to the nearest Int and rejects NaN with IllegalArgumentException.
 */
fun roundToIntSafe(value: Double): Int {
    if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Clamps values outside the Int range, so 3.0E9 gives Int.MAX_VALUE and positive infinity does
    // too.
    if (value > 2.147483647E9) return Int.MAX_VALUE
    if (value < -2.147483648E9) return Int.MIN_VALUE
    // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2. The clamping above
    // guarantees that toInt does not wrap.
    return Math.round(value).toInt()
}

/**
 * Math.round on a Float already returns an Int and saturates at the Int bounds, so no explicit
 * clamp is needed. Only NaN is rejected.
 */
fun roundToIntFloat(value: Float): Int {
    if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    return Math.round(value)
}

/**
 * Math.round on a Double saturates at the Long bounds, so infinities map to Long.MAX_VALUE or
 * Long.MIN_VALUE. Only NaN is rejected.
 */
fun roundToLongSafe(value: Double): Long {
    if (value.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    return Math.round(value)
}

/**
 * Asks the nearest bring-into-view parent to show the node, or the given bounds within it. Nothing
 * happens when the node is detached.
 */
suspend fun bringIntoView(
    childNode: DelegatableNode,
    bounds: Bounds?
) {
    if (childNode.node.isAttached) {
        // Coordinates are taken while the node is known to be attached, before any parent lookup.
        val coordinates = NodeUtils.requireCoordinates(childNode)
        val parent: BringIntoViewParent? = if (!childNode.node.isAttached) {
            null
        } else {
            // Uses the nearest ancestor registered under the bring-into-view key. When there is
            // none, it falls back to a parent that wraps the node itself.
            NodeUtils.findAncestor(childNode, BringIntoViewKeys.parentKey) as BringIntoViewParent?
                ?: NodeBringIntoViewParent(childNode)
        }
        // The bounds are supplied lazily through a lambda, and a null value is passed through as
        // is.
        parent?.bringChildIntoView(coordinates) { bounds }
    }
}

/**
 * Returns the resource id that the given attribute takes in the platform Animation_Activity style,
 * or -1 when the style does not set it.
 */
fun getResourceIdFromAttr(context: Context, attr: Int): Int {
    val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    // Index 0 refers to the only attribute in the requested array.
    val resourceId = array.getResourceId(0, -1)
    // The TypedArray is recycled after its value is read and before returning, so it is never used
    // after release.
    array.recycle()
    return resourceId
}
