/*
 * Singleton modifier-local node that consumes no key and throws IllegalStateException with an
 * empty message if asked to create a value.
 */
package app.modifierlocal;

import app.compose.util2.ComposeHelpers;

public final class EmptyLocalNode extends ComposeHelpers {
    public static final EmptyLocalNode INSTANCE = new EmptyLocalNode();

    @Override
    public final boolean consumesEvent(ModifierLocalKey key) {
        return false;
    }

    @Override
    public final Object createEvent(ModifierLocalKey key) {
        throw new IllegalStateException("");
    }
}
