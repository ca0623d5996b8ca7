/*
 * Abstract base that builds its BaseDestination part with the argument 0.
 */
package app.sequence;

import app.common.BaseDestination;

public abstract class SequenceBase extends BaseDestination {
    protected SequenceBase() {
        super(0);
    }
}
