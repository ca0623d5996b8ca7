/*
 * Four stateless effect constants; with no equals override, they are told apart only by identity.
 */
package app.bridatia.landing;

public final class ClearEffect extends FluencyEffect {
    public static final ClearEffect first = new ClearEffect();
    public static final ClearEffect second = new ClearEffect();
    public static final ClearEffect third = new ClearEffect();
    public static final ClearEffect fourth = new ClearEffect();

    public ClearEffect() {
    }

}
