/*
 * Common abstract parent for the app's actions; it adds nothing to Action.
 */
package app.actions;

import com.obletro.core.base.Action;

public abstract class BaseAction implements Action {
}
