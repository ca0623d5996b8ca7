/*
 * Immutable record of one scroll capture candidate: its semantics node, its depth in the
 * traversal, its viewport bounds in window pixels and its layout coordinates. toString lists all
 * four fields in that order.
 */
package app.lanrevan;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.IntRect;

public final class LanreVanCandidate {
    public final LayoutCoordinates coordinates;
    public final int depth;
    public final IntRect viewportBoundsInWindow;
    public final SemanticsNode node;

    public LanreVanCandidate(SemanticsNode node, int i, IntRect bounds, LayoutCoordinates coordinates) {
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
