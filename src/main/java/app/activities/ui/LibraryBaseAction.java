/*
 * Abstract parent that makes every library screen action an Action.
 */
package app.activities.ui;

import com.obletro.core.base.Action;

public abstract class LibraryBaseAction implements Action {
}
