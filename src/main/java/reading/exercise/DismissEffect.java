/*
 * A stateless Effect shared through the Instance singleton; it carries no data beyond its type.
 */
package reading.exercise;

import com.obletro.core.base.Effect;

public final class DismissEffect implements Effect {
    public static final DismissEffect Instance = new DismissEffect();
}
