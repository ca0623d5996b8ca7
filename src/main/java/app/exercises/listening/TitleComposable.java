/*
 * Captures the arguments for LayoutPlaceLambda.TitleSection and replays that call with the
 * composer it receives. It passes title, subtitle, enabled, state and defaults unchanged.
 */
package app.exercises.listening;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import compose.ComposeHelpers;

import kotlin.jvm.functions.Function2;

public final class TitleComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final MutableState state;
    public final int changed;
    public final int defaults;

    public TitleComposable(String title, String subtitle, boolean z, MutableState mutableState, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = z;
        this.state = mutableState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changed is altered, by setting bit 0 before conversion (6 becomes 7). The second
        // invoke argument must be an Integer, but its value is not used.
        int flags = ComposeHelpers.updateChangedFlags(this.changed | 1);
        MutableState mutableState = this.state;
        int defaults = this.defaults;
        LayoutPlaceLambda.TitleSection(this.title, this.subtitle, this.enabled, mutableState, composer, flags, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
