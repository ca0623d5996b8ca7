/*
 * Holds two shared ComposeValueSpec constants, each wrapping a StaticValueProvider built from a
 * fixed number at class load.
 */
package app.ui.composables;

import app.dispatch.StaticValueProvider;

import compose.ComposeValueSpec;

public abstract class ComposableSpecHolder {
    public static final ComposeValueSpec firstSpec = new ComposeValueSpec(new StaticValueProvider(6));
    public static final ComposeValueSpec secondSpec = new ComposeValueSpec(new StaticValueProvider(7));

}
