/*
 * Defines nine named button styles, all built with the same argument 23. Nothing in this class
 * sets them apart beyond which field holds each one.
 */
package app.views;

public final class ButtonStyle extends SizedViewStyle {

    public static final ButtonStyle filled = new ButtonStyle(23);

    public static final ButtonStyle outlined = new ButtonStyle(23);

    public static final ButtonStyle text = new ButtonStyle(23);

    public static final ButtonStyle tonal = new ButtonStyle(23);

    public static final ButtonStyle elevated = new ButtonStyle(23);

    public static final ButtonStyle ghost = new ButtonStyle(23);

    public static final ButtonStyle danger = new ButtonStyle(23);

    public static final ButtonStyle success = new ButtonStyle(23);

    public static final ButtonStyle neutral = new ButtonStyle(23);

    public ButtonStyle(int i) {
        super(i);
    }
}
