/*
 * Five shared field-less effect instances; equals is not overridden, so each is told apart only by
 * reference identity.
 */
package app.effect;

public final class SimpleEffect extends BaseEffect {
    public static final SimpleEffect EFFECT_A = new SimpleEffect();

    public static final SimpleEffect EFFECT_B = new SimpleEffect();
    public static final SimpleEffect EFFECT_C = new SimpleEffect();
    public static final SimpleEffect EFFECT_D = new SimpleEffect();
    public static final SimpleEffect EFFECT_E = new SimpleEffect();
}
