/*
 * Common base that lets this package's UI effects be passed as core Effect values.
 */
package app.ui.content;

import com.obletro.core.base.Effect;

public abstract class UiEffectBase implements Effect {
}
