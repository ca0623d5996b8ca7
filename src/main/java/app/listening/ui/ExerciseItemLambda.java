/*
 * Deferred call that re-runs SpeakerChoiceItem with a captured selection, index, state, enabled
 * flag, two strings, duration and two click callbacks, taking the Composer from its first
 * argument. No variant switch exists here, and every invoke makes that single call.
 */
package app.listening.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import compose.ComposeHelpers;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExerciseItemLambda implements Function2 {
    /**
     * Boxed Integer, forwarded as is, null included.
     */
    public final Integer selection;
    public final int index;
    public final MutableState state;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final long duration;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedFlags;

    public ExerciseItemLambda(Integer selection, int index, MutableState state, boolean enabled, String title, String subtitle, long duration, Function0 onClick, Function0 onLongClick, int changedFlags) {
        this.selection = selection;
        this.index = index;
        this.state = state;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.duration = duration;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 is forced on the captured flags, so 0 becomes 1, and the second invoke argument is
        // left unread.
        int i2 = ComposeHelpers.updateChangedFlags(this.changedFlags | 1);
        ListeningExerciseComposablesKt.SpeakerChoiceItem(this.selection, this.index, this.state, this.enabled, this.title, this.subtitle, this.duration, this.onClick, this.onLongClick, composer, i2);
        return Unit.INSTANCE;
    }
}
