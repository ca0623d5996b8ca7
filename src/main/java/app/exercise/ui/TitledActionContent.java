/*
 * Draws a mood header when run with a Composer, passing the stored title, subtitle, enabled flag
 * and click callback to CourseHeaderKt.MoodHeader.
 */
package app.exercise.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.state.StateHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledActionContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 onClick;

    public TitledActionContent(String title, String subtitle, boolean enabled, Function0 onClick, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        // The mask always comes from the constant 1, whatever the second invoke argument is.
        int changed = StateHelpers.updateChangedFlags(1);
        CourseHeaderKt.MoodHeader(title, subtitle, this.enabled, onClick, it, changed);
        return Unit.INSTANCE;
    }
}
