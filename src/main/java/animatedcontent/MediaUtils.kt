/*
 * Collects list-key, composable, parcel and numeric helpers. Subclasses supply an interval list,
 * and itemKey turns a global item index into a key through it. The companion holds stateless
 * helpers plus one composable: ClickableTextItem draws a themed card with two bordered rows, and
 * its own remembered state decides the card colours. The remaining functions format durations,
 * read a SafeParcelable back from bytes, and pack two floats into one Long or halve such a packed
 * size.
 */
package animatedcontent

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.settings.ColorPalette
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import kotlinx.coroutines.launch
import locals.localTheme
import display.ContentBox

abstract class MediaUtils {
    /**
     * Must be supplied by each subclass; itemKey indexes into it with global item indices.
     */
    abstract val intervalList: IntervalList<LazyLayoutIntervalContent.Interval>

    // Uses the interval's own key function, or a default key when there is none or it yields null
    open fun itemKey(index: Int): Any =
        intervalList[index].let {
            // The key function gets an index local to its interval, for example global index 13 in
            // an interval starting at 10 is passed as 3; if that returns null, or the interval has
            // no key function, the default key is built from the global index 13.
            it.value.key?.invoke(index - it.startIndex) ?: getDefaultLazyLayoutKey(index)
        }

    companion object{
        const val DEFAULT_STATE = 0
        const val DEFAULT_MODE = 0

        /**
         * Only the start row reacts to clicks, by flipping the remembered dark-mode flag, which
         * recolours the whole card; onClicked is passed to the card itself.
         */
        @Composable
        fun ClickableTextItem(
            modifier: androidx.compose.ui.Modifier = Modifier,
            startDrawableRes: Int?, startTickMarkText: String?,
            endDrawableRes: Int?, endTickMarkText: String?,
            onClicked: () -> Unit
        ) {
            val theme = localTheme.current
            // The theme value can be null, so until the effect runs the card colours fall back to
            // the system dark theme.
            val state = remember { mutableStateOf(theme.readDarkMode()) }
            val darkTheme = ContentBox.isDarkTheme()
            val scope = rememberCoroutineScope()
            // Runs once each time this item enters composition, rereading the theme and using the
            // system dark theme when the theme gives null.
            LaunchedEffect(Unit) {
                scope.launch {
                    state.value = theme.readDarkMode() ?: darkTheme
                }
            }
            // A null state falls back to darkTheme, so the colour choice is never left undecided.
            ClickableCard(
                modifier,
                onClicked,
                ColorPalette.cardColors(state.value ?: darkTheme)
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Row(
                        modifier = Modifier
                            .border(width = 1.dp, color = LocalContentColor.current, shape = RoundedCornerShape(14.dp))
                            .clickable {
                                // Only true becomes false; both false and null become true, so a
                                // first click on an unset state always selects the dark colours.
                                when (state.value) {
                                    true -> state.value = false; else -> state.value = true
                                }
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon is skipped when no resource is given, and the text padding
                        // below widens to compensate.
                        if (startDrawableRes != null) {
                            Image(
                                painter = painterResource(startDrawableRes),
                                contentDescription = "Button Starting Image",
                                modifier = Modifier
                                    .padding(4.dp)
                                    .width(16.dp)
                                    .height(16.dp),
                                colorFilter = ColorFilter.tint(LocalContentColor.current)
                            )
                        }
                        // Start padding is 2dp when an icon sits before the text and 6dp
                        // otherwise, so the text keeps some distance from the rounded border.
                        Column(
                            modifier = Modifier
                                .padding(
                                    start = if (startDrawableRes != null) 2.dp else 6.dp,
                                    end = 4.dp,
                                    top = 4.dp,
                                    bottom = 4.dp
                                )
                        ) {
                            if (startTickMarkText != null) {
                                Text(
                                    text = startTickMarkText
                                )
                            }
                        }
                    }
                    // Horizontal padding of 4dp on each side of an empty spacer leaves an 8dp gap
                    // between the two rows.
                    Spacer(modifier = Modifier.padding(horizontal = 4.dp))
                    // Unlike the start row, this row has no click handler and only displays its
                    // text and icon.
                    Row(
                        modifier = Modifier
                            .border(
                                width = 1.dp,
                                color = LocalContentColor.current,
                                shape = RoundedCornerShape(14.dp)
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // End padding shrinks to 1dp when text is present and stays 4dp for an
                        // empty column.
                        Column(
                            modifier = Modifier
                                .padding(
                                    start = 4.dp,
                                    end = if (endTickMarkText != null) 1.dp else 4.dp,
                                    top = 4.dp,
                                    bottom = 4.dp
                                )
                        ) {
                            if (endTickMarkText != null) {
                                Text(
                                    text = endTickMarkText
                                )
                            }
                        }
                        // The trailing icon pads only its end, as the text column before it
                        // already supplies the inner spacing.
                        if (endDrawableRes != null) {
                            Image(
                                painter = painterResource(endDrawableRes),
                                contentDescription = "Button Ending Image",
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .width(16.dp)
                                    .height(16.dp),
                                colorFilter = ColorFilter.tint(LocalContentColor.current)
                            )
                        }
                    }
                }
            }
        }

        // The painter is always drawn fully opaque, whatever alpha is passed
        @Composable
        fun DrawImage(
            image: Painter,
            modifier: Modifier,
            alignment: Alignment = Alignment.Center,
            contentScale: ContentScale = ContentScale.Fit,
            alpha: Float = 1f
        ) = Layout(
            modifier = ContentBox.decorate(modifier).paint(
                painter = image, alignment = alignment, contentScale = contentScale, alpha = 1f
            ),
            measurePolicy = { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} }
        )

        /**
         * Copies the bytes into a pooled Parcel, reads one object with the given creator and
         * recycles the parcel before returning the object. A creator that yields something other
         * than a SafeParcelable throws ClassCastException at the cast.
         */
        fun unmarshallParcelable(byteArray: ByteArray, creator: Parcelable.Creator<*>): SafeParcelable {
            Preconditions.checkNotNull(creator)
            val obtain = Parcel.obtain()
            obtain.unmarshall(byteArray, 0, byteArray.size)
            // Unmarshalling leaves the read position at the end of the data, so it must be rewound
            // before the creator reads, or it would find nothing to read.
            obtain.setDataPosition(0)
            val parcelable = creator.createFromParcel(obtain) as SafeParcelable
            obtain.recycle()
            return parcelable
        }

        /**
         * Hours are not wrapped at a day: 3725 seconds gives 01:02:05, and 90000 seconds gives
         * 25:00:00.
         */
        fun formatDuration(seconds: Long): String = String.format(
            "%02d:%02d:%02d",
            seconds / 3_600,  // Hours
            (seconds % 3_600) / 60,  // Minutes
            seconds % 60  // Seconds
        )

        /**
         * A nonzero value becomes a Z rotation in degrees applied through a graphics layer; zero
         * returns the modifier unchanged, so no layer is added.
         */
        fun Modifier.withElevation(elevation: Float): Modifier =
            if (elevation != 0f) graphicsLayer(rotationZ = elevation) else this

        // First value goes to the high 32 bits, second to the low 32 bits
        fun packFloats(
            first: Float,
            second: Float
        ): Long = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

        /**
         * Halves both packed float halves, giving the centre of a size packed the same way as
         * packFloats: a size of 100f by 50f yields an offset of 50f by 25f.
         */
        fun centerOffset(intSize: Long): Long {
            // Both halves NaN: the size is unspecified
            if (intSize == 0x7FC000007FC00000L) {
                throw IllegalStateException("Size is unspecified")
            }
            // The high 32 bits hold the first value, matching the order used by packFloats.
            val offsetX = Float.fromBits((intSize shr 32).toInt()) / 2f
            val offsetY = Float.fromBits((intSize and 0xffffffffL).toInt()) / 2f
            return packFloats(offsetX, offsetY)
        }

        // Format seconds as minutes:seconds
        fun formatMinutesSeconds(seconds: Int): String {
            // Minutes are not capped or wrapped into hours: 125 gives 02:05, while 6000 gives
            // 100:00 because padStart only adds zeros up to two digits.
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            return minutes.toString().padStart(
                length = 2, padChar = '0'
            ) +
                ":" +
                remainingSeconds.toString().padStart(
                    length = 2, padChar = '0'
                )
        }
    }
}
