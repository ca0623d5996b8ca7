/*
 * Common base that lets this package's UI actions be passed as core Action values.
 */
package app.ui.content;

import com.obletro.core.base.Action;

public abstract class UiActionBase implements Action {
}
