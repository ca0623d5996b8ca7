/*
 * Five singleton screen effects with no state, told apart only by reference identity.
 */
package app.evnonix.ui;

public final class ScreenEffectObject extends ScreenEffect {
    public static final ScreenEffectObject first = new ScreenEffectObject();
    public static final ScreenEffectObject second = new ScreenEffectObject();
    public static final ScreenEffectObject third = new ScreenEffectObject();
    public static final ScreenEffectObject fourth = new ScreenEffectObject();
    public static final ScreenEffectObject fifth = new ScreenEffectObject();
}
