/*
 * Common base of the small kind objects (the styles in app.views, app.sequence.SequenceBase): each
 * subclass passes one int up, which is kept as its kind.
 */
package app.common;

public abstract class BaseDestination {
    public final int kind;

    public BaseDestination(int kind) {
        this.kind = kind;
    }
}
