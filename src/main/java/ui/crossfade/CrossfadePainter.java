/*
 * Draws a transition from startPainter to endPainter over durationMillis, timed with
 * SystemClock.uptimeMillis starting from the first draw. Each i() call computes progress, derives
 * an alpha for each child and draws both through internalDraw, which sizes each child with
 * contentScale and offsets it within the area. Once progress reaches 1, later calls draw only
 * endPainter. The values given to a() and d() go into alphaState and colorFilterState and are
 * applied on every draw.
 */
package ui.crossfade;

import A0.Z_2;

import Q.U_2;
import Q.X_2;
import Q.Y_2;
import Q.b0_2;

import android.os.SystemClock;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.ContentScale;

public final class CrossfadePainter extends p0.b_2 {

    /** Packed size value that marks an unspecified size. */
    private static final long UNSPECIFIED_SIZE = 9205357640488583168L;

    public p0.b_2 startPainter;
    public final p0.b_2 endPainter;
    public final ContentScale contentScale;
    public final int durationMillis;
    public final boolean fadeOut;

    public final Y_2 frameCounter = Q.d_2.E(0);
    /**
     * -1 means no draw has happened yet; the first i() call sets it, so the fade starts at the
     * first draw, not at construction.
     */
    public long startTime = -1L;
    /**
     * Once true it stays true, because i() returns before assigning it again.
     */
    public boolean finished;

    public final X_2 alphaState = Q.d_2.D(1f);
    public final b0_2 colorFilterState = Q.d_2.F(null, U_2.e);

    /**
     * Does nothing for a null painter or a non-positive alpha, which covers startPainter once it
     * has been set to null.
     */
    public final void internalDraw(ContentDrawScope contentDrawScope, p0.b_2 painter, float alpha) {
        if (painter == null || alpha <= 0.0f) {
            return;
        }
        long size = contentDrawScope.b();
        long intrinsicSize = painter.h();
        // scaleSize falls back to the full area if either size equals UNSPECIFIED_SIZE or j0.f.e
        // is true for it; otherwise it comes from Z_2.i of the intrinsic size and contentScale.a.
        long scaleSize = (intrinsicSize != UNSPECIFIED_SIZE && !j0.f.e(intrinsicSize) && size != UNSPECIFIED_SIZE && !j0.f.e(size)) ? Z_2.i(intrinsicSize, this.contentScale.a(intrinsicSize, size)) : size;
        if (size != UNSPECIFIED_SIZE && !j0.f.e(size)) {
            // Center the scaled content inside the available area while drawing.
            float dx = (j0.f.d(size) - j0.f.d(scaleSize)) / 2.0f;
            // For example, a j0.f.d value of 300 for size and 200 for scaleSize gives dx = (300 -
            // 200) / 2 = 50; dy uses j0.f.b in the same way.
            float dy = (j0.f.b(size) - j0.f.b(scaleSize)) / 2.0f;
            ((l4.c_2) contentDrawScope.d0().b).r(dx, dy, dx, dy);
            painter.g(contentDrawScope, scaleSize, alpha, (k0.n_2) this.colorFilterState.getValue());
            // The negated offsets are applied after drawing so that the shift does not carry into
            // the next internalDraw call made by i().
            float negDx = dx * (-1.0f);
            float negDy = dy * (-1.0f);
            ((l4.c_2) contentDrawScope.d0().b).r(negDx, negDy, negDx, negDy);
            return;
        }
        // When the area size is not usable, the painter draws at scaleSize with no offset.
        painter.g(contentDrawScope, scaleSize, alpha, (k0.n_2) this.colorFilterState.getValue());
    }

    @Override
    public final long h() {
        p0.b_2 start = this.startPainter;
        // A missing child adds 0L here rather than UNSPECIFIED_SIZE, so only a present child whose
        // size is unspecified makes the result unspecified.
        long startIntrinsicSize = start != null ? start.h() : 0L;
        p0.b_2 end = this.endPainter;
        long endIntrinsicSize = end != null ? end.h() : 0L;
        if (startIntrinsicSize == UNSPECIFIED_SIZE || endIntrinsicSize == UNSPECIFIED_SIZE) {
            return UNSPECIFIED_SIZE;
        }
        // Otherwise the result packs, through f5.d_2.g, the larger j0.f.d value and the larger
        // j0.f.b value of the two children.
        return f5.d_2.g(Math.max(j0.f.d(startIntrinsicSize), j0.f.d(endIntrinsicSize)), Math.max(j0.f.b(startIntrinsicSize), j0.f.b(endIntrinsicSize)));
    }

    @Override
    public final void i(ContentDrawScope contentDrawScope) {
        if (this.finished) {
            internalDraw(contentDrawScope, this.endPainter, this.alphaState.d());
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        if (this.startTime == -1) {
            this.startTime = uptimeMillis;
        }
        // Example: with durationMillis 400, 100 ms after startTime the progress is 0.25, and after
        // 500 ms it is 1.25; done uses this raw value, not coercedProgress.
        float progress = (float) (uptimeMillis - this.startTime) / this.durationMillis;
        float coercedProgress = J3.b_2.s(progress, 0.0f, 1.0f);
        float endAlpha = this.alphaState.d() * coercedProgress;
        boolean done = progress >= 1.0f;
        this.finished = done;
        // With fadeOut, the start alpha shrinks as endAlpha grows, so alpha 1 and endAlpha 0.25
        // give 0.75; without fadeOut, startPainter keeps full alpha and endPainter is drawn after
        // it.
        float startAlpha = this.fadeOut ? this.alphaState.d() - endAlpha : this.alphaState.d();
        internalDraw(contentDrawScope, this.startPainter, startAlpha);
        internalDraw(contentDrawScope, this.endPainter, endAlpha);
        if (done) {
            // After the last frame, later draws and h() no longer see startPainter.
            this.startPainter = null;
        } else {
            Y_2 intState = this.frameCounter;
            // frameCounter grows by one for each draw that ends before the duration is reached.
            intState.m(intState.b() + 1);
        }
    }

    @Override
    public final void a(float alpha) {
        // The value goes into alphaState, whose d() result scales both children's alphas in i().
        this.alphaState.i(alpha);
    }

    @Override
    public final void d(k0.n_2 colorFilter) {
        // The filter stored here is read from colorFilterState in every internalDraw call and
        // passed to each child.
        this.colorFilterState.setValue(colorFilter);
    }

    public CrossfadePainter(p0.b_2 startPainter, p0.b_2 endPainter, ContentScale contentScale, int durationMillis, boolean fadeOut) {
        this.startPainter = startPainter;
        this.endPainter = endPainter;
        this.contentScale = contentScale;
        this.durationMillis = durationMillis;
        this.fadeOut = fadeOut;
    }
}
