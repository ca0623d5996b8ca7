package app.ui.components2;

import androidx.compose.runtime.Composer;

import app.drawer.SettingsComponents;
import composable.ComposableContent;
import runtime.ComposeHelpers;
import style.ButtonStyle;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one of two composables and calls it again with a given Composer. Fields
 * are shared between the two shapes: for kind 1, text holds the label, color holds
 * contentScaleOrDefault, target holds the ButtonStyle and block holds the click action.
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

    public DelegatingComposable(androidx.compose.ui.j modifier, String text, long color, ComposableContent content, Function2 block, int changed, int defaults) {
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

    public DelegatingComposable(p0.b_2 icon, ButtonStyle state, String label, long contentScaleOrDefault, Function0 onClick, int changed, int defaults) {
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
        // Any kind other than 0 takes this default branch, so its casts assume the second
        // constructor built the instance.
        switch(this.kind) {
            default: {
                p0.b_2 icon = (p0.b_2)this.subject;
                ButtonStyle state = (ButtonStyle)this.target;
                String text = this.text;
                long color = this.color;
                Function0 block = (Function0)this.block;
                int changedBits = this.changedBits;
                // Bit 0 is set in the stored flags before updateChangedFlags, while defaultBits
                // pass through unchanged. The second argument is never read.
                SettingsComponents.DrawerItemButton(icon, state, text, color, block, ((Composer)obj), ComposeHelpers.updateChangedFlags(changedBits | 1), this.defaultBits);
                break;
            }
            case 0: {
                androidx.compose.ui.j modifier = (androidx.compose.ui.j)this.subject;
                String title = this.text;
                long color = this.color;
                ComposableContent content = (ComposableContent)this.target;
                Function2 block = (Function2)this.block;
                int changedBits = this.changedBits;
                ExerciseComposables.titledCard(modifier, title, color, content, block, ((Composer)obj), ComposeHelpers.updateChangedFlags(changedBits | 1), this.defaultBits);
            }
        }
        return p7.z_2.a;
    }
}
