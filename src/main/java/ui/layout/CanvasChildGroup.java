/*
 * Exists only to draw single child views onto a Compose Canvas. It measures to zero, ignores
 * layout and layout requests, stops invalidation at itself and reports no children, while
 * drawChildOnCanvas turns the Compose canvas into a platform canvas through e_2.a before handing
 * it to ViewGroup.drawChild.
 */
package ui.layout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.graphics.Canvas;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;

/** A ViewGroup that draws children onto a Compose Canvas and does no layout of its own. */
public abstract class CanvasChildGroup extends ViewGroup {

    public CanvasChildGroup(Context context) {
        super(context);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        // Returning null ends the invalidation walk here instead of passing it up to the parent.
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public final void drawChildOnCanvas(Canvas canvas, View child, long drawingTime) {
        super.drawChild(AndroidCanvas_androidKt.getNativeCanvas(canvas), child, drawingTime);
    }

    /** Reports no children. */
    @Override
    public int getChildCount() {
        return 0;
    }

}
