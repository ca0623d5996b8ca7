/*
 * Holds one shared composable wrapper around the loading state content.
 */
package brirarel.ui;

import composables.ComposableContent;

public abstract class ExamComposables {

    public static final ComposableContent loadingContent = new ComposableContent(-506072653, LoadingStateContent.instance, false);
}
