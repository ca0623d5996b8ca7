/*
 * Empty abstract Action implementation for subclasses to extend; it adds no members.
 */
package app.exercises.listening;

import com.obletro.core.base.Action;

public abstract class BaseAction implements Action {
}
