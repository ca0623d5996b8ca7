/*
 * Immutable record of one scroll capture candidate: its semantics node, its depth in the
 * traversal, its viewport bounds in window pixels and its layout coordinates. toString lists all
 * four fields in that order.
 */
package app.lanrevan;

import app.layout.Coordinates;
import app.semantics.SemanticsElement;
import app.unit.PixelBounds;

public final class LanreVanCandidate {
    public final Coordinates coordinates;
    public final int depth;
    public final PixelBounds viewportBoundsInWindow;
    public final SemanticsElement node;

    public LanreVanCandidate(SemanticsElement node, int i, PixelBounds bounds, Coordinates coordinates) {
        this.node = node;
        this.depth = i;
        this.viewportBoundsInWindow = bounds;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "LanreVanCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
    }
}
