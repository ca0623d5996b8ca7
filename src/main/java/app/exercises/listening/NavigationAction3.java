/*
 * Empty abstract Action supertype extended by DismissAction2, ReloadAction and SelectAction.
 */
package app.exercises.listening;

import com.obletro.core.base.Action;

public abstract class NavigationAction3 implements Action {
}
