/*
 * Stateless singleton navigation effect, compared by identity because equals is not overridden.
 */
package ai.landing;

public final class ReloadEffect extends NavigationEffect {
    public static final ReloadEffect INSTANCE = new ReloadEffect();

}
