/*
 * Holds one shared composable wrapper around the alternate label instance.
 */
package brirarel.ui;

import composables.ComposableContent;

public abstract class SubtitleComposables {

    public static final ComposableContent content = new ComposableContent(1468392079, LabelComposable.alternateLabel, false);
}
