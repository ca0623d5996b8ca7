/*
 * Gathers Compose UI helpers: a themed title card, text that shrinks until it fits, a rating
 * dialog wrapper, four Material icons built on first use, a drawable-resource painter, a window
 * inset toggle and an abstract kotlinx.serialization decoder base. Each icon function memoizes its
 * ImageVector in one of the private top-level fields, so the first call builds it and later calls
 * return that same instance. resourcePainter resolves an id to a file path through the
 * composition's id cache, then either parses vector XML into an ImageVector kept in the shared
 * ImageVectorCache or decodes a bitmap. BaseDecoder sends every element read to the matching
 * single-value read, and untyped reads to an overridable decodeValue.
 */
@file:JvmName("ComposeDecoderSupport")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.Window
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.vector.compat.AndroidVectorResources
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.res.ResourceResolutionException
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import androidx.core.content.res.ColorStateListInflaterCompat
import androidx.core.content.res.TypedArrayUtils
import components.ActionCard
import components.AppDialog
import components.RatingContent
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import locals.LocalThemeSettings
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import theme.Palette

/**
 * Null until filledLockIcon first runs; from then on it holds the instance that function returns.
 */
private var filledLock: ImageVector? = null
/**
 * Memo for filledWarningIcon, filled on its first call.
 */
private var filledWarning: ImageVector? = null
/**
 * Memo for roundedAlbumIcon, filled on its first call.
 */
private var roundedAlbum: ImageVector? = null
/**
 * Memo for roundedConnectWithoutContactIcon, filled on its first call.
 */
private var roundedConnectWithoutContact: ImageVector? = null

/**
 * Renders the title inside an ActionCard padded 16dp horizontally and picks the dark or light
 * palette card color from a theme override that can be null, falling back to the system dark
 * setting.
 */
@Composable
fun TitleCard(modifier: Modifier, title: String, onClicked: () -> Unit) {
    val themeSettings = LocalThemeSettings.current
    // Seeded with the raw override, which may be null before the effect below runs.
    val darkModeState = remember { mutableStateOf(themeSettings.darkModeOverride()) }
    val systemDark = isSystemInDarkTheme()
    // Keyed on Unit, so the effect runs once each time TitleCard enters composition. It replaces a
    // null override with the system value read at that moment, and after that the state is never
    // null.
    LaunchedEffect(Unit) {
        darkModeState.value = themeSettings.darkModeOverride() ?: systemDark
    }
    // While the state is still null (first frame, no override), the elvis below uses the live
    // system value. Once the effect has stored a value, a later system theme change does not alter
    // the color until TitleCard re-enters composition.
    val darkMode = darkModeState.value
    ActionCard(
        modifier.padding(horizontal = 16.dp),
        onClicked,
        if (darkMode ?: systemDark) Palette.cardDark else Palette.cardLight
    ) {
        Text(text = title)
    }
}

/**
 * Text that stays hidden until its laid out size no longer overflows the available width.
 */
@Composable
@JvmName("StyledLabel")
fun AutoResizeText(
    modifier: Modifier = Modifier,
    style: TextStyle,
    maxLines: Int? = null,
    color: Color,
    text: String,
    fontSizeOffset: MutableState<Float>? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip
) {
    // Keeps the shrunk style across recompositions. Because remember has no key, a new style
    // argument passed later is not picked up here.
    val resizedStyle = remember { mutableStateOf(style) }
    // Gates drawing so no overflowing intermediate size is ever shown. Once true it stays true.
    val readyToDraw = remember { mutableStateOf(false) }
    // The offset is added to the shrunk size on every composition and is never written back into
    // resizedStyle, so changing fontSizeOffset shifts the current size without resetting the
    // shrinking. Example: 20sp with offset 2 draws at 22sp. After one overflow resizedStyle holds
    // 18sp and the text draws at 20sp.
    val displayStyle = resizedStyle.value.copy(
        fontSize = (resizedStyle.value.fontSize.value + (fontSizeOffset?.value ?: 0.0f)).sp
    )
    Text(
        text = text,
        modifier = modifier.drawWithContent {
            // Skipping drawContent still lays the text out, so onTextLayout keeps reporting
            // overflow while the text stays invisible.
            if (readyToDraw.value) drawContent()
        },
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines ?: Int.MAX_VALUE,
        onTextLayout = { result ->
            if (result.didOverflowWidth) {
                // Each overflowing layout cuts the size by 10% and the state write triggers
                // another layout. Example: 20sp becomes 18, then 16.2, then 14.58, until
                // didOverflowWidth is false. Only width overflow is checked, so text that is too
                // tall is not shrunk.
                resizedStyle.value = resizedStyle.value.copy(fontSize = resizedStyle.value.fontSize * 0.9f)
            } else {
                // Set on the first layout that fits. Later overflows still shrink the text, but it
                // stays visible while they do.
                readyToDraw.value = true
            }
        },
        style = displayStyle
    )
}

/**
 * Wraps RatingContent in an AppDialog and hands it the rating value and submitted flag as mutable
 * state, which RatingContent can read and write.
 */
@Composable
@JvmName("RatingDialog")
fun RatingDialog(color: Color, visible: Boolean, onDismiss: () -> Unit, onRatingGiven: () -> Unit) {
    // Remembered outside the dialog content, so the rating and the submitted flag survive hiding
    // and reshowing the dialog for as long as RatingDialog stays composed.
    val rating = remember { mutableStateOf(0.0f) }
    val submitted = remember { mutableStateOf(false) }
    AppDialog(visible) {
        RatingContent(color, onDismiss, submitted, rating, onRatingGiven)
    }
}

/**
 * Packs two floats into one long, the first in the high 32 bits.
 */
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // The mask is needed because toLong sign-extends: -1.0f has raw bits 0xBF800000, which toLong
    // turns into 0xFFFFFFFFBF800000 and would otherwise overwrite the high half. The high value
    // needs no mask, because shl 32 pushes its sign extension out. Example: packFloats(1.0f,
    // -1.0f) gives 0x3F800000BF800000.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Returns the memoized vector if there is one. Otherwise it builds the vector from the fixed path
 * commands below and stores it in roundedAlbum before returning.
 */
fun roundedAlbumIcon(): ImageVector {
    val cached = roundedAlbum
    if (cached != null) {
        return cached
    }
    // The also block writes the cache before the value is returned, so every later call takes the
    // early return above.
    return materialIcon(name = "Rounded.Album") {
        materialPath {
            moveTo(12.0f, 2.0f)
            curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
            reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
            reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
            close()
            moveTo(12.0f, 16.5f)
            curveToRelative(-2.49f, 0.0f, -4.5f, -2.01f, -4.5f, -4.5f)
            reflectiveCurveTo(9.51f, 7.5f, 12.0f, 7.5f)
            reflectiveCurveToRelative(4.5f, 2.01f, 4.5f, 4.5f)
            reflectiveCurveToRelative(-2.01f, 4.5f, -4.5f, 4.5f)
            close()
            moveTo(12.0f, 11.0f)
            curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f)
            reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f)
            reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f)
            close()
        }
    }.also { roundedAlbum = it }
}

/**
 * Same memo pattern as roundedAlbumIcon, cached in roundedConnectWithoutContact. The path has five
 * closed subpaths, each started by its own moveTo.
 */
fun roundedConnectWithoutContactIcon(): ImageVector {
    val cached = roundedConnectWithoutContact
    if (cached != null) {
        return cached
    }
    // Built once and stored by the also block at the end.
    return materialIcon(name = "Rounded.ConnectWithoutContact") {
        materialPath {
            moveTo(7.0f, 4.0f)
            curveToRelative(0.0f, -1.11f, -0.89f, -2.0f, -2.0f, -2.0f)
            reflectiveCurveTo(3.0f, 2.89f, 3.0f, 4.0f)
            reflectiveCurveToRelative(0.89f, 2.0f, 2.0f, 2.0f)
            reflectiveCurveTo(7.0f, 5.11f, 7.0f, 4.0f)
            close()
            moveTo(10.19f, 4.5f)
            lineTo(10.19f, 4.5f)
            curveToRelative(-0.41f, 0.0f, -0.76f, 0.25f, -0.92f, 0.63f)
            curveTo(8.83f, 6.23f, 7.76f, 7.0f, 6.5f, 7.0f)
            horizontalLineToRelative(-3.0f)
            curveTo(2.67f, 7.0f, 2.0f, 7.67f, 2.0f, 8.5f)
            verticalLineTo(11.0f)
            horizontalLineToRelative(6.0f)
            verticalLineTo(8.74f)
            curveToRelative(1.43f, -0.45f, 2.58f, -1.53f, 3.12f, -2.91f)
            curveTo(11.38f, 5.19f, 10.88f, 4.5f, 10.19f, 4.5f)
            close()
            moveTo(19.0f, 17.0f)
            curveToRelative(1.11f, 0.0f, 2.0f, -0.89f, 2.0f, -2.0f)
            reflectiveCurveToRelative(-0.89f, -2.0f, -2.0f, -2.0f)
            reflectiveCurveToRelative(-2.0f, 0.89f, -2.0f, 2.0f)
            reflectiveCurveTo(17.89f, 17.0f, 19.0f, 17.0f)
            close()
            moveTo(20.5f, 18.0f)
            horizontalLineToRelative(-3.0f)
            curveToRelative(-1.26f, 0.0f, -2.33f, -0.77f, -2.77f, -1.87f)
            curveToRelative(-0.15f, -0.38f, -0.51f, -0.63f, -0.92f, -0.63f)
            horizontalLineToRelative(0.0f)
            curveToRelative(-0.69f, 0.0f, -1.19f, 0.69f, -0.94f, 1.33f)
            curveToRelative(0.55f, 1.38f, 1.69f, 2.46f, 3.12f, 2.91f)
            verticalLineTo(22.0f)
            horizontalLineToRelative(6.0f)
            verticalLineToRelative(-2.5f)
            curveTo(22.0f, 18.67f, 21.33f, 18.0f, 20.5f, 18.0f)
            close()
            moveTo(17.25f, 11.09f)
            curveToRelative(0.0f, 0.0f, 0.0f, -0.01f, 0.01f, 0.0f)
            curveToRelative(-1.06f, 0.27f, -1.9f, 1.11f, -2.17f, 2.17f)
            curveToRelative(0.0f, 0.0f, 0.0f, -0.01f, 0.0f, -0.01f)
            curveTo(14.98f, 13.68f, 14.58f, 14.0f, 14.11f, 14.0f)
            curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            curveToRelative(0.0f, -0.05f, 0.02f, -0.14f, 0.02f, -0.14f)
            curveToRelative(0.43f, -1.85f, 1.89f, -3.31f, 3.75f, -3.73f)
            curveToRelative(0.04f, 0.0f, 0.08f, -0.01f, 0.12f, -0.01f)
            curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
            curveTo(18.0f, 10.58f, 17.68f, 10.98f, 17.25f, 11.09f)
            close()
            moveTo(18.0f, 6.06f)
            curveToRelative(0.0f, 0.51f, -0.37f, 0.92f, -0.86f, 0.99f)
            curveToRelative(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
            curveToRelative(-3.19f, 0.39f, -5.7f, 2.91f, -6.09f, 6.1f)
            curveToRelative(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
            curveTo(10.98f, 13.63f, 10.56f, 14.0f, 10.06f, 14.0f)
            curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
            curveToRelative(0.0f, -0.02f, 0.0f, -0.04f, 0.0f, -0.06f)
            curveToRelative(0.0f, -0.01f, 0.0f, -0.02f, 0.0f, -0.03f)
            curveToRelative(0.5f, -4.12f, 3.79f, -7.38f, 7.92f, -7.85f)
            curveToRelative(0.0f, 0.0f, 0.01f, 0.0f, 0.01f, 0.0f)
            curveTo(17.55f, 5.06f, 18.0f, 5.51f, 18.0f, 6.06f)
            close()
        }
    }.also { roundedConnectWithoutContact = it }
}

/**
 * Same memo pattern as the other icon functions, cached in filledLock.
 */
fun filledLockIcon(): ImageVector {
    val cached = filledLock
    if (cached != null) {
        return cached
    }
    // The last subpath is drawn inside the first and shares the default non-zero fill rule with
    // it.
    return materialIcon(name = "Filled.Lock") {
        materialPath {
            moveTo(18.0f, 8.0f)
            horizontalLineToRelative(-1.0f)
            lineTo(17.0f, 6.0f)
            curveToRelative(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
            reflectiveCurveTo(7.0f, 3.24f, 7.0f, 6.0f)
            verticalLineToRelative(2.0f)
            lineTo(6.0f, 8.0f)
            curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            verticalLineToRelative(10.0f)
            curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(12.0f)
            curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            lineTo(20.0f, 10.0f)
            curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            close()
            moveTo(12.0f, 17.0f)
            curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
            reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
            reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f)
            reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
            close()
            moveTo(15.1f, 8.0f)
            lineTo(8.9f, 8.0f)
            lineTo(8.9f, 6.0f)
            curveToRelative(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f)
            curveToRelative(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
            verticalLineToRelative(2.0f)
            close()
        }
    }.also { filledLock = it }
}

/**
 * A missing key gives null without touching the value. A present key defers to
 * JSONObject.getString, and any JSONException it raises propagates as the annotation declares.
 */
@Throws(JSONException::class)
fun getStringOrNull(key: String, json: JSONObject): String? {
    if (json.has(key)) {
        return json.getString(key)
    }
    return null
}

/**
 * Prefers the application context, so the preferences returned do not depend on which Activity or
 * Service called. If applicationContext is null, the given context is used instead.
 */
fun getMessagingPreferences(context: Context): SharedPreferences {
    val applicationContext: Context? = context.applicationContext
    // Opens the named preferences file in private mode. Every caller that passes the same name
    // reads and writes the same file.
    return (applicationContext ?: context)
        .getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
}

/**
 * Same memo pattern, cached in filledWarning. The triangle and the two small rectangles are
 * separate closed subpaths of one filled path.
 */
fun filledWarningIcon(): ImageVector {
    val cached = filledWarning
    if (cached != null) {
        return cached
    }
    return materialIcon(name = "Filled.Warning") {
        materialPath {
            moveTo(1.0f, 21.0f)
            horizontalLineToRelative(22.0f)
            lineTo(12.0f, 2.0f)
            lineTo(1.0f, 21.0f)
            close()
            moveTo(13.0f, 18.0f)
            horizontalLineToRelative(-2.0f)
            verticalLineToRelative(-2.0f)
            horizontalLineToRelative(2.0f)
            verticalLineToRelative(2.0f)
            close()
            moveTo(13.0f, 14.0f)
            horizontalLineToRelative(-2.0f)
            verticalLineToRelative(-4.0f)
            horizontalLineToRelative(2.0f)
            verticalLineToRelative(4.0f)
            close()
        }
    }.also { filledWarning = it }
}

/** The parser's own `updateConfig` is private to its library: the same flag merge, callable here. */
private fun AndroidVectorParser.updateConfig(resConfig: Int) {
    // Only ORs bits in and never clears them, so the parser's config builds up the union of the
    // configuration changes that any attribute read so far depends on.
    config = config or resConfig
}

/**
 * Loads a drawable resource as a painter: vector XML is parsed into a cached ImageVector,
 * anything else is decoded as a bitmap.
 */
@Composable
fun resourcePainter(id: Int): Painter {
    // Reads the composition-local context, so a different context means different resources and
    // theme.
    val context = LocalContext.current
    // Read so that the painter is reloaded on configuration changes.
    LocalConfiguration.current
    // The painter works from these resources and from the context theme read below.
    val res = context.resources
    // The cache shared through composition; the lookup below goes through it.
    val resourceIdCache = LocalResourceIdCache.current
    // The id cache can be shared by several callers; it looks up and inserts under its lock, and
    // aliases resolve to the final file path.
    val value = resourceIdCache.resolveResourcePath(res, id)
    // Null when the resolved value is not a file path. That case falls through to the bitmap
    // branch.
    val path = value.string
    // Only a path ending in ".xml" is parsed as a vector. Anything else, including a null path, is
    // decoded as a bitmap.
    return if (path != null && path.endsWith(".xml")) {
        val theme = context.theme
        // Stored with the cache entry, so it records which configuration changes make the entry
        // stale.
        val changingConfigurations = value.changingConfigurations
        val imageVectorCache = LocalImageVectorCache.current
        // The key is the theme plus the id, so the same id under another theme is parsed again and
        // cached separately.
        val key = ImageVectorCache.Key(theme, id)
        // This lookup runs on every composition, with no remember around it. A hit skips all the
        // XML work.
        var imageVectorEntry = imageVectorCache[key]
        if (imageVectorEntry == null) {
            // The parser has to be positioned on the root start tag before any attributes can be
            // read.
            val xml = res.getXml(id)
            // Skips the prolog and whitespace events until the first start tag or the end of the
            // document.
            var next = xml.next()
            while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                next = xml.next()
            }
            // Reaching END_DOCUMENT means the file has no element at all.
            if (next != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // Only a root element named "vector" is accepted.
            if (xml.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            // For a resource parser this view reads whatever tag the parser currently sits on.
            // That is why the loop below can pass this same attrs for every group, path and
            // clip-path tag.
            val attrs = Xml.asAttributeSet(xml)
            // Wraps the same xml, so vectorParser.xmlParser used in the loop is this parser and
            // moves with it.
            val vectorParser = AndroidVectorParser(xml)
            // Resolves the root attributes against the theme. The indices used below are positions
            // in this styleable array.
            val vectorAttrs = TypedArrayUtils.obtainAttributes(
                res, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_TYPE_ARRAY
            )
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            // autoMirrored counts only when the attribute is present; an absent attribute means
            // false.
            val autoMirror = if (!TypedArrayUtils.hasAttribute(xml, "autoMirrored")) false
            else vectorAttrs.getBoolean(5, false)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            // Both viewport sizes default to 0, so a missing attribute fails the positive-size
            // checks below.
            val viewportWidth = vectorParser.getNamedFloat(vectorAttrs, "viewportWidth", 7, 0.0f)
            val viewportHeight = vectorParser.getNamedFloat(vectorAttrs, "viewportHeight", 8, 0.0f)
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(vectorAttrs.positionDescription
                        + "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(vectorAttrs.positionDescription
                        + "<VectorGraphic> tag requires viewportHeight > 0")
            }
            // getDimension returns pixels. These are converted to dp further down.
            val defaultWidth = vectorAttrs.getDimension(3, 0.0f)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            val defaultHeight = vectorAttrs.getDimension(2, 0.0f)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            // Three outcomes: no tint gives Unspecified; a tint that is an unresolved theme
            // attribute also gives Unspecified; otherwise a ColorStateList is built and its
            // default color is used.
            val tintColor = if (vectorAttrs.hasValue(1)) {
                val tintValue = TypedValue()
                vectorAttrs.getValue(1, tintValue)
                if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    Color.Unspecified
                } else {
                    val colorStateList: ColorStateList?
                    if (TypedArrayUtils.hasAttribute(xml, "tint")) {
                        val colorValue = TypedValue()
                        vectorAttrs.getValue(1, colorValue)
                        val type = colorValue.type
                        if (type == TypedValue.TYPE_ATTRIBUTE) {
                            throw UnsupportedOperationException("Failed to resolve attribute at index 1: $colorValue")
                        }
                        // A literal color becomes a single-color list. Any other value is treated
                        // as a color-state-list resource and inflated from XML.
                        if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                            colorStateList = ColorStateList.valueOf(colorValue.data)
                        } else {
                            val typedArrayResources = vectorAttrs.resources
                            val resourceId = vectorAttrs.getResourceId(1, 0)
                            // If inflation fails, the error is logged and the result is null,
                            // which the code below turns into Color.Unspecified instead of failing
                            // the whole load.
                            colorStateList = try {
                                ColorStateListInflaterCompat.createFromXml(
                                    typedArrayResources, typedArrayResources.getXml(resourceId), theme
                                )
                            } catch (e: Exception) {
                                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                null
                            }
                        }
                    } else {
                        colorStateList = null
                    }
                    vectorParser.updateConfig(vectorAttrs.changingConfigurations)
                    // Only the default color is kept, so any state-specific colors in the list are
                    // dropped.
                    if (colorStateList != null) Color(colorStateList.defaultColor) else Color.Unspecified
                }
            } else {
                Color.Unspecified
            }
            // -1 means the attribute is absent.
            val blendModeValue = vectorAttrs.getInt(6, -1)
            vectorParser.updateConfig(vectorAttrs.changingConfigurations)
            // Maps the stored int to a BlendMode. Absent values and values not listed here both
            // fall back to SrcIn, the same as -1. Example: 9 gives SrcAtop.
            val tintBlendMode = when (blendModeValue) {
                -1 -> BlendMode.SrcIn
                3 -> BlendMode.SrcOver
                5 -> BlendMode.SrcIn
                9 -> BlendMode.SrcAtop
                14 -> BlendMode.Modulate
                15 -> BlendMode.Screen
                16 -> BlendMode.Plus
                else -> BlendMode.SrcIn
            }
            // Converts pixels to dp so the vector keeps its physical size. Example: 48px at
            // density 2.0 gives 24dp.
            val defaultWidthDp = defaultWidth / res.displayMetrics.density
            val defaultHeightDp = defaultHeight / res.displayMetrics.density
            // Recycled only after the last root attribute read. The array is not used after this
            // point.
            vectorAttrs.recycle()
            // The builder starts with a root group. Groups and paths found in the loop nest inside
            // it in document order.
            val builder = ImageVector.Builder(
                defaultWidth = defaultWidthDp.dp,
                defaultHeight = defaultHeightDp.dp,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight,
                tintColor = tintColor,
                tintBlendMode = tintBlendMode,
                autoMirror = autoMirror
            )
            // Groups opened by clip paths inside the current group, closed together with it.
            var nestedGroups = 0
            // The loop begins on the vector start tag, which matches none of the tag names, and
            // advances one event per pass. The root end tag is at depth 1, so the second clause
            // still holds there, and in practice the loop stops at END_DOCUMENT.
            while (xml.eventType != XmlPullParser.END_DOCUMENT
                && (xml.depth >= 1 || xml.eventType != XmlPullParser.END_TAG)) {
                // This is the same parser as xml, so the event read here is the one the loop
                // condition just checked.
                val parser = vectorParser.xmlParser
                val eventType = parser.eventType
                if (eventType != XmlPullParser.START_TAG) {
                    // A group end tag closes that group plus every clip group opened inside it
                    // since the last group end, then resets the counter. Example: a group holding
                    // two clip-paths triggers three clearGroup calls.
                    if (eventType == XmlPullParser.END_TAG && "group" == parser.name) {
                        repeat(nestedGroups + 1) {
                            builder.clearGroup()
                        }
                        nestedGroups = 0
                    }
                } else {
                    // Tags other than these three are skipped, but their children are still
                    // visited, because the loop walks every event.
                    when (parser.name) {
                        "group" -> {
                            // Obtained through the shared attrs, so these are the attributes of
                            // this group tag.
                            val array = TypedArrayUtils.obtainAttributes(
                                res, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_GROUP
                            )
                            vectorParser.updateConfig(array.changingConfigurations)
                            // The defaults give an identity transform: rotation 0, scale 1,
                            // translation 0, pivot at the origin.
                            val rotate = vectorParser.getNamedFloat(array, "rotation", 5, 0.0f)
                            val pivotX = array.getFloat(1, 0.0f)
                            vectorParser.updateConfig(array.changingConfigurations)
                            val pivotY = array.getFloat(2, 0.0f)
                            vectorParser.updateConfig(array.changingConfigurations)
                            val scaleX = vectorParser.getNamedFloat(array, "scaleX", 3, 1.0f)
                            val scaleY = vectorParser.getNamedFloat(array, "scaleY", 4, 1.0f)
                            val translateX = vectorParser.getNamedFloat(array, "translateX", 6, 0.0f)
                            val translateY = vectorParser.getNamedFloat(array, "translateY", 7, 0.0f)
                            val groupName = array.getString(0)
                            vectorParser.updateConfig(array.changingConfigurations)
                            // An unnamed group gets an empty-string name.
                            val name = groupName ?: ""
                            array.recycle()
                            // A plain group has no clip, hence EmptyPath. It stays open until its
                            // own end tag.
                            builder.addGroup(
                                name, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY, EmptyPath
                            )
                        }
                        "path" -> {
                            val array = TypedArrayUtils.obtainAttributes(
                                res, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_PATH
                            )
                            vectorParser.updateConfig(array.changingConfigurations)
                            // The path tag must carry a pathData attribute, or loading fails. A
                            // pathData string that resolves to null still produces an empty path
                            // below.
                            if (!TypedArrayUtils.hasAttribute(parser, "pathData")) {
                                throw IllegalArgumentException("No path data available")
                            }
                            val pathName = array.getString(0)
                            vectorParser.updateConfig(array.changingConfigurations)
                            val name = pathName ?: ""
                            val pathString = array.getString(2)
                            vectorParser.updateConfig(array.changingConfigurations)
                            val pathData = if (pathString == null) EmptyPath
                            else vectorParser.pathParser.pathStringToNodes(pathString)
                            // The default 0 means a missing fillColor yields transparent black.
                            val fillColor = TypedArrayUtils.getNamedComplexColor(
                                array, vectorParser.xmlParser, theme, "fillColor", 1, 0
                            )
                            vectorParser.updateConfig(array.changingConfigurations)
                            val fillAlpha = vectorParser.getNamedFloat(array, "fillAlpha", 12, 1.0f)
                            // An absent cap attribute gives -1, which maps to Butt, as does any
                            // value not listed.
                            val lineCapValue = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "strokeLineCap")) -1
                            else array.getInt(8, -1)
                            vectorParser.updateConfig(array.changingConfigurations)
                            val strokeLineCap = when (lineCapValue) {
                                0 -> StrokeCap.Butt
                                1 -> StrokeCap.Round
                                2 -> StrokeCap.Square
                                else -> StrokeCap.Butt
                            }
                            // An absent join attribute gives -1, which falls to the else branch
                            // and becomes Bevel.
                            val lineJoinValue = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "strokeLineJoin")) -1
                            else array.getInt(9, -1)
                            vectorParser.updateConfig(array.changingConfigurations)
                            val strokeLineJoin = when (lineJoinValue) {
                                0 -> StrokeJoin.Miter
                                1 -> StrokeJoin.Round
                                else -> StrokeJoin.Bevel
                            }
                            val strokeMiterLimit = vectorParser.getNamedFloat(array, "strokeMiterLimit", 10, 1.0f)
                            val strokeColor = TypedArrayUtils.getNamedComplexColor(
                                array, vectorParser.xmlParser, theme, "strokeColor", 3, 0
                            )
                            vectorParser.updateConfig(array.changingConfigurations)
                            val strokeAlpha = vectorParser.getNamedFloat(array, "strokeAlpha", 11, 1.0f)
                            val strokeWidth = vectorParser.getNamedFloat(array, "strokeWidth", 4, 1.0f)
                            val trimPathEnd = vectorParser.getNamedFloat(array, "trimPathEnd", 6, 1.0f)
                            val trimPathOffset = vectorParser.getNamedFloat(array, "trimPathOffset", 7, 0.0f)
                            val trimPathStart = vectorParser.getNamedFloat(array, "trimPathStart", 5, 0.0f)
                            // An absent fillType reads as 0, which becomes NonZero. Any other
                            // stored value becomes EvenOdd.
                            val fillTypeValue = if (!TypedArrayUtils.hasAttribute(vectorParser.xmlParser, "fillType")) 0
                            else array.getInt(13, 0)
                            vectorParser.updateConfig(array.changingConfigurations)
                            // Recycled after the last array read. The brushes below use only the
                            // ComplexColorCompat objects already extracted.
                            array.recycle()
                            val fillShader = fillColor.shader
                            // A shader wins over a plain color. A color of exactly 0 with no
                            // shader gives no brush, so a fully transparent black fill means no
                            // fill.
                            val fillBrush = if (fillShader != null || fillColor.color != 0) {
                                if (fillShader != null) ShaderBrush(fillShader) else SolidColor(Color(fillColor.color))
                            } else {
                                null
                            }
                            val strokeShader = strokeColor.shader
                            // Same rule for the stroke: without a shader or a non-zero color, the
                            // path is not stroked.
                            val strokeBrush = if (strokeShader != null || strokeColor.color != 0) {
                                if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(Color(strokeColor.color))
                            } else {
                                null
                            }
                            val pathFillType = if (fillTypeValue == 0) PathFillType.NonZero else PathFillType.EvenOdd
                            builder.addPath(
                                pathData = pathData,
                                pathFillType = pathFillType,
                                name = name,
                                fill = fillBrush,
                                fillAlpha = fillAlpha,
                                stroke = strokeBrush,
                                strokeAlpha = strokeAlpha,
                                strokeLineWidth = strokeWidth,
                                strokeLineCap = strokeLineCap,
                                strokeLineJoin = strokeLineJoin,
                                strokeLineMiter = strokeMiterLimit,
                                trimPathStart = trimPathStart,
                                trimPathEnd = trimPathEnd,
                                trimPathOffset = trimPathOffset
                            )
                        }
                        "clip-path" -> {
                            // A clip-path opens a new group carrying its clip, and it wraps the
                            // elements that follow it.
                            val array = TypedArrayUtils.obtainAttributes(
                                res, theme, attrs, AndroidVectorResources.STYLEABLE_VECTOR_DRAWABLE_CLIP_PATH
                            )
                            vectorParser.updateConfig(array.changingConfigurations)
                            val clipName = array.getString(0)
                            vectorParser.updateConfig(array.changingConfigurations)
                            val name = clipName ?: ""
                            val pathString = array.getString(1)
                            vectorParser.updateConfig(array.changingConfigurations)
                            val pathData = if (pathString == null) EmptyPath
                            else vectorParser.pathParser.pathStringToNodes(pathString)
                            array.recycle()
                            // The clip-path end tag is not a "group" end, so this group is closed
                            // only when the enclosing group ends. The counter below tracks how
                            // many extra clearGroup calls that needs.
                            builder.addGroup(name = name, clipPathData = pathData)
                            nestedGroups++
                        }
                    }
                }
                // Advances both xml and vectorParser.xmlParser, since they are one parser.
                xml.next()
            }
            // Written back into the shared cache, so later compositions and other callers with the
            // same theme and id skip the parse.
            imageVectorEntry = ImageVectorCache.ImageVectorEntry(builder.build(), changingConfigurations)
            imageVectorCache[key] = imageVectorEntry
        }
        // Unlike the cache lookup above, this is remembered by Compose, which ties the painter to
        // this call site.
        rememberVectorPainter(imageVectorEntry.imageVector)
    } else {
        val theme = context.theme
        // Keyed on path, id and theme, so the bitmap is decoded again only when one of them
        // changes.
        val imageBitmap = remember(path, id, theme) {
            try {
                // The drawable is fetched without a theme. Only BitmapDrawable is supported: any
                // other type fails the cast and, like any other load failure, is rethrown as
                // ResourceResolutionException naming the path.
                val drawable = res.getDrawable(id, null)
                (drawable as BitmapDrawable).bitmap.asImageBitmap()
            } catch (e: Exception) {
                throw ResourceResolutionException("Error attempting to load resource: $path", e)
            }
        }
        // The source region is the whole bitmap.
        BitmapPainter(imageBitmap, srcSize = IntSize(imageBitmap.width, imageBitmap.height))
    }
}

/**
 * Tells the window whether its content should fit inside the system bars (true) or draw behind
 * them (false).
 */
fun setWindowDecorFits(window: Window, decorFits: Boolean) {
    // API 30 and above go through WindowCompat. Older levels change the view's system UI
    // visibility flags directly.
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 35) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFits)
    } else if (sdkInt >= 30) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFits)
    } else {
        val decorView = window.decorView
        // Other visibility flags are kept. Only the masked bits change. Example: 0x1 with
        // decorFits false becomes 0x701, and 0x701 with decorFits true becomes 0x1.
        val systemUiVisibility = decorView.systemUiVisibility
        // 0x700: layout stable, layout hide navigation and layout fullscreen flags
        decorView.systemUiVisibility =
            if (decorFits) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
    }
}

/**
 * One object serves as both Decoder and CompositeDecoder, and beginStructure and decodeInline
 * return this, so nested reads share the subclass's position. Element reads ignore the descriptor
 * and index and call the plain value read, so a subclass supplies values in the order they are
 * requested. Int, Long, Byte and Short reads are abstract. Boolean, Char, String, Float and Double
 * reads cast decodeValue's result.
 */
abstract class BaseDecoder : Decoder, CompositeDecoder {

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }

    /**
     * Hands this decoder to the strategy, which calls back into the value and element reads.
     */
    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T {
        return deserializer.deserialize(this)
    }

    /**
     * The base version always throws. A subclass must override it or override each read that goes
     * through it. A value of the wrong type fails the cast in the caller with ClassCastException.
     */
    open fun decodeValue(): Any {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    /**
     * Returns this rather than a new decoder, so a structure is read from the same state as its
     * parent.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }

    abstract override fun decodeLong(): Long

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        return decodeLong()
    }

    override fun decodeBoolean(): Boolean {
        return decodeValue() as Boolean
    }

    /**
     * Always true, so nullable values are always decoded as present.
     */
    override fun decodeNotNullMark(): Boolean {
        return true
    }

    override fun decodeChar(): Char {
        return decodeValue() as Char
    }

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
        return decodeByte()
    }

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return decodeBoolean()
    }

    /**
     * The element's own descriptor is passed on, but decodeInline ignores it and returns this.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder {
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    /**
     * Does nothing: no structure state has to be unwound, because beginStructure returns this.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return this
    }

    abstract override fun decodeInt(): Int

    abstract override fun decodeByte(): Byte

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
        return decodeShort()
    }

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    abstract override fun decodeShort(): Short

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
        return decodeChar()
    }

    /**
     * The previous value is ignored, so each element is decoded fresh rather than merged into an
     * existing value.
     */
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T {
        return decodeSerializableValue(deserializer)
    }

    override fun decodeString(): String {
        return decodeValue() as String
    }

    override fun decodeFloat(): Float {
        return decodeValue() as Float
    }

    override fun decodeDouble(): Double {
        return decodeValue() as Double
    }
}
