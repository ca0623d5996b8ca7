/*
 * Two distinct shared instances with no equals override, so they compare by identity.
 */
package app.dispatch;

public final class NoArgEffect extends ArcadeEffect {
    public static final NoArgEffect first = new NoArgEffect();
    public static final NoArgEffect second = new NoArgEffect();
}
