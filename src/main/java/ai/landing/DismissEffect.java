/*
 * Stateless singleton navigation effect; it has no equals override, so it matches only itself.
 */
package ai.landing;

public final class DismissEffect extends NavigationEffect {
    public static final DismissEffect INSTANCE = new DismissEffect();

}
