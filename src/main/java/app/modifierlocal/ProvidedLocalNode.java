/*
 * Modifier-local node backed by one provider: it consumes only a key identical (==) to the
 * provider's key and returns the provider's value for it. provider must be set before either
 * method runs, because both dereference it.
 */
package app.modifierlocal;

import androidx.compose.ui.modifier.ModifierLocalProvider;

import app.sheet.SheetSupport;

import app.compose.util2.ComposeHelpers;

public final class ProvidedLocalNode extends ComposeHelpers {
    public ModifierLocalProvider provider;

    @Override
    public final boolean consumesEvent(ModifierLocalKey key) {
        return key == this.provider.getKey();
    }

    @Override
    public final Object createEvent(ModifierLocalKey key) {
        if (key == this.provider.getKey()) {
            return this.provider.getValue();
        }
        SheetSupport.failIllegalState("Check failed.");
        throw null;
    }
}
