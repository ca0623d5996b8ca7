/*
 * Replays a call to one of two composables with a given Composer. invoke casts its first argument
 * to Composer, ignores the second, picks titledCard or DrawerItemButton by kind and forwards the
 * stored fields. It always returns Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.drawer.DrawerItemButtonKt;
import composable.ComposableContent;
import runtime.ComposeHelpers;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one of two composables and calls it again with a given Composer. Fields
 * are shared between the two shapes: for kind 1, text holds the label, color holds
 * contentScaleOrDefault, target holds the ImageVector and block holds the click action.
 */
public final class DelegatingComposable implements Function2 {
    public final String text;
    public final long color;
    public final int changedBits;
    public final Function block;
    public final Object subject;
    public final Object target;
    public final int kind;
    public final int defaultBits;

    /**
     * This is the kind 0 shape: subject holds the Modifier, text the title, color the color,
     * target the ComposableContent and block a Function2.
     */
    public DelegatingComposable(androidx.compose.ui.Modifier modifier, String text, long color, ComposableContent content, Function2 block, int changed, int defaults) {
        super();
        this.kind = 0;
        this.subject = modifier;
        this.text = text;
        this.color = color;
        this.target = content;
        this.block = block;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    public DelegatingComposable(Painter icon, ImageVector state, String label, long contentScaleOrDefault, Function0 onClick, int changed, int defaults) {
        super();
        this.kind = 1;
        this.subject = icon;
        this.target = state;
        this.text = label;
        this.color = contentScaleOrDefault;
        this.block = onClick;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 reaches titledCard. The default branch takes every other kind, which with
        // these two constructors means kind 1, and casts subject, target and block to the kind 1
        // types.
        switch(this.kind) {
            default: {
                Painter icon = (Painter)this.subject;
                ImageVector state = (ImageVector)this.target;
                String text = this.text;
                long color = this.color;
                Function0 block = (Function0)this.block;
                int changedBits = this.changedBits;
                // The low bit is always set before updateChangedFlags, so a stored changed of 4
                // becomes 5 and 5 stays 5. defaultBits is passed as stored.
                DrawerItemButtonKt.DrawerItemButton(icon, state, text, color, block, ((Composer)obj), ComposeHelpers.updateChangedFlags(changedBits | 1), this.defaultBits);
                break;
            }
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.subject;
                String title = this.text;
                long color = this.color;
                ComposableContent content = (ComposableContent)this.target;
                Function2 block = (Function2)this.block;
                int changedBits = this.changedBits;
                ExerciseComposables.titledCard(modifier, title, color, content, block, ((Composer)obj), ComposeHelpers.updateChangedFlags(changedBits | 1), this.defaultBits);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
