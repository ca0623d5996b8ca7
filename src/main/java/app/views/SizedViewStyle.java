/*
 * Abstract layer between BaseDestination and ButtonStyle; it only passes its int up to
 * BaseDestination.
 */
package app.views;

import app.common.BaseDestination;

public abstract class SizedViewStyle extends BaseDestination {

    public SizedViewStyle(int i) {
        super(i);
    }
}
