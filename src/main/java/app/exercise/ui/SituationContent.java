/*
 * Wraps captured ComposableContent as the untyped two-argument function the sheet calls with a
 * Composer and a changed mask, skipping the draw when Compose allows it.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;

import composables.ComposableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The sheet body `{ content() }` that StatusBarColorCoroutine (kind 1) and SystemUiColorCoroutine
 * (kind 0) show: both kinds draw the captured content.
 */
public final class SituationContent implements Function2<Object, Object, Object> {
    public final ComposableContent content;
    public final int kind;

    public SituationContent(ComposableContent content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits equal to 2 mean the caller marked nothing changed; if the composer is
        // also skipping, the group is skipped, not redrawn.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            content.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
