/*
 * Abstract supertype that only implements Action and adds no members; RefreshAction and
 * SubmitAction extend it.
 */
package app.exercises.listening;

import com.obletro.core.base.Action;

public abstract class BaseAction2 implements Action {
}
