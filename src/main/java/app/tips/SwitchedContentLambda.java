package app.tips;

import androidx.compose.runtime.Composer;

import composable.ComposableContent;

import composeutil.ComposeHelpers;

import kotlin.jvm.functions.Function2;

import p7.z_2;

import theme.AppTheme;

import ui.draganddrop.DragAndDropContent;

/**
 * A variant of 0 wraps content in AppTheme.themedContent. Any other value uses DragAndDropContent.
 */
public final class SwitchedContentLambda implements Function2 {
    public final int variant;
    public final ComposableContent content;

    public SwitchedContentLambda(ComposableContent composableContent, int changed, int variant) {
        this.variant = variant;
        this.content = composableContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only 0 is matched. Every other variant, including negative ones, falls through to the
        // drag-and-drop branch.
        switch (this.variant) {
            case 0:
                AppTheme.themedContent(this.content, composer, ComposeHelpers.updateChangedFlags(7));
                return z_2.a;
            default:
                DragAndDropContent.DragAndDropContent(this.content, composer, ComposeHelpers.updateChangedFlags(7));
                return z_2.a;
        }
    }
}
