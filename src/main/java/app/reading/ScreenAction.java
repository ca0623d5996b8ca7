/*
 * Abstract base that ListAction and StartNavigation extend to become core Actions.
 */
package app.reading;

import com.obletro.core.base.Action;

public abstract class ScreenAction implements Action {
}
