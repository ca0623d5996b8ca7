/*
 * Tracks modifier-local bookkeeping for one owner and offers a depth-first search over the
 * modifier node tree. visitSubtreeIf walks the nodes below an attached node and collects consumer
 * nodes whose key set contains a given key. scheduleInvalidation hands one NodeCallback to the
 * owner and uses isInvalidated to avoid handing over another while the flag stays set. Each of the
 * four NodeVectors starts with room for 16 entries.
 */
package app.modifierlocal;

import callback.NodeCallback;

import traversal.NodeTraversal;
import traversal.TraversalNode;

import androidx.compose.ui.modifier.ModifierLocalConsumer;
import androidx.compose.ui.modifier.ModifierLocalModifierNode;
import androidx.compose.ui.node.b_2;
import androidx.compose.ui.node.c_2;
import androidx.compose.ui.platform.s_2;

import app.sheet.SheetSupport;

import app.coroutines.ModifierNode;

import collection.NodeVector;

import java.util.HashSet;

public final class ModifierLocalManager {
    /**
     * Set before the callback is handed over; while true, scheduleInvalidation does nothing, so
     * only one callback is posted until the flag is cleared.
     */
    public boolean isInvalidated;

    public final s_2 owner;

    public final NodeVector providerNodes;

    public final NodeVector consumers;

    public final NodeVector observerNodes;

    public final NodeVector pendingKeys;

    public ModifierLocalManager(s_2 owner) {
        this.owner = owner;

        this.providerNodes = new NodeVector(new b_2[16]);
        this.consumers = new NodeVector(new ModifierLocalKey[16]);
        this.observerNodes = new NodeVector(new c_2[16]);
        this.pendingKeys = new NodeVector(new ModifierLocalKey[16]);
    }

    public static void visitSubtreeIf(ModifierNode modifierNode, ModifierLocalKey key, HashSet set) {
        ModifierNode root = modifierNode.delegate;
        // The walk starts at the delegate, which must be attached; otherwise
        // SheetSupport.failIllegalState is called with a message.
        if (!root.isAttached) {
            SheetSupport.failIllegalState("visitSubtreeIf called on an unattached node");
            throw null;
        }
        NodeVector stack = new NodeVector(new ModifierNode[16]);
        ModifierNode child = root.child;
        // With no direct child, the root's children are pushed through NodeTraversal.pushChildren
        // instead of seeding the stack with one node.
        if (child == null) {
            NodeTraversal.pushChildren(stack, root);
        } else {
            stack.add(child);
        }
        // A branch whose node provides the key is skipped together with its children.
        branches:
        while (stack.isNotEmpty()) {
            ModifierNode node = (ModifierNode) stack.removeAt(stack.size - 1);
            // Bit 32 of aggregateChildKindSet gates the scan: a node without it is not inspected,
            // though its children are still pushed at the end.
            if ((node.aggregateChildKindSet & 32) != 0) {
                for (ModifierNode chainNode = node; chainNode != null; chainNode = chainNode.child) {
                    if ((chainNode.kindSet & 32) != 0) {
                        NodeVector pending = null;
                        ModifierNode current = chainNode;
                        while (current != null) {
                            if (current instanceof ModifierLocalModifierNode) {
                                ModifierLocalModifierNode localNode = (ModifierLocalModifierNode) current;
                                if (localNode instanceof b_2) {
                                    Object element = ((b_2) localNode).r;
                                    if (element instanceof ModifierLocalConsumer) {
                                        // A node is collected only if it is a b_2 whose element r
                                        // is a ModifierLocalConsumer and whose set u contains key;
                                        // the HashSet drops duplicates.
                                        if (((b_2) localNode).u.contains(key)) {
                                            set.add(localNode);
                                        }
                                    }
                                }
                                if (localNode.G().consumesEvent(key)) {
                                    continue branches;
                                }
                            } else if (((current.kindSet & 32) != 0)
                                    && (current instanceof TraversalNode)) {
                                // Delegating nodes are expanded in place: the first delegate with
                                // bit 32 becomes current and later ones are queued in pending. For
                                // delegates A(32), B(0), C(32), A becomes current, then at C
                                // pending becomes [A, C] and current is cleared, so popLast yields
                                // C next, then A.
                                int count = 0;
                                for (ModifierNode delegateChild = ((TraversalNode) current).head;
                                        delegateChild != null;
                                        delegateChild = delegateChild.child) {
                                    if ((delegateChild.kindSet & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegateChild;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegateChild);
                                        }
                                    }
                                }
                                // With exactly one matching delegate, the loop continues directly
                                // on it without touching pending.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = NodeTraversal.popLast(pending);
                        }
                    }
                }
            }
            NodeTraversal.pushChildren(stack, node);
        }
    }

    public final void scheduleInvalidation() {
        if (!this.isInvalidated) {
            this.isInvalidated = true;
            NodeCallback callback = new NodeCallback(this, 2);
            this.owner.I(callback);
        }
    }

}
