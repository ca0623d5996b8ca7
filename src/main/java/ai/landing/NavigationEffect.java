/*
 * Abstract base that groups this package's navigation effects under Effect.
 */
package ai.landing;

import com.obletro.core.base.Effect;

public abstract class NavigationEffect implements Effect {

}
