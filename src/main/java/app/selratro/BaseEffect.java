/*
 * An empty abstract class; subclasses such as OpenB1Effect become Effect instances.
 */
package app.selratro;

import com.obletro.core.base.Effect;

public abstract class BaseEffect implements Effect {
}
