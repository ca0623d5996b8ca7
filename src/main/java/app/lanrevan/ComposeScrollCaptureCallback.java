/*
 * Chooses one scrollable semantics node under a view and offers it to the platform as a scroll
 * capture target. startSession walks the semantics tree from the root node, collects candidates
 * and sorts them, then for the winner builds a NodeLanreVanCallback on a new coroutine scope
 * and hands a target with its rectangle, position and scroll bounds to the consumer.
 */
package app.lanrevan;

import app.collection.NodeVector;
import app.comparisons.SelectorComparator;
import app.concurrent.Builders;
import app.concurrent.scope.CoroutineScopeHolder;
import app.executors.ReelComposables;
import app.geometry.FloatRect;
import app.graphics.InteractionSource;
import app.layout.Coordinates;
import app.node.NodeHelpers;
import app.runtime.AlignmentHolder;
import app.runtime.ComposeHelpers;
import app.runtime.FloatState;
import app.semantics.PurchaseAction;
import app.semantics.SemanticsElement;
import app.ui.arcade.ArcadeHelpers;
import app.unit.PixelBounds;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import androidx.annotation.DoNotInline;
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback$ScrollCaptureSessionListener;

import java.util.function.Consumer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ComposeScrollCaptureCallback implements ComposeScrollCaptureCallback$ScrollCaptureSessionListener {
    public final FloatState isCapturing = ComposeHelpers.mutableStateOf(Boolean.FALSE, AlignmentHolder.structuralPolicy);

    @DoNotInline
    public final void startSession(@NotNull View view, @NotNull PurchaseAction purchaseAction, @NotNull CoroutineContext coroutineContext, @NotNull Consumer<ScrollCaptureTarget> consumer) {
        NodeVector nodeVector = new NodeVector(new LanreVanCandidate[16]);
        // The traversal starts at depth 0 and calls NodeVector.add through a function reference
        // for each candidate it reports.
        ReelComposables.traverseSemanticsNodes(purchaseAction.getRootNode(), 0, new FunctionReferenceAdapter(1, nodeVector, NodeVector.class, "add", "add(Ljava/lang/Object;)Z", 8, 0));
        // Candidates are ordered by depthSelector, with heightSelector breaking ties.
        nodeVector.sortWith(new SelectorComparator(new Function1[]{ProductInfo.depthSelector, ProductInfo.heightSelector}));
        // The best candidate ends up last after sorting
        LanreVanCandidate lanreVanCandidate = nodeVector.isEmpty() ? null : (LanreVanCandidate) nodeVector.content[nodeVector.size - 1];
        // With no candidate the consumer is never called, so no target is offered.
        if (lanreVanCandidate == null) {
            return;
        }
        CoroutineScopeHolder scope = Builders.createScope(coroutineContext);
        PixelBounds bounds = lanreVanCandidate.viewportBoundsInWindow;
        SemanticsElement node = lanreVanCandidate.node;
        NodeLanreVanCallback callback = new NodeLanreVanCallback(node, bounds, scope, this);
        Coordinates coordinates = lanreVanCandidate.coordinates;
        // The target's rectangle is the candidate's bounds as seen from its layout root, rounded
        // to an integer rectangle.
        FloatRect boundingBox = NodeHelpers.findRoot(coordinates).boundsOf(coordinates, true);
        long offset = ReelComposables.packTwoInts(bounds.left, bounds.top);
        // The position point is split from the packed long, high 32 bits as x and low 32 bits as
        // y; with 40 packed high and 120 low it becomes Point(40, 120).
        ScrollCaptureTarget target = ViewApiHelper.createLanreVanTarget(view, InteractionSource.toAndroidRect(ArcadeHelpers.toIntRect(boundingBox)), new Point((int) (offset >> 32), (int) (offset & 4294967295L)), callback);
        // Scroll bounds use the viewport bounds directly, not the root-relative rectangle given to
        // the constructor.
        target.setScrollBounds(InteractionSource.toAndroidRect(bounds));
        consumer.accept(target);
    }
}
