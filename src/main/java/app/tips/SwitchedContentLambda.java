package app.tips;

import androidx.compose.runtime.Composer;

import composable.ComposableContent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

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
                AppTheme.themedContent(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                DragAndDropContent.DragAndDropContent(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
