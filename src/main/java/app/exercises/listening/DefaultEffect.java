/*
 * Stateless SpeakingEffect shared via INSTANCE; instances compare by identity.
 */
package app.exercises.listening;

public final class DefaultEffect extends SpeakingEffect {
    public static final DefaultEffect INSTANCE = new DefaultEffect();

    public DefaultEffect() {
    }
}
