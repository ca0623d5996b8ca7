/*
 * A three-argument function object that plays one of three composable roles, chosen by kind, which
 * is set by the constructor that built it. Kind 0 receives a Modifier and a Composer and returns
 * that modifier made clickable, with a remembered MutableInteractionSource and a ShowContentEffect
 * as the click handler. Kind 1 draws button content: an optional 20dp icon and 8dp spacer, then
 * one centred line of label text. Kind 2 fills a RowScope with one entry per destination: an
 * action button for ShortsRoot, and a selectable item for any other destination. Click callbacks
 * are remembered and rebuilt when their inputs change. Fields are typed Any? and cast back inside
 * invoke, so each kind must read them only as its own constructor stored them.
 */
package reading.exercise

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle as I
import com.google.accompanist.systemuicontroller.SystemUiController as AnswerCallbacks
import app.coroutines.CoroutineScopeHolder
import app.exercise.list.CallbackWrapper
import app.navigation.ActionIconButton
import app.navigation.RootDestination
import app.navigation.SelectableNavigationItem
import app.navigation.ShortsRoot
import app.pager.ClickAction
import androidx.compose.ui.graphics.painter.Painter as IconPainter
import androidx.compose.ui.text.style.TextAlign
import app.tips.GlobalBottomSheetData
import app.ui.AutoResizeText
import app.util2.AppUtils
import androidx.compose.ui.graphics.vector.ImageVector as VectorIcon

/**
 * Shared composable lambda body. [kind] selects what is composed:
 * 0 = clickable modifier, 1 = outlined button content, 2 = navigation bar content.
 */
class ExerciseContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Only the constructors set this, to 0, 1 or 2; invoke sends any value other than 0 or 1 to
     * the kind 2 branch.
     */
    @JvmField val kind: Int
    /**
     * Holds AnswerCallbacks for kind 0, an optional vector icon for kind 1, and the destination
     * list for kind 2.
     */
    @JvmField val data: Any?
    @JvmField val color: Long
    /**
     * Kind 0 passes this to ShowContentEffect, kind 1 uses it to decide whether to uppercase the
     * label, and kind 2 passes it into every ClickAction.
     */
    @JvmField val enabled: Boolean
    /**
     * Holds GlobalBottomSheetData for kind 0, a fallback painter for kind 1, and the ShortsRoot
     * click handler for kind 2.
     */
    @JvmField val extra: Any?
    @JvmField val label: Any?
    @JvmField val state: Any?

    constructor(
        data: AnswerCallbacks,
        color: Long,
        enabled: Boolean,
        extra: GlobalBottomSheetData,
        label: CoroutineScopeHolder,
        state: ReadingExerciseScreenState
    ) {
        // Kind 0 stores all six values unchanged; ShowContentEffect is built from them each time
        // the modifier is produced.
        this.kind = 0
        this.data = data
        this.color = color
        this.enabled = enabled
        this.extra = extra
        this.label = label
        this.state = state
    }

    /**
     * Kind 2: extra handles the ShortsRoot button, label reports whether a route is selected,
     * state receives item clicks, and enabled is passed into each ClickAction.
     */
    constructor(
        data: List<RootDestination>,
        color: Long,
        extra: () -> Unit,
        label: (String) -> Boolean,
        enabled: Boolean,
        state: (String) -> Unit
    ) {
        this.kind = 2
        this.data = data
        this.color = color
        this.extra = extra
        this.label = label
        this.enabled = enabled
        this.state = state
    }

    /**
     * Kind 1: data is an icon that takes precedence, extra is a painter used only when data is
     * null, label is the text, and state is its style.
     */
    constructor(
        data: VectorIcon?,
        extra: IconPainter?,
        enabled: Boolean,
        label: String,
        state: I,
        color: Long
    ) {
        this.kind = 1
        this.data = data
        this.extra = extra
        this.enabled = enabled
        this.label = label
        this.state = state
        this.color = color
    }

    /**
     * p2 is always the Composer. p1 is the Modifier for kind 0, the RowScope for kind 2, and is
     * unused by kind 1. p3 carries the changed flags for kinds 1 and 2. Kind 0 returns the new
     * modifier; the other kinds return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                // Two groups are opened here; the inner one is closed after the interaction source
                // is read, and the outer one just before returning. Skipping either end call would
                // leave the group stack unbalanced.
                composer.startReplaceableGroup(-1541683833)
                composer.startReplaceableGroup(-1124528772)
                // On first composition the slot holds Composer.Empty, so AppUtils.rememberHolder
                // supplies the source. On later passes, the stored value is cast and reused, which
                // keeps the same interaction source across recompositions.
                val cached = composer.rememberedValue()
                val interactionSource = (
                    if (cached == Composer.Empty) AppUtils.rememberHolder(composer) else cached
                    ) as MutableInteractionSource
                composer.endReplaceableGroup()
                // A new effect is built on every call from the current field values and is then
                // cast to () -> Unit so it can serve as the click handler.
                val contentEffect = ShowContentEffect(
                    data as AnswerCallbacks,
                    color,
                    enabled,
                    extra as GlobalBottomSheetData,
                    label as CoroutineScopeHolder,
                    state as ReadingExerciseScreenState
                )
                // The null argument sits between the interaction source and the handler, in the
                // position an indication would usually occupy.
                val clickableModifier = AppUtils.clickable(
                    modifier,
                    interactionSource,
                    null,
                    contentEffect as () -> Unit,
                )
                composer.endReplaceableGroup()
                return clickableModifier
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // A worked example: changed = 16 gives 16 and 17 = 16, so the previous output is
                // reused whenever the composer is skipping; changed = 17 gives 17, so the content
                // is drawn again.
                if ((changed and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1583616159)
                    val vectorIcon = data as VectorIcon?
                    val uppercase = enabled
                    var text = label as String
                    // If no vector icon is given, the painter is used when it is present;
                    // otherwise no icon or spacer is drawn. Both branches render the same text.
                    if (vectorIcon == null) {
                        composer.startReplaceableGroup(-1583603728)
                        composer.startReplaceableGroup(1334389866)
                        val painter = extra as IconPainter?
                        if (painter != null) {
                            ((@Composable { Icon(painter, null, Modifier.size(20.dp), Color(color.toULong())) }) as (Composer, Int) -> Unit).invoke(composer, 0)
                            ((@Composable { Spacer(Modifier.width(8.dp)) }) as (Composer, Int) -> Unit).invoke(composer, 0)
                        }
                        composer.endReplaceableGroup()
                        // With enabled true, "next" is shown as "NEXT". The uppercase text is
                        // local only, and the label field keeps its original case.
                        if (uppercase) {
                            text = text.uppercase()
                        }
                        ((@Composable { AutoResizeText(
                            Modifier,
                            state as I,
                            1,
                            Color(color.toULong()),
                            text,
                            null,
                            TextAlign.Center,
                            TextOverflow.Clip,
                        ) }) as (Composer, Int) -> Unit).invoke(
                            composer,
                            0
                        )
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1582959145)
                        ((@Composable { Icon(vectorIcon, null, Modifier.size(20.dp), Color(color.toULong())) }) as (Composer, Int) -> Unit).invoke(composer, 0)
                        ((@Composable { Spacer(Modifier.width(8.dp)) }) as (Composer, Int) -> Unit).invoke(composer, 0)
                        if (uppercase) {
                            text = text.uppercase()
                        }
                        ((@Composable { AutoResizeText(
                            Modifier,
                            state as I,
                            1,
                            Color(color.toULong()),
                            text,
                            null,
                            TextAlign.Center,
                            TextOverflow.Clip,
                        ) }) as (Composer, Int) -> Unit).invoke(
                            composer,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                }
                return Unit
            }
            else -> {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the low flag bits (mask 6) are zero, this pass checks whether the RowScope
                // itself changed, adding 4 if it did and 2 if it did not. For example, changed =
                // 16 with the same scope gives dirty = 18, which allows skipping. A changed scope
                // gives 20, and 20 and 19 = 16, so the row is recomposed.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 19) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    for (item in data as List<RootDestination>) {
                        // The ShortsRoot destination is drawn as an action button rather than as a
                        // navigation item. The continue statement then moves on to the next
                        // destination.
                        if (item == ShortsRoot.INSTANCE) {
                            composer.startReplaceableGroup(881028779)
                            composer.startReplaceableGroup(-110125885)
                            val onClick = extra as () -> Unit
                            // The wrapper is rebuilt only on first composition or when a different
                            // onClick arrives; otherwise the remembered instance is reused.
                            val hasChanged = composer.changed(onClick)
                            var cached = composer.rememberedValue()
                            if (hasChanged || cached == Composer.Empty) {
                                cached = CallbackWrapper(3, onClick)
                                composer.updateRememberedValue(cached)
                            }
                            val callback = cached as () -> Unit
                            composer.endReplaceableGroup()
                            // Weight 1 gives the button's slot a tab's width (the button fills its slot).
                            ((@Composable { Box(with(scope) { Modifier.weight(1f) }) { ActionIconButton(Color(color.toULong()), callback) } }) as (Composer, Int) -> Unit).invoke(composer, 0)
                            composer.endReplaceableGroup()
                            continue
                        }
                        // This group key differs from the one used by the ShortsRoot path, so the
                        // slot table keeps the two kinds of entry apart.
                        composer.startReplaceableGroup(881112758)
                        val isSelected = label as (String) -> Boolean
                        // Selection is recomputed on every pass by calling label with the route
                        // name; it is not remembered.
                        val selected = isSelected(item.routeName)
                        composer.startReplaceableGroup(-110121409)
                        val onItemClick = state as (String) -> Unit
                        // The eager `or` runs all four changed() calls, so every key stores its
                        // current value each pass. A short-circuit `||` would skip some of them.
                        val invalid = composer.changed(enabled) or composer.changed(isSelected) or
                            composer.changed(item) or composer.changed(onItemClick)
                        var cached = composer.rememberedValue()
                        if (invalid || cached == Composer.Empty) {
                            // The action captures enabled, the selection predicate, the
                            // destination and the click handler, and is replaced whenever any of
                            // these changes.
                            cached = ClickAction(enabled, isSelected, item, onItemClick)
                            composer.updateRememberedValue(cached)
                        }
                        val callback = cached as () -> Unit
                        composer.endReplaceableGroup()
                        ((@Composable { scope.SelectableNavigationItem(
                            item,
                            selected,
                            Color(color.toULong()),
                            remember { MutableInteractionSource() },
                            callback,
                        ) }) as (Composer, Int) -> Unit).invoke(composer,
                            0
                        )
                        composer.endReplaceableGroup()
                    }
                }
                // Both the skip path and the draw path end here with Unit.
                return Unit
            }
        }
    }
}
