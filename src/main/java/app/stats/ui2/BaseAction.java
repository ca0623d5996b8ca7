/*
 * Common base for ObjectAction, adding nothing to Action itself.
 */
package app.stats.ui2;

import com.obletro.core.base.Action;

public abstract class BaseAction implements Action {

    public BaseAction() {
        super();
    }
}
