/*
 * Holds one shared composable wrapper around the default label instance.
 */
package brirarel.ui;

import composables.ComposableContent;

public abstract class TitleComposables {

    public static final ComposableContent content = new ComposableContent(47387793, LabelComposable.defaultLabel, false);
}
