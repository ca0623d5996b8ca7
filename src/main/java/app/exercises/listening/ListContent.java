/*
 * Function2 that replays one SpeakingActivitiesScreen call with the eight values captured at
 * construction, given a Composer, and returns Unit.
 */
package app.exercises.listening;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import compose.ComposeHelpers;

public final class ListContent implements Function2 {
    /**
     * Change bits from the original call; they are adjusted and forwarded, not recomputed.
     */
    public final int $$changed;
    public final boolean $enabled;
    public final PaddingValues $contentPadding;
    public final List $items;
    public final Function1 $onItemClick;
    public final int $selectedIndex;
    public final String $subtitle;
    public final String $title;

    public ListContent(List items, String title, String subtitle, Function1 onItemClick, boolean enabled, int selectedIndex, PaddingValues contentPadding, int changed) {
        this.$items = items;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$onItemClick = onItemClick;
        this.$enabled = enabled;
        this.$selectedIndex = selectedIndex;
        this.$contentPadding = contentPadding;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Integer second argument is unboxed and ignored. The stored change mask is ORed with
        // 1 before updateChangedFlags, which sets its lowest bit; for example, a captured mask of
        // 6 becomes 7.
        SpeakingActivitiesScreenKt.SpeakingActivitiesScreen(
                this.$items,
                this.$title,
                this.$subtitle,
                this.$onItemClick,
                this.$enabled,
                this.$selectedIndex,
                this.$contentPadding,
                composer,
                ComposeHelpers.updateChangedFlags(this.$$changed | 1)
        );
        return Unit.INSTANCE;
    }
}
