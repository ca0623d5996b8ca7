/*
 * Abstract layer that only forwards its int to BaseDestination; TextStyle builds on it.
 */
package app.views;

import app.common.BaseDestination;

public abstract class ViewStyleBase extends BaseDestination {

    public ViewStyleBase(int i) {
        super(i);
    }
}
