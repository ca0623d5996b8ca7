/*
 * Abstract, member-less base that marks its subclasses as core Effects.
 */
package app.reading;

import com.obletro.core.base.Effect;

public abstract class ScreenEffect implements Effect {
}
