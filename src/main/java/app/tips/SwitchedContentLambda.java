/*
 * Recomposition callback that passes the captured content to one of two wrappers, chosen once by
 * variant. In both cases the content is cast to Function2 and the flags are 7 run through
 * updateChangedFlags.
 */
package app.tips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import composable.ComposableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

import ui.draganddrop.DragAndDropContent;

/**
 * A variant of 0 wraps content in AppTheme.AppTheme. Any other value uses DragAndDropContent.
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
        switch (this.variant) {
            case 0:
                // The cast requires content to implement Function2; a ComposableContent that does
                // not would throw ClassCastException here.
                AppTheme.AppTheme((Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                DragAndDropContent.DragAndDropContent((Function2) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
