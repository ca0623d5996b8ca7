/*
 * Recomposition callback that renders AppTheme.styledSheet with the captured sheet state, height,
 * enabled flag, dismiss callback and content. Flags come from the constant 24577 run through
 * ComposeHelpers.updateChangedFlags, so every call sends the same flags.
 */
package app.tips;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import composable.ComposableContent;

import compose.ComposeHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import theme.AppTheme;

public final class StyledContentLambda implements Function2 {

    public StyledContentLambda(SheetState sheetState, float sheetHeight, boolean enabled,
                        Function0 onDismiss, ComposableContent content, int changed) {
        this.sheetState = sheetState;
        this.sheetHeight = sheetHeight;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Each call reads the same five fields, so the sheet is redrawn with the values fixed at
        // construction, and a new height or callback needs a new instance.
        AppTheme.styledSheet(this.sheetState, this.sheetHeight, this.enabled, this.onDismiss,
                this.content, composer,
                ComposeHelpers.updateChangedFlags(24577));
        return Unit.INSTANCE;
    }

    public final float sheetHeight;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final ComposableContent content;
    public final SheetState sheetState;
}
