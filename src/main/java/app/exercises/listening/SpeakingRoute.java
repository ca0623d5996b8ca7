/*
 * Navigation destination whose route string depends on kind: 0 gives speaking_main, 1 gives
 * speaking_main_mini_apps, and any other value gives speaking_root.
 */
package app.exercises.listening;

import com.obletro.core.compose.navigation.Destination;

public final class SpeakingRoute implements Destination {
    public static final SpeakingRoute main = new SpeakingRoute(0);
    public static final SpeakingRoute miniApps = new SpeakingRoute(1);
    public static final SpeakingRoute root = new SpeakingRoute(2);
    public final int kind;

    public SpeakingRoute(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getRoute() {
        switch (this.kind) {
            case 0:
                return "speaking_main";
            case 1:
                return "speaking_main_mini_apps";
            // Reached by root (kind 2) and by any instance created with another number.
            default:
                return "speaking_root";
        }
    }
}
