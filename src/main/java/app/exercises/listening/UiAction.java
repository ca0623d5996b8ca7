package app.exercises.listening;

import com.obletro.core.base.Action;
import com.obletro.core.base.Effect;

/**
 * Common supertype of this screen's UI actions; adds nothing to Action. A UI action may also be
 * sent to the screen as an effect (the payment sheet request).
 */
public abstract class UiAction implements Action, Effect {
}
