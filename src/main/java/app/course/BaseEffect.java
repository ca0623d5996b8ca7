/*
 * Abstract base giving this package's effect singletons the shared Effect type.
 */
package app.course;

import com.obletro.core.base.Effect;

public abstract class BaseEffect implements Effect {
}
