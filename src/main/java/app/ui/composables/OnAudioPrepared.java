/*
 * A MenuItemAction carrying an audio duration with value semantics. Two instances are equal
 * exactly when their duration ints match, and hashCode and toString derive from that one field.
 */
package app.ui.composables;

public final class OnAudioPrepared extends MenuItemAction {
    public final int duration;

    public OnAudioPrepared(int duration) {
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnAudioPrepared)) {
            return false;
        }
        // Because the class is final, the instanceof check admits only OnAudioPrepared values.
        return this.duration == ((OnAudioPrepared) other).duration;
    }

    public final int hashCode() {
        return Integer.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        // Produces text such as OnAudioPrepared(duration=1500).
        return new StringBuilder("OnAudioPrepared(duration=").append(this.duration).append(")").toString();
    }
}
