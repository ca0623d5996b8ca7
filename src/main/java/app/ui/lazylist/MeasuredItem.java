/*
 * Item measurer that passes the first long, the item provider and the measure scope to
 * ItemMeasurer, and keeps the remaining sizing values and list state as final fields.
 */
package app.ui.lazylist;

import androidx.compose.foundation.lazy.LazyListItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;

public final class MeasuredItem extends ItemMeasurer {
    public final androidx.compose.ui.c_2 alignment;
    public final LazyLayoutMeasureScope measureScope;
    public final int maxSize;
    public final int minSize;
    public final long offsetLimit;
    public final int sizeLimit;
    public final ExerciseClickHandler state;
    public final int width;

    /**
     * The ints map in order to minSize, maxSize, width and sizeLimit, and the second long maps to
     * offsetLimit. The measure scope is both passed to the super constructor and kept here.
     */
    public MeasuredItem(long j, LazyListItemProvider lazyListItemProvider, LazyLayoutMeasureScope lazyLayoutMeasureScope, int i, int i2, androidx.compose.ui.c_2 alignment, int i3, int i4, long j2, ExerciseClickHandler exerciseClickHandler) {
        super(j, lazyListItemProvider, lazyLayoutMeasureScope);
        this.measureScope = lazyLayoutMeasureScope;
        this.minSize = i;
        this.maxSize = i2;
        this.alignment = alignment;
        this.width = i3;
        this.sizeLimit = i4;
        this.offsetLimit = j2;
        this.state = exerciseClickHandler;
    }
}
