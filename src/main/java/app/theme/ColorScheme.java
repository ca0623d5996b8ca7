/*
 * Holds the twelve colors of a theme plus a light flag, each in its own state object created with
 * the structural policy, so a color is read through getValue rather than as a plain field.
 * toString reads every state at call time and prints them in declaration order.
 */
package app.theme;

import app.graphics.ColorValue;
import app.runtime.AlignmentHolder;
import app.runtime.ComposeHelpers;
import app.runtime.FloatState;
import app.util2.AppUtils;

public final class ColorScheme {
    public final FloatState background;
    public final FloatState error;
    /**
     * Starts as true, and no constructor argument sets it.
     */
    public final FloatState isLight;
    public final FloatState onBackground;
    public final FloatState onError;
    public final FloatState onPrimary;
    public final FloatState onSecondary;
    public final FloatState onSurface;
    public final FloatState primary;
    public final FloatState primaryVariant;
    public final FloatState secondary;
    public final FloatState secondaryVariant;
    public final FloatState surface;

    /**
     * Arguments map in order to primary, primaryVariant, secondary, secondaryVariant, background,
     * surface, error, onPrimary, onSecondary, onBackground, onSurface and onError; each long is
     * wrapped in a ColorValue before it is stored, so swapping two arguments silently swaps two
     * roles.
     */
    public ColorScheme(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, long j11, long j12) {
        // All thirteen states share this one policy object.
        AlignmentHolder alignmentHolder = AlignmentHolder.structuralPolicy;
        this.primary = ComposeHelpers.mutableStateOf(new ColorValue(j), alignmentHolder);
        this.primaryVariant = ComposeHelpers.mutableStateOf(new ColorValue(j2), alignmentHolder);
        this.secondary = ComposeHelpers.mutableStateOf(new ColorValue(j3), alignmentHolder);
        this.secondaryVariant = ComposeHelpers.mutableStateOf(new ColorValue(j4), alignmentHolder);
        this.background = ComposeHelpers.mutableStateOf(new ColorValue(j5), alignmentHolder);
        this.surface = ComposeHelpers.mutableStateOf(new ColorValue(j6), alignmentHolder);
        this.error = ComposeHelpers.mutableStateOf(new ColorValue(j7), alignmentHolder);
        this.onPrimary = ComposeHelpers.mutableStateOf(new ColorValue(j8), alignmentHolder);
        this.onSecondary = ComposeHelpers.mutableStateOf(new ColorValue(j9), alignmentHolder);
        this.onBackground = ComposeHelpers.mutableStateOf(new ColorValue(j10), alignmentHolder);
        this.onSurface = ComposeHelpers.mutableStateOf(new ColorValue(j11), alignmentHolder);
        this.onError = ComposeHelpers.mutableStateOf(new ColorValue(j12), alignmentHolder);
        this.isLight = ComposeHelpers.mutableStateOf(Boolean.TRUE, alignmentHolder);
    }

    @Override
    public final String toString() {
        // Each appendLong call gets one field's value together with the label of the next field,
        // so values and labels alternate; the last call leaves the isLight label, whose unboxed
        // boolean is appended just before the closing parenthesis.
        StringBuilder sb = new StringBuilder("Colors(primary=");
        AppUtils.appendLong(((ColorValue) this.primary.getValue()).value, ", primaryVariant=", sb);
        AppUtils.appendLong(((ColorValue) this.primaryVariant.getValue()).value, ", secondary=", sb);
        AppUtils.appendLong(((ColorValue) this.secondary.getValue()).value, ", secondaryVariant=", sb);
        AppUtils.appendLong(((ColorValue) this.secondaryVariant.getValue()).value, ", background=", sb);
        AppUtils.appendLong(((ColorValue) this.background.getValue()).value, ", surface=", sb);
        AppUtils.appendLong(((ColorValue) this.surface.getValue()).value, ", error=", sb);
        AppUtils.appendLong(((ColorValue) this.error.getValue()).value, ", onPrimary=", sb);
        AppUtils.appendLong(((ColorValue) this.onPrimary.getValue()).value, ", onSecondary=", sb);
        AppUtils.appendLong(((ColorValue) this.onSecondary.getValue()).value, ", onBackground=", sb);
        AppUtils.appendLong(((ColorValue) this.onBackground.getValue()).value, ", onSurface=", sb);
        AppUtils.appendLong(((ColorValue) this.onSurface.getValue()).value, ", onError=", sb);
        AppUtils.appendLong(((ColorValue) this.onError.getValue()).value, ", isLight=", sb);
        sb.append(((Boolean) this.isLight.getValue()).booleanValue());
        sb.append(')');
        return sb.toString();
    }
}
